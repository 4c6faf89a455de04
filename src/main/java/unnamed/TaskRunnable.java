/*
 * Deferred call chosen by mode: running mode 0 passes the stored Typeface to the stored
 * TypefaceCallback, and any other mode does nothing.
 */
package unnamed;

import android.graphics.Typeface;

public class TaskRunnable implements Runnable {
    private final int mode;
    private final Object first;
    private final Object second;

    public TaskRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Mode 0 requires first and second to cast to TypefaceCallback and Typeface.
        if (mode == 0) {
            ((TypefaceCallback) first).onTypefaceRetrieved((Typeface) second);
        }
    }
}

/*
 * Mutable pairing of a view id with the MotionEvent to dispatch to it.
 */
package unnamed;

import android.view.MotionEvent;

public class TouchEvent {
    public int viewId;
    public MotionEvent event;
}

/*
 * Runnable reporting a failed typeface request with a captured status, so an executor can deliver
 * it later.
 */
package unnamed;

public class FontFailureRunnable implements Runnable {
    private final TypefaceCallback callback;
    private final int status;

    public FontFailureRunnable(TypefaceCallback callback, int status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(status);
    }
}

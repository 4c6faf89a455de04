/*
 * Immutable mode and target pair; the tests find one in TypefaceCallback.listener pointing at its
 * requester.
 */
package unnamed;

public class CallbackWrapper {
    public final int mode;
    public final Object target;

    public CallbackWrapper(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}

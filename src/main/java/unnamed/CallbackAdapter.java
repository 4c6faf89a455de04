/*
 * The cast in each method fixes what target must be: a TaskResultSource for accept, a
 * MessengerIpcClient for onMethodCall; a wrong pairing throws ClassCastException.
 */
package unnamed;

/** Mode 19 completes a task from a reply; mode 15 hands channel calls to a mode 10 client's delegate. */
public final class CallbackAdapter implements RemoteCallHandler, ChannelCallHandler {
    public final int mode;
    public final Object target;

    public CallbackAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object statusCode, Object result) {
        TaskResultSource task = (TaskResultSource) target;
        // Status 0 completes with the value; any other, e.g. 4, fails the task with "Status code
        // 4".
        if ((Integer) statusCode == 0) {
            task.complete(result);
        } else {
            task.completeExceptionally(new IllegalStateException("Status code " + statusCode));
        }
    }

    @Override
    public void onMethodCall(ChannelCall call, ChannelResult result) {
        // Delegate is read per call, so one set after registration still takes effect.
        ChannelCallHandler handler = (ChannelCallHandler) ((MessengerIpcClient) target).delegate;
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}

/*
 * Handles one channel call and answers it through the given ChannelResult.
 */
package unnamed;

public interface ChannelCallHandler {
    void onMethodCall(ChannelCall call, ChannelResult result);
}

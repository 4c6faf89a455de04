/*
 * Holds the MessengerIpcClient it was built for, fixed at construction.
 */
package unnamed;

public class ResultReleaseCallback {
    public final MessengerIpcClient client;

    public ResultReleaseCallback(MessengerIpcClient client) {
        this.client = client;
    }
}

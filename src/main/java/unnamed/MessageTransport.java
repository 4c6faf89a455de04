/*
 * Registers a call handler under a channel name.
 */
package unnamed;

public interface MessageTransport {
    void setMessageHandler(String channel, ChannelCallHandler handler);
}

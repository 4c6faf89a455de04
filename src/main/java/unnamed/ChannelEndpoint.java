/*
 * Binds one channel name and codec to a MessageTransport; setHandler registers a handler under
 * that name, leaving any replacement rules to the transport.
 */
package unnamed;

public class ChannelEndpoint {
    public final MessageTransport transport;
    public final String name;
    public final ChannelCodec codec;

    public ChannelEndpoint(MessageTransport transport, String name, ChannelCodec codec) {
        this.transport = transport;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(ChannelCallHandler handler) {
        transport.setMessageHandler(name, handler);
    }
}

/*
 * Single-value enum handed to ChannelEndpoint as its codec.
 */
package unnamed;

public enum ChannelCodec {
    INSTANCE
}

/*
 * Three ways to answer a channel call: a value, an error with code, message and details, or not
 * implemented.
 */
package unnamed;

public interface ChannelResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}

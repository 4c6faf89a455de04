/*
 * Receives two values from a remote call; CallbackAdapter reads them as status code and result.
 */
package unnamed;

public interface RemoteCallHandler {
    void accept(Object client, Object source);
}

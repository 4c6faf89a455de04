/*
 * Holds the text-input client; the tests expect that client to store itself here.
 */
package unnamed;

public class TextInputHost {
    public MessengerIpcClient handler;
}

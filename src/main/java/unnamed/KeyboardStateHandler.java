/*
 * Pairs a Context with a KeyEventDispatcher; the tests expect MessengerIpcClient.get to build a
 * new one on each call.
 */
package unnamed;

import android.content.Context;

public class KeyboardStateHandler {
    public final Context context;
    public final KeyEventDispatcher dispatcher;

    public KeyboardStateHandler(Context context, KeyEventDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }
}

/*
 * Holds the binder that MessengerIpcClient keeps for the compat messenger descriptor, per the
 * tests.
 */
package unnamed;

import android.os.IBinder;

public class MessengerCompatProxy {
    public final IBinder binder;

    public MessengerCompatProxy(IBinder binder) {
        this.binder = binder;
    }
}

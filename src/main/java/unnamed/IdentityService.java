/*
 * Binder proxy that stamps the identity descriptor as the interface token on every parcel it
 * obtains.
 */
package unnamed;

import android.os.IBinder;

public class IdentityService extends ServiceProxy {
    public static final String DESCRIPTOR = "unnamed.IIdentityService";

    public IdentityService(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}

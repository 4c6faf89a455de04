/*
 * Binder proxy that stamps this descriptor as the interface token on every parcel it obtains.
 */
package unnamed;

import android.os.IBinder;

public class AuthorizationService extends ServiceProxy {
    public static final String DESCRIPTOR = "unnamed.IAuthorizationService";

    public AuthorizationService(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}

/*
 * Client wrapper around an IdentityService proxy, passed to MessengerIpcClient.accept in the
 * tests.
 */
package unnamed;

public class IdentityServiceClient extends com.google.android.gms.common.internal.a {
    public IdentityServiceClient(IdentityService service) {
        super(service);
    }
}

/*
 * Client wrapper around an AuthorizationService proxy; the tests pass it to
 * MessengerIpcClient.accept.
 */
package unnamed;

public class AuthorizationServiceClient extends com.google.android.gms.common.internal.a {
    public AuthorizationServiceClient(AuthorizationService service) {
        super(service);
    }
}

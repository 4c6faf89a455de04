/*
 * Binder callback that completes the given task from each incoming status and value.
 */
package unnamed;

public class AuthorizationCallback extends IdentityCallback {
    public AuthorizationCallback(IdentityApiClient api, TaskResultSource task) {
        super(new CallbackAdapter(19, task));
    }
}

/*
 * Marker interface with no methods; the tests pass an anonymous instance.
 */
package unnamed;

public interface IdentityApiClient {
}

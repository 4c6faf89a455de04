/*
 * Inherits the null-flagged parcel writer from AuthParcels without adding anything.
 */
package unnamed;

public class IdentityParcels extends AuthParcels {
}

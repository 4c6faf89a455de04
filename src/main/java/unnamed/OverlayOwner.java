/*
 * Back-reference to the OverlayHost that built it, fixed at construction.
 */
package unnamed;

public class OverlayOwner {
    public final OverlayHost controller;

    public OverlayOwner(OverlayHost controller) {
        this.controller = controller;
    }
}

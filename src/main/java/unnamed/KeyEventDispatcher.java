/*
 * Keeps the key handlers passed in, possibly none, in the given order.
 */
package unnamed;

public class KeyEventDispatcher {
    public final KeyHandler[] responders;

    public KeyEventDispatcher(KeyHandler... responders) {
        this.responders = responders;
    }
}

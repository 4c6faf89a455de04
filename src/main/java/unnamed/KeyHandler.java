/*
 * Marker interface for the responders a KeyEventDispatcher keeps.
 */
package unnamed;

public interface KeyHandler {
}

/*
 * Key handler whose state is a mutable map of pressed keys, which the keyboard-state query answers
 * with.
 */
package unnamed;

import java.util.HashMap;

public class EmbedderKeyHandler implements KeyHandler {
    /** Pressed physical keys to their logical keys. */
    public final HashMap<Long, Long> pressedKeys = new HashMap<>();
}

/*
 * Throws NullPointerException with the given message when the value is null, and otherwise returns
 * quietly.
 */
package unnamed;

public final class Checks {
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}

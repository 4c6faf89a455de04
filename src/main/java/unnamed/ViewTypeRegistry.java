/*
 * Map from view type name to factory, empty until callers fill it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ViewTypeRegistry {
    public final Map<String, Object> factories = new HashMap<>();
}

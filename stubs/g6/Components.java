// Stand-in for the Firebase SDK's component registry.
package g6;

import java.util.HashMap;
import java.util.Map;

/** The components of an app, looked up by their class. */
public final class Components {
    private final Map<Class<?>, Object> components = new HashMap<>();

    void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    /** Returns the component of the given class, or null when there is none. */
    public Object a(Class<?> type) {
        return components.get(type);
    }
}

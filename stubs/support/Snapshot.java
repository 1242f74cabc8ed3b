// Stand-in for the Firebase SDK's DataSnapshot.
package support;

import org.json.JSONObject;

import remotedb.DbException;

/** The data read at a location, as parsed JSON (null when there is none). */
public final class Snapshot {
    private final Object value;

    public Snapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** Returns the data under name; empty when there is none. */
    public Snapshot child(String name) {
        return new Snapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    /** Returns the value as a String, Long (long.class) or Boolean (boolean.class); null when missing. */
    public Object getValue(Class<?> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class && value instanceof String) {
            return value;
        }
        if (type == long.class && value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (type == boolean.class && value instanceof Boolean) {
            return value;
        }
        throw new DbException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }
}

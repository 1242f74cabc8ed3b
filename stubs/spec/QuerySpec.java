// Stand-in for the Firebase SDK's query spec.
package spec;

import h7.m_2;

import java.util.Collections;
import java.util.Map;

/** A path and the query params at it; default when there are no params. */
public final class QuerySpec {
    public final m_2 path;
    private final Map<String, String> params;

    public QuerySpec(m_2 path, Map<String, String> params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultAt(m_2 path) {
        return new QuerySpec(path, Collections.emptyMap());
    }

    public boolean isDefault() {
        return params.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySpec && path.equals(((QuerySpec) o).path)
                && params.equals(((QuerySpec) o).params);
    }

    @Override
    public int hashCode() {
        return 31 * path.hashCode() + params.hashCode();
    }
}

// Stand-in for the Firebase SDK's database path.
package h7;

import java.util.ArrayList;
import java.util.List;

/** A path in the database tree, as its non-empty segments. */
public final class m_2 {
    private final List<String> segments = new ArrayList<>();

    public m_2(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /** Returns "/" for the root, otherwise "/a/b". */
    @Override
    public String toString() {
        if (segments.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (String segment : segments) {
            sb.append('/').append(segment);
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m_2 && segments.equals(((m_2) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}

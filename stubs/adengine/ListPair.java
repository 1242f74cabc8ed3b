// Stand-in for the ad service internals (not served): two lists built together.
package adengine;

import java.util.List;

public final class ListPair {
    public final List<ListEntry> first;
    public final List<ListEntry> second;

    public ListPair(List<ListEntry> first, List<ListEntry> second) {
        this.first = first;
        this.second = second;
    }
}

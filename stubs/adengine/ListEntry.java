// Stand-in for the ad service internals (not served): a part type the message bridge is built from or handles.
package adengine;

public final class ListEntry {
}

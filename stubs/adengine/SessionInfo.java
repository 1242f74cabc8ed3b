// Stand-in for the ad service internals (not served): what a signal session is for.
package adengine;

public final class SessionInfo {
    public final String key;

    public SessionInfo(String key) {
        this.key = key;
    }
}

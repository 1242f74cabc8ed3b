// Stand-in for the ad service internals (not served): the app settings as JSON and when they were last updated.
package adengine;

public final class AppSettings {
    public final String json;
    public long lastUpdateMs;

    public AppSettings(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }
}

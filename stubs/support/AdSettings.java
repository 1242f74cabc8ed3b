// Stand-in for the ad service internals (not served): the stored ad settings.
package support;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import adengine.AppSettings;

/**
 * The app settings, read once from the preferences when there are some (then editor writes them
 * back), the lock their users hold, and the listeners told of a change.
 */
public final class AdSettings {
    public final Object lock = new Object();
    public final List<Runnable> listeners = new ArrayList<>();
    public AppSettings appSettings = new AppSettings("{}", 0);
    public SharedPreferences.Editor editor;
    public int changeCount;
    private final SharedPreferences prefs;
    private boolean loaded;

    public AdSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Reads the stored settings the first time; without preferences the defaults stay. */
    public void ensureLoaded() {
        synchronized (lock) {
            if (loaded) {
                return;
            }
            loaded = true;
            if (prefs != null) {
                appSettings = new AppSettings(prefs.getString("app_settings_json", "{}"),
                        prefs.getLong("app_settings_last_update_ms", 0));
                editor = prefs.edit();
            }
        }
    }

    /** Counts a change of the app settings. */
    public void onChanged() {
        changeCount++;
    }
}

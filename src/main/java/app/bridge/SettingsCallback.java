/*
 * Turns the JSON result of a settings fetch into a state update. When isSuccessful is true, it
 * stores the returned appSettingsJson in the shared AdSettings, persists it and notifies
 * listeners. In every case that does not throw, it records the success flag on the event builder
 * and reports the built event.
 */
package app.bridge;

import android.content.SharedPreferences;

import adengine.AppSettings;
import adengine.EventBuilder;
import adengine.EventReporter;
import adengine.PendingResult;
import adengine.ResultTransform;

import support.AdSettings;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsCallback implements ResultTransform {
    public final EventReporter reporter;
    public final EventBuilder eventBuilder;

    public SettingsCallback(EventReporter reporter, EventBuilder eventBuilder) {
        this.reporter = reporter;
        this.eventBuilder = eventBuilder;
    }

    @Override
    public PendingResult parseSettings(Object result) throws JSONException {
        JSONObject jsonObject = (JSONObject) result;
        // A missing or non-boolean key counts as failure, which skips the update but still
        // reports.
        boolean isSuccessful = jsonObject.optBoolean("isSuccessful", false);

        if (isSuccessful) {
            // getString throws JSONException when the key is absent, so the method exits before
            // reporting.
            String appSettingsJson = jsonObject.getString("appSettingsJson");
            Services services = Services.INSTANCE;
            AdSettings settings = services.settingsHolder.get();
            // Makes sure stored settings are loaded before the comparison, so the JSON is compared
            // against saved values.
            settings.ensureLoaded();
            synchronized (settings.lock) {
                long currentTimeMillis = System.currentTimeMillis();
                // Identical JSON leaves the settings object and the preferences untouched and only
                // refreshes the in-memory update time.
                if (appSettingsJson != null && !appSettingsJson.equals(settings.appSettings.json)) {
                    settings.appSettings = new AppSettings(appSettingsJson, currentTimeMillis);
                    SharedPreferences.Editor editor = settings.editor;
                    // With no editor, the new settings live only in memory.
                    if (editor != null) {
                        editor.putString("app_settings_json", appSettingsJson);
                        settings.editor.putLong("app_settings_last_update_ms", currentTimeMillis);
                        settings.editor.apply();
                    }
                    // The change hook and listeners run while the lock is still held.
                    settings.onChanged();
                    for (Runnable runnable : settings.listeners) {
                        runnable.run();
                    }
                } else {
                    settings.appSettings.lastUpdateMs = currentTimeMillis;
                }
            }
        }
        eventBuilder.setSuccessful(isSuccessful);
        reporter.report(eventBuilder.build());
        return androidx.activity.j_2.v(null);
    }
}

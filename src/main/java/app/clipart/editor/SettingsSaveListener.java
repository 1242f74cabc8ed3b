package app.clipart.editor;

import android.app.Dialog;
import android.view.View;

import com.belberia.urdutextonphoto.activities.MainKeyboardMainAWKStudio;

/**
 * The settings dialog's save: the keyboard takes the sound, vibration, preview and sound choice
 * that the dialog stored in its prefs, loads the chosen sound, and the dialog closes.
 */
public final class SettingsSaveListener implements View.OnClickListener {
    public final MainKeyboardMainAWKStudio activity;
    public final Dialog dialog;

    public SettingsSaveListener(MainKeyboardMainAWKStudio activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.soundEnabled = activity.prefs.getBoolean("key", true);
        activity.vibrateEnabled = activity.prefs.getBoolean("key1", true);
        activity.previewEnabled = activity.prefs.getBoolean("key2", true);
        activity.spinnerSelection = activity.prefs.getInt("spinnerSelection", 0);
        activity.loadSelectedSound();
        dialog.dismiss();
    }
}

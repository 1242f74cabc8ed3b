package app.clipart.editor;

import android.view.View;
import android.widget.ArrayAdapter;

import com.belberia.urdutextonphoto.activities.MainKeyboardMainAWKStudio;

/**
 * The settings dialog's default button: sound, vibration and preview on and "Default Sound"
 * chosen in the dialog, whose own change listeners store them in the prefs.
 */
public final class SettingsResetListener implements View.OnClickListener {
    public final MainKeyboardMainAWKStudio activity;
    public final ArrayAdapter<String> adapter;

    public SettingsResetListener(MainKeyboardMainAWKStudio activity, ArrayAdapter<String> adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = adapter.getPosition("Default Sound");
        activity.sound_checkbox.setChecked(true);
        activity.vibe_checkbox.setChecked(true);
        activity.preview_checkbox.setChecked(true);
        activity.sound_spinner.setSelection(position);
    }
}

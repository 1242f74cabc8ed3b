/*
 * Runs a full-screen text entry screen in which an on-screen KeyboardView types into an EditText,
 * switching among English, Urdu phonetic, Urdu alphabet and symbol layouts, and returns the typed
 * text to the caller as the "result" extra. onCreate reads the sound, vibration, preview, layout
 * and sound-choice preferences, builds the keyboard and loads the chosen key sound, after which
 * onKey handles every key, either by swapping the layout XML or by inserting the character and
 * then giving click and vibration feedback. onClick serves the bottom buttons, the settings dialog
 * and the language popup that onKey opens, and the popup choices save the chosen layout under
 * "kb". The settings checkboxes and sound spinner write their values straight to the default
 * SharedPreferences, which onCreate reads on the next start.
 */
package com.belberia.urdutextonphoto.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.Toast;

import com.belberia.urdutextonphoto.R;

import app.clipart.editor.TemporaryDisableClickListener;
import app.clipart.editor.ExitClickListener;
import app.clipart.editor.AppendTextClickListener;
import app.clipart.editor.SettingsSaveListener;
import app.clipart.editor.SettingsResetListener;

import java.util.ArrayList;
import java.util.List;

public class MainKeyboardMainAWKStudio extends Activity implements  KeyboardView.OnKeyboardActionListener, View.OnKeyListener, View.OnClickListener, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Feedback flags read once in onCreate from the preference keys "key", "key1" and "key2",
     * which the settings checkboxes write.
     */
    public boolean soundEnabled, vibrateEnabled, previewEnabled;
    public LinearLayout defaultKb, englishKb, urduPhoneticKb, urduAlphabetKb;
    public Spinner sound_spinner;
    /**
     * keyboardType is the stored "kb" value: 1 English, 2 Urdu phonetic, 3 Urdu alphabet, and 0 or
     * anything else keeps the Urdu phonetic layout set first in onCreate. spinnerSelection indexes
     * soundResIds.
     */
    public int soundId, spinnerSelection, keyboardType;
    public CheckBox sound_checkbox, vibe_checkbox, preview_checkbox;
    public SoundPool soundPool;
    /**
     * Set by the SoundPool load-complete listener; playLoadedSound plays nothing until it is true.
     */
    public boolean soundLoaded = false;
    /**
     * Set when a one-shot capital layout is shown, so that onKey goes back to the base layout
     * after the next typed character.
     */
    public boolean urduShifted = false;
    public boolean urduAlphabetShifted = false;
    /**
     * True while the spinner choice maps to 0 in soundResIds; key presses then use the platform
     * key click instead of the SoundPool.
     */
    public boolean useSystemSound = true;
    public boolean englishLayoutActive = false;
    /**
     * Both static fields are assigned in onCreate, so they refer to the most recently created
     * instance of this Activity.
     */
    public static EditText et;
    public EditText dialog_et;
    /**
     * Set by the English shift and symbol layouts, which then stay until a key with code -1000 or
     * -100 restores eng_qwerty; while it is true, capital letters do not restore the base layout.
     */
    public boolean shiftActive = false;
    public PopupWindow langPopup;
    public CustomKeyboardAWKStudio kv;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public static MainKeyboardMainAWKStudio instance;
    // key sounds by spinner position; 0 means the system click sound
    public int[] soundResIds = {
            0,
            R.raw.sound001,
            R.raw.sound002,
            R.raw.sound003,
            R.raw.sound004,
            R.raw.sound005,
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.keyboard_main);
        // Assigned before any listener can run, because the empty-text Toast in onClick uses it as
        // its Context.
        instance = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        soundEnabled = prefs.getBoolean("key", true);
        vibrateEnabled = prefs.getBoolean("key1", true);
        previewEnabled = prefs.getBoolean("key2", true);
        keyboardType = prefs.getInt("kb", 0);
        spinnerSelection = prefs.getInt("spinnerSelection", 0);
        ImageView setting = findViewById(R.id.setting);
        setting.setOnClickListener(this);
        Button cancel = findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(this);
        Button done = findViewById(R.id.btn_done);
        done.setOnClickListener(this);

        kv = findViewById(R.id.keyboardView);
        // The Urdu phonetic layout is the default; the keyboardType check below replaces it only
        // for stored values 1 and 3, since 2 reloads the same XML.
        Keyboard keyboard = new Keyboard(this, R.xml.urdu_qwerty);
        kv.setKeyboard(keyboard);
        kv.setEnabled(true);
        // Previews start off and are switched on per key in onPress and off again in onRelease.
        kv.setPreviewEnabled(false);
        kv.setOnKeyListener(this);
        kv.setOnKeyboardActionListener(this);
        et = findViewById(R.id.mEText);
        et.setCursorVisible(true);
        et.setTextColor(Color.BLACK);
        et.setTextSize(30.0f);
        et.setRawInputType(android.text.InputType.TYPE_CLASS_TEXT);
        // The field stays selectable, so the cursor can be placed and text selected while the
        // system soft keyboard stays unused; onKey reads that selection to decide where to insert
        // or delete.
        et.setTextIsSelectable(true);

        if (keyboardType == 1) {
            Keyboard kb = new Keyboard(this, R.xml.eng_qwerty);
            kv.setKeyboard(kb);
            englishLayoutActive = true;
        } else if (keyboardType == 2) {
            Keyboard kb = new Keyboard(this, R.xml.urdu_qwerty);
            kv.setKeyboard(kb);
        } else if (keyboardType == 3) {
            Keyboard kb = new Keyboard(this, R.xml.urdu_alp_qwerty);
            kv.setKeyboard(kb);
        }
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The pool allows up to 10 streams at once on the music stream, which
        // setVolumeControlStream also puts under the hardware volume keys.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundLoaded = true;
            }
        });
        // Must come after the SoundPool is created, because loadSelectedSound may call
        // soundPool.load.
        loadSelectedSound();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting:
                // A new settings dialog is built on every tap, and the widgets are looked up again
                // each time, so the fields sound_spinner and the checkboxes always point at the
                // latest dialog.
                final Dialog settings = new Dialog(this);
                settings.requestWindowFeature(Window.FEATURE_NO_TITLE);
                settings.setCanceledOnTouchOutside(false);
                settings.setContentView(R.layout.setting);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(settings.getWindow().getAttributes());
                sound_spinner = settings.findViewById(R.id.spinner1);
                sound_spinner.setOnItemSelectedListener(this);
                // A disabled sound setting makes the spinner unclickable; onCheckedChanged changes
                // this when the sound box is toggled.
                if (!soundEnabled) {
                    sound_spinner.setClickable(false);
                } else {
                    sound_spinner.setClickable(true);
                }
                // These six labels line up by position with the six entries of soundResIds, so
                // position 0 ("Default Sound") selects the system click.
                List<String> list = new ArrayList<String>();
                list.add("Default Sound");
                list.add("Sound_001");
                list.add("Sound_002");
                list.add("Sound_003");
                list.add("Sound_004");
                list.add("Sound_005");
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sound_spinner.setAdapter(dataAdapter);
                sound_spinner.setSelection(prefs.getInt("spinnerSelection", 0));
                sound_checkbox = settings.findViewById(R.id.sound_);
                sound_checkbox.setChecked(!sound_checkbox.isChecked());
                // The stored value is applied before the listener is attached, so loading it here
                // does not write to the preferences again through onCheckedChanged.
                sound_checkbox.setChecked(prefs.getBoolean("key", true));
                sound_checkbox.setOnCheckedChangeListener(this);
                vibe_checkbox = settings.findViewById(R.id.vib_);
                vibe_checkbox.setChecked(!vibe_checkbox.isChecked());
                vibe_checkbox.setChecked(prefs.getBoolean("key1", true));
                vibe_checkbox.setOnCheckedChangeListener(this);
                preview_checkbox = settings.findViewById(R.id.preview_);
                preview_checkbox.setChecked(!preview_checkbox.isChecked());
                preview_checkbox.setChecked(prefs.getBoolean("key2", true));
                preview_checkbox.setOnCheckedChangeListener(this);

                Button save_settings = settings.findViewById(R.id.save);
                save_settings.setOnClickListener(new SettingsSaveListener(this, settings));

                Button default_settings = settings.findViewById(R.id.default_button);
                default_settings.setOnClickListener(new SettingsResetListener(this, dataAdapter));
                settings.show();
                // The attributes copied before show are applied again after show, once the dialog
                // window exists.
                settings.getWindow().setAttributes(params);
                break;

            // This case and the three that follow are reached only from the language popup rows
            // that onKey wires to this listener, so langPopup is already set when they dismiss it.
            case (R.id.default_kb):
            final Dialog defaultKeyboard = new Dialog(this);
            defaultKeyboard.requestWindowFeature(Window.FEATURE_NO_TITLE);
            defaultKeyboard.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            defaultKeyboard.setCanceledOnTouchOutside(false);
            defaultKeyboard.setContentView(R.layout.default_keyboard_dialog);
            WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
            dialogParams.copyFrom(defaultKeyboard.getWindow().getAttributes());
            // Full width and height are applied after show, together with the rest of
            // dialogParams.
            dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            Button done_dialog = defaultKeyboard.findViewById(R.id.dialog_done);
            Button cancel_dialog = defaultKeyboard.findViewById(R.id.dialoge_cancel);
            ImageView ic_hideKeyboard = defaultKeyboard.findViewById(R.id.btn_hidekeyboard);
            dialog_et = defaultKeyboard.findViewById(R.id.et_dialouge);
            done_dialog.setOnClickListener(new TemporaryDisableClickListener(this, defaultKeyboard));
            cancel_dialog.setOnClickListener(new ExitClickListener(this, defaultKeyboard));
            ic_hideKeyboard.setOnClickListener(new AppendTextClickListener(this, defaultKeyboard));
            defaultKeyboard.show();
            defaultKeyboard.getWindow().setAttributes(dialogParams);
            // Moves the current text into the dialog field and clears the main field, so the text
            // exists in only one place while the dialog with the system keyboard is open.
            dialog_et.append(et.getText().toString());
            et.setText("");
            defaultKeyboard.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            langPopup.dismiss();
            break;

        case (R.id.english_kb): {
            Keyboard kb = new Keyboard(this, R.xml.eng_qwerty);
            kv.setKeyboard(kb);
            // Each layout choice also commits "kb" (1, 2 or 3), and onCreate uses that value to
            // pick the layout on the next launch.
            englishLayoutActive = true;
            prefsEditor = prefs.edit();
            prefsEditor.putInt("kb", 1);
            prefsEditor.commit();
            langPopup.dismiss();
            break;
        }

        case (R.id.urPh_kb): {
            Keyboard kb = new Keyboard(this, R.xml.urdu_qwerty);
            kv.setKeyboard(kb);
            prefsEditor = prefs.edit();
            prefsEditor.putInt("kb", 2);
            prefsEditor.commit();
            langPopup.dismiss();
            break;
        }

        case (R.id.urAlph_kb): {
            Keyboard kb = new Keyboard(this, R.xml.urdu_alp_qwerty);
            kv.setKeyboard(kb);
            prefsEditor = prefs.edit();
            prefsEditor.putInt("kb", 3);
            prefsEditor.commit();
            langPopup.dismiss();
            break;
        }

        case (R.id.btn_cancel):
            finish();
            break;

        case (R.id.btn_done):
            // Empty text shows a Toast and keeps the screen open. Otherwise the text goes back as
            // the "result" extra with RESULT_OK, for example "abc" gives result="abc".
            String text = et.getText().toString();
            if (text.equals("")) {
                Toast.makeText(instance, "No Text entered", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("result", text);
            setResult(RESULT_OK, intent);
            finish();
            break;
    }
}
/**
 * Back and the volume keys go to the default Activity handling, so Back reaches onBackPressed.
 * Returning true consumes every other hardware key-down.
 */
@Override
        public boolean onKeyDown ( int keyCode, KeyEvent event){
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
        return super.onKeyDown(keyCode, event);
        }
        return true;
        }

@Override
        public void onKey ( int primaryCode, int[] keyCodes){
        // Characters are inserted at the selection start, which is also the cursor when nothing is
        // selected.
        Editable editable = et.getText();
        int start = et.getSelectionStart();

        // Delete, in two cases: a selected range is cut as a whole, for example "abcd" with 1..3
        // selected becomes "ad" with the cursor at 1. Otherwise the character before the cursor is
        // removed, so "abcd" with the cursor at 2 becomes "acd" with the cursor at 1. Delete
        // returns early, with vibration only and no key sound.
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
        if (vibrateEnabled && start > 0) {
        vibrate();
                }

        //backspace text with selection
        int startIndex = et.getSelectionStart();
        int endIndex = et.getSelectionEnd();
        String allText = et.getText().toString();
        String backspaceString = allText.substring(startIndex, endIndex);
        if(!backspaceString.isEmpty()){
        String remainText = allText.substring(0, startIndex) + allText.substring(endIndex);
        et.setText(remainText);
        et.setSelection(startIndex);
        }
        else if(et.getText().toString().length() > 0){
        // i is the new cursor position, one left of the current one; a cursor at 0 gives -1 and
        // the key does nothing.
        int i = et.getSelectionEnd() - 1;
        // nothing to delete before the cursor
        if(i<0){
        return;
        }
        et.setText(et.getText().toString().substring(0, et.getSelectionEnd() - 1) + et.getText().toString().substring(et.getSelectionEnd(), et.getText().length()));
        et.setSelection(i);
        }else {
        //do nothing if edittext text field is empty
        return;
        }
        return;
        }
        else if (primaryCode == -3) {
        Keyboard kb = new Keyboard(this, R.xml.eng_qwertyc);
        kv.setKeyboard(kb);
        return;
        }
        else if (primaryCode == -4) {
        Keyboard kb = new Keyboard(this, R.xml.eng_qwerty_shift);
        kv.setKeyboard(kb);
        shiftActive = true;
        return;
        }
        else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
        Keyboard kb = new Keyboard(this, R.xml.eng_sym_qwerty);
        kv.setKeyboard(kb);
        shiftActive = true;
        return;
        }
        else if(primaryCode == -1000 || primaryCode == -100){
        Keyboard kb = new Keyboard(this, R.xml.eng_qwerty);
        kv.setKeyboard(kb);
        shiftActive = false;
        return;
        }
        else if (primaryCode == -7) {
        Keyboard kb = new Keyboard(this, R.xml.urdu_qwertyc);
        kv.setKeyboard(kb);
        urduShifted = true;
        return;
        }
        else if (primaryCode == -8) {
        Keyboard kb = new Keyboard(this, R.xml.urdu_qwerty);
        kv.setKeyboard(kb);
        return;
        }
        else if (primaryCode == -1) {
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.languages_popup, null);
        langPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        langPopup.setOutsideTouchable(true);
        // An empty BitmapDrawable background is given to the popup next to setOutsideTouchable, so
        // it can be dismissed by tapping outside it.
        langPopup.setBackgroundDrawable(new BitmapDrawable());
        langPopup.showAtLocation(popupView, Gravity.BOTTOM | Gravity.LEFT, 25, 20);
        defaultKb = popupView.findViewById(R.id.default_kb);
        englishKb = popupView.findViewById(R.id.english_kb);
        urduPhoneticKb = popupView.findViewById(R.id.urPh_kb);
        urduAlphabetKb = popupView.findViewById(R.id.urAlph_kb);
        defaultKb.setOnClickListener(this);
        englishKb.setOnClickListener(this);
        urduPhoneticKb.setOnClickListener(this);
        urduAlphabetKb.setOnClickListener(this);
        return;
        }
        else if (primaryCode == -9) {
        Keyboard kb = new Keyboard(this, R.xml.urdu_alp_qwertyc);
        kv.setKeyboard(kb);
        urduAlphabetShifted = true;
        return;
        }
        else if (primaryCode == -10) {
        Keyboard kb = new Keyboard(this, R.xml.urdu_alp_qwerty);
        kv.setKeyboard(kb);
        return;
        } else if (primaryCode == -800) {
        Keyboard kb = new Keyboard(this, R.xml.ur_sym_qwerty);
        kv.setKeyboard(kb);
        return;

        } else if (primaryCode == -900) {
        Keyboard kb = new Keyboard(this, R.xml.ural_sym_qwerty);
        kv.setKeyboard(kb);
        return;

        }
        else {
        // Any code not handled above is cast to a char and inserted, for example 1575 inserts
        // U+0627 and 10 inserts a newline.
        editable.insert(start, Character.toString((char) primaryCode));
        }
        // One-shot shift: an uppercase ASCII letter (65 to 90) typed while English is active and
        // shiftActive is false loads eng_qwerty again, so typing 'A' on eng_qwertyc returns to
        // lower case. Only one branch of this chain runs per key.
        if ((primaryCode >= 65 && primaryCode <= 90) && !shiftActive) {
        if (englishLayoutActive) {
        Keyboard kb = new Keyboard(this, R.xml.eng_qwerty);
        kv.setKeyboard(kb);
        }
        } else if (urduShifted) {
        Keyboard kb = new Keyboard(this, R.xml.urdu_qwerty);
        kv.setKeyboard(kb);
        urduShifted = false;
        }
        else if (urduAlphabetShifted) {
        Keyboard kb = new Keyboard(this, R.xml.urdu_alp_qwerty);
        kv.setKeyboard(kb);
        urduAlphabetShifted = false;
        }

        if (soundEnabled) {
        if (useSystemSound) {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The system click is played at half volume. Custom sounds instead follow the music-stream
        // volume in playLoadedSound.
        am.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
        }
        else {
        playLoadedSound();
        }
        }
        if (vibrateEnabled) {
        vibrate();
        }
        }

public final void loadSelectedSound() {
        int soundResId;
        // spinnerSelection must be 0 to 5 to index soundResIds; for example 3 loads sound003 and
        // turns the system click off.
        soundResId = soundResIds[spinnerSelection];
        if (soundResId == 0) {
        useSystemSound = true;
        } else {
        useSystemSound = false;
        // Loading runs in the background, and the listener from onCreate sets soundLoaded when it
        // finishes.
        soundId = soundPool.load(getApplication(), soundResId, 1);
        }
        }

public final void playLoadedSound() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Left and right volume equal the music stream level as a fraction of its maximum, for
        // example 7 of 15 gives about 0.47.
        float curVolume = (float) am.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = (float) am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float leftVolume = curVolume / maxVolume;
        float rightVolume = curVolume / maxVolume;
        int priority = 1;
        int no_loop = 0;
        float normal_playback_rate = 1f;
        if (soundLoaded) {
        // Plays once (loop 0) at normal speed with priority 1.
        soundPool.play(soundId, leftVolume, rightVolume, priority, no_loop, normal_playback_rate);
        }
        }

public final void vibrate() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A 15 ms pulse, used for both character keys and delete.
        v.vibrate(15);
        }

@Override
        public void onPress ( int primaryCode){
        // Previews appear only for keys outside this list of layout-switch, delete, newline (10)
        // and space (32) codes, and only when the preview setting is on.
        if (primaryCode != -1 && primaryCode != -2 && primaryCode != -3 && primaryCode != -4 && primaryCode != -5 && primaryCode != -7 && primaryCode != -8 && primaryCode != 10 && primaryCode != -9 && primaryCode != -10 &&
        primaryCode != -100 && primaryCode != -800 && primaryCode != -900 && primaryCode != 32 && primaryCode != -100 && primaryCode != -1000) {
        if (previewEnabled) {
        kv.setPreviewEnabled(true);
        }
        }
        }

@Override
        public void onRelease ( int primaryCode){
        // Turning the preview off on every release means each press decides again in onPress.
        kv.setPreviewEnabled(false);
        }

@Override
        public void onText (CharSequence text){
        }

@Override
        public void swipeLeft () {
        }

@Override
        public void swipeRight () {
        }

@Override
        public void swipeDown () {
        }

@Override
public void onBackPressed() {
        // Back closes the language popup first if it is showing; only a second Back leaves the
        // screen.
        if (langPopup != null && langPopup.isShowing()) {
        langPopup.dismiss();
        } else {
        super.onBackPressed();
        }
        }

/**
 * Releases the SoundPool that onCreate made for the key sounds.
 */
@Override
protected void onDestroy() {
        soundPool.release();
        super.onDestroy();
        }

@Override
        public void swipeUp () {
        }

@Override
        public void onItemSelected (AdapterView < ? > parent, View view,int position, long id){
        // The selected position is committed as "spinnerSelection", which onCreate reads to pick
        // the key sound on the next start.
        int selectedPosition = sound_spinner.getSelectedItemPosition();
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("spinnerSelection", selectedPosition);
        prefsEditor.commit();
        }

@Override
        public void onNothingSelected (AdapterView < ? > parent){
        }

@Override
        public boolean onKey (View v,int keyCode, KeyEvent event){
        // Returning true consumes hardware key events on the keyboard view, so only the
        // OnKeyboardActionListener callbacks edit the text.
        return true;
        }

@Override
        public void onCheckedChanged (CompoundButton buttonView,boolean isChecked){
        SharedPreferences.Editor prefsEditor;
        // Each checkbox commits its own key at once: "key" for sound, "key1" for vibration and
        // "key2" for previews, which are the keys onCreate reads. The sound box also sets whether
        // the spinner can be clicked.
        switch (buttonView.getId()) {
        case R.id.sound_:
        sound_spinner.setClickable(isChecked);
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("key", isChecked);
        prefsEditor.commit();
        break;

        case R.id.vib_:
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("key1", isChecked);
        prefsEditor.commit();
        break;

        case R.id.preview_:
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("key2", isChecked);
        prefsEditor.commit();
        break;

        }
        }
        }

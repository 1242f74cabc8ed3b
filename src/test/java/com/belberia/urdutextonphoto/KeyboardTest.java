/*
 * Tests the in-app Urdu and English keyboard activity under Robolectric by touching the centres of
 * its keys. It checks layout switching, typing and deleting at the cursor, the remembered language
 * choice, the long-press punctuation popup, the settings dialog, the system-keyboard dialog, back
 * handling and the returned result. A layout is identified by a string of every key's label and
 * first code, so two layouts match when their keys do. Static fields on the keyboard classes, the
 * popup window and the edit text, link the activity and the tests.
 */
package com.belberia.urdutextonphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.belberia.urdutextonphoto.activities.CustomKeyboardAWKStudio;
import com.belberia.urdutextonphoto.activities.MainKeyboardMainAWKStudio;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class KeyboardTest {
    MainKeyboardMainAWKStudio kb;
    EditText et;

    @Before
    public void setUp() {
        // The popup window is static and outlives one activity, so it is cleared for the null
        // check in the long-press test.
        CustomKeyboardAWKStudio.popupWindow = null;
        open();
    }

    MainKeyboardMainAWKStudio open() {
        kb = Robolectric.buildActivity(MainKeyboardMainAWKStudio.class).setup().get();
        // The edit text is read through a static field, so it is read again after every new
        // activity to follow the latest instance.
        et = MainKeyboardMainAWKStudio.et;
        return kb;
    }

    static String labels(Keyboard k) {
        StringBuilder s = new StringBuilder();
        for (Keyboard.Key key : k.getKeys()) s.append(key.label).append(key.codes[0]);
        return s.toString();
    }

    /**
     * Inflates the given layout XML into a fresh Keyboard and compares its keys with the keys on
     * screen.
     */
    boolean shows(int xml) {
        return shows(labels(new Keyboard(kb, xml)));
    }

    boolean shows(String layout) {
        return labels(kb.kv.getKeyboard()).equals(layout);
    }

    void touch(Keyboard.Key k, int action) {
        // Touches go to the key's centre, so keys are hit by position in the current layout.
        kb.kv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, k.x + k.width / 2, k.y + k.height / 2, 0));
    }

    void press(int code) {
        hold(code, 0);
    }

    void hold(int code, int ms) {
        for (Keyboard.Key k : kb.kv.getKeyboard().getKeys())
            if (k.codes[0] == code) {
                touch(k, MotionEvent.ACTION_DOWN);
                // Advancing the clock between down and up by ms lets a hold of 1000 ms reach the
                // long-press handling, which press, with 0, never does.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
                touch(k, MotionEvent.ACTION_UP);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        // Reached only when the current layout has no key with that code.
        fail();
    }

    void choose(int id) {
        // The key with code -1 opens the language popup. Picking an entry must also close it.
        press(-1);
        assertTrue(kb.langPopup.isShowing());
        kb.langPopup.getContentView().findViewById(id).performClick();
        assertFalse(kb.langPopup.isShowing());
    }

    /** Switches by key code (< 0) or language choice (> 0), types each character key of xml. */
    void typeAll(int how, int xml) {
        // With how 0 the current layout is used unchanged.
        if (how > 0) choose(how); else if (how < 0) press(how);
        Keyboard layout = new Keyboard(kb, xml);
        String keys = labels(layout);
        assertTrue(shows(keys));
        et.setText("");
        StringBuilder want = new StringBuilder();
        for (Keyboard.Key k : layout.getKeys()) {
            // Keys with code 0 or below are control keys and type nothing, so they are skipped.
            if (k.codes[0] <= 0) continue;
            // If the last key dropped the layout back, pressing the switch key again restores it
            // before the next letter. The expected text is each positive code cast to a char, in
            // key order.
            if (!shows(keys)) press(how); // one-shot shift layouts
            press(k.codes[0]);
            want.append((char) k.codes[0]);
        }
        assertEquals(want.toString(), et.getText().toString());
    }

    @Test
    public void eachLayoutLoadsAndTypesItsLetters() {
        typeAll(0, R.xml.urdu_qwerty);
        typeAll(-7, R.xml.urdu_qwertyc);
        // After urdu_qwertyc is typed through, the layout is urdu_qwerty again.
        assertTrue(shows(R.xml.urdu_qwerty));
        typeAll(-800, R.xml.ur_sym_qwerty);
        // The key codes pressed outside typeAll move between the symbol and letter layouts so that
        // the next choice or switch starts from the expected layout.
        press(-8);
        typeAll(R.id.urAlph_kb, R.xml.urdu_alp_qwerty);
        typeAll(-9, R.xml.urdu_alp_qwertyc);
        assertTrue(shows(R.xml.urdu_alp_qwerty));
        typeAll(-900, R.xml.ural_sym_qwerty);
        press(-10);
        assertTrue(shows(R.xml.urdu_alp_qwerty));
        typeAll(R.id.english_kb, R.xml.eng_qwerty);
        typeAll(-3, R.xml.eng_qwertyc);
        typeAll(-4, R.xml.eng_qwerty_shift);
        press(-1000);
        typeAll(-2, R.xml.eng_sym_qwerty);
        press(-100);
        assertTrue(shows(R.xml.eng_qwerty));
    }

    @Test
    public void typesAtCursorAndDeleteRemovesSelectionOrCharBefore() {
        et.setText("abc");
        et.setSelection(2);
        // With the cursor at 2 in "abc", delete removes the char before it, giving "ac" with the
        // cursor at 1. The next key is inserted at that cursor.
        press(-5);
        assertEquals("ac", et.getText().toString());
        assertEquals(1, et.getSelectionStart());
        press('ق');
        assertEquals("aقc", et.getText().toString());
        et.setSelection(0, 2);
        // With a selection of 0 to 2, delete removes the whole selection and not one more char.
        press(-5);
        assertEquals("c", et.getText().toString());
        // With the cursor now at 0 there is nothing before it, so delete leaves the text alone, as
        // it does on empty text.
        press(-5);
        assertEquals("c", et.getText().toString());
        et.setText("");
        press(-5);
        assertEquals("", et.getText().toString());
    }

    @Test
    public void languageChoiceLoadsLayoutAndIsRemembered() {
        int[][] choices = {{R.id.english_kb, R.xml.eng_qwerty}, {R.id.urAlph_kb, R.xml.urdu_alp_qwerty},
                {R.id.urPh_kb, R.xml.urdu_qwerty}};
        for (int[] c : choices) {
            choose(c[0]);
            assertTrue(shows(c[1]));
            // A fresh activity shows the last chosen layout, so the choice is stored outside the
            // activity instance.
            open();
            assertTrue(shows(c[1]));
        }
    }

    @Test
    public void longPressFullStopOpensPunctuationThatInsertsAtCursor() {
        // A long hold on an ordinary letter types it once and opens no popup.
        hold('ق', 1000);
        assertNull(CustomKeyboardAWKStudio.popupWindow);
        assertEquals("ق", et.getText().toString());
        // A 0 means the default layout; the second pair first switches to English. Each pair gives
        // the key code that is held on that layout.
        for (int[] c : new int[][] {{0, 1748}, {R.id.english_kb, 46}}) {
            if (c[0] != 0) choose(c[0]);
            et.setText("ab");
            et.setSelection(1);
            // Holding this key opens the popup without typing anything.
            hold(c[1], 1000);
            assertTrue(CustomKeyboardAWKStudio.popupWindow.isShowing());
            assertEquals("ab", et.getText().toString());
            View mark = CustomKeyboardAWKStudio.popupView.findViewById(R.id.punch1);
            mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            // The popup mark inserts its tag text at cursor 1, moves the cursor to 2 and then
            // closes the popup.
            assertEquals("a" + mark.getTag() + "b", et.getText().toString());
            assertEquals(2, et.getSelectionStart());
            assertFalse(CustomKeyboardAWKStudio.popupWindow.isShowing());
        }
    }

    Dialog settings() {
        kb.findViewById(R.id.setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsStoreSaveAppliesDefaultResets() {
        Dialog d = settings();
        // The checkboxes store their new state in prefs at once (key1 and key2 false), yet the
        // running keyboard keeps vibration on until Save.
        d.findViewById(R.id.vib_).performClick();
        d.findViewById(R.id.preview_).performClick();
        ((Spinner) d.findViewById(R.id.spinner1)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(kb.prefs.getBoolean("key1", true));
        assertFalse(kb.prefs.getBoolean("key2", true));
        assertEquals(3, kb.prefs.getInt("spinnerSelection", 0));
        assertTrue(kb.vibrateEnabled);
        d.findViewById(R.id.save).performClick();
        assertFalse(d.isShowing());
        assertFalse(kb.vibrateEnabled);
        assertFalse(kb.previewEnabled);
        // The sound must be marked as loaded before the shadow SoundPool will record it as played.
        shadowOf(kb.soundPool).notifyResourceLoaded(R.raw.sound003, true);
        press('ق');
        assertTrue(shadowOf(kb.soundPool).wasResourcePlayed(R.raw.sound003));
        // Zero milliseconds means no vibration happened on the key press after Save turned it off.
        assertEquals(0, shadowOf((Vibrator) kb.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        d = settings();
        Spinner sp = d.findViewById(R.id.spinner1);
        // The reopened dialog is filled from the stored prefs.
        assertEquals(3, sp.getSelectedItemPosition());
        assertFalse(((CheckBox) d.findViewById(R.id.vib_)).isChecked());
        d.findViewById(R.id.sound_).performClick();
        // Unticking sound stores key false and makes the sound spinner unclickable.
        assertFalse(sp.isClickable());
        assertFalse(kb.prefs.getBoolean("key", true));
        d.findViewById(R.id.default_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Default sets all three flags back to true, the spinner to 0, and makes it clickable
        // again.
        assertTrue(sp.isClickable());
        assertEquals(0, sp.getSelectedItemPosition());
        for (String key : new String[] {"key", "key1", "key2"}) assertTrue(kb.prefs.getBoolean(key, false));
        assertEquals(0, kb.prefs.getInt("spinnerSelection", -1));
    }

    Dialog systemKeyboard() {
        et.setText("سلام");
        choose(R.id.default_kb);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Choosing the system keyboard moves the text into the dialog's own edit text and empties
        // the main one.
        assertEquals("سلام", kb.dialog_et.getText().toString());
        assertEquals("", et.getText().toString());
        return d;
    }

    @Test
    public void systemKeyboardDialogMovesTextAndItsButtons() {
        Dialog d = systemKeyboard();
        d.findViewById(R.id.btn_hidekeyboard).performClick();
        assertFalse(d.isShowing());
        // Hide moves the text back and closes the dialog.
        assertEquals("سلام", et.getText().toString());
        assertEquals("", kb.dialog_et.getText().toString());
        d = systemKeyboard();
        d.findViewById(R.id.dialog_done).performClick();
        assertFalse(d.isShowing());
        // Done only shows this toast and keeps the activity open, while cancel finishes it.
        assertEquals("Temprary Disable", ShadowToast.getTextOfLatestToast());
        assertFalse(kb.isFinishing());
        systemKeyboard().findViewById(R.id.dialoge_cancel).performClick();
        assertTrue(kb.isFinishing());
    }

    @Test
    public void backClosesLanguagePopupThenLeaves() {
        press(-1);
        assertTrue(kb.langPopup.isShowing());
        // The first back closes the open language popup and is consumed. Only the next back
        // finishes the activity.
        back();
        assertFalse(kb.langPopup.isShowing());
        assertFalse(kb.isFinishing());
        back();
        assertTrue(kb.isFinishing());
    }

    void back() {
        kb.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        kb.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void doneReturnsTextCancelReturnsNothing() {
        kb.findViewById(R.id.btn_done).performClick();
        // Done with empty text shows a toast and stays open.
        assertEquals("No Text entered", ShadowToast.getTextOfLatestToast());
        assertFalse(kb.isFinishing());
        press('ق');
        kb.findViewById(R.id.btn_done).performClick();
        assertTrue(kb.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(kb).getResultCode());
        // The typed text comes back under the "result" extra, the key that the editor tests answer
        // with.
        assertEquals("ق", shadowOf(kb).getResultIntent().getStringExtra("result"));
        open().findViewById(R.id.btn_cancel).performClick();
        assertTrue(kb.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(kb).getResultCode());
        // Cancel finishes with RESULT_CANCELED and no data intent.
        assertNull(shadowOf(kb).getResultIntent());
    }
}

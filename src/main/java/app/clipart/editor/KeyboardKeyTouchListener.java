/*
 * Touch handler for custom keyboard keys. Pressing a key inserts its tag text into the keyboard
 * activity's static text field at the cursor. Releasing it plays a click sound and vibrates, as
 * set on the activity instance, then dismisses the key popup. Feedback therefore comes on release,
 * not on press.
 */
package app.clipart.editor;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

import com.belberia.urdutextonphoto.activities.CustomKeyboardAWKStudio;
import com.belberia.urdutextonphoto.activities.MainKeyboardMainAWKStudio;

public final class KeyboardKeyTouchListener implements View.OnTouchListener
{
    public final boolean onTouch(View view, MotionEvent event)
    {
        // Masking strips the pointer index, leaving the bare action.
        int actionState = event.getAction() & MotionEvent.ACTION_MASK;
        // Down and pointer down press the key and insert its text. Up and pointer up release it.
        // Any other action is not consumed.
        if (actionState != MotionEvent.ACTION_DOWN && actionState != MotionEvent.ACTION_POINTER_DOWN) {
            if (actionState != MotionEvent.ACTION_UP && actionState != MotionEvent.ACTION_POINTER_UP) {
                return false;
            }

            MainKeyboardMainAWKStudio keyboard = MainKeyboardMainAWKStudio.instance;
            // Sound plays only when enabled; useSystemSound chooses the platform key click at half
            // volume instead of the activity's own loaded sound.
            if (keyboard.soundEnabled) {
                if (keyboard.useSystemSound) {
                    ((AudioManager) keyboard.getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5F);
                } else {
                    keyboard.playLoadedSound();
                }
            }

            if (keyboard.vibrateEnabled) {
                keyboard.vibrate();
            }

            view.setPressed(false);
            CustomKeyboardAWKStudio.popupWindow.dismiss();
            return true;
        } else {
            view.setPressed(true);
            int cursorPosition = MainKeyboardMainAWKStudio.et.getSelectionEnd();
            // getSelectionEnd is -1 when the field has no selection; nothing is inserted then, but
            // the press still counts as handled.
            if (cursorPosition >= 0) {
                // The tag must be a String; a key with any other tag type throws
                // ClassCastException.
                String newText = (String) view.getTag();
                // Insert the key's text at the cursor.
                MainKeyboardMainAWKStudio.et.setText(MainKeyboardMainAWKStudio.et.getText().toString()
                        .substring(0, MainKeyboardMainAWKStudio.et.getSelectionEnd())
                        + newText.concat(MainKeyboardMainAWKStudio.et.getText().toString()
                        .substring(MainKeyboardMainAWKStudio.et.getSelectionEnd(),
                        MainKeyboardMainAWKStudio.et.getText().length())));
                // The cursor moves one place past its old position. For text abc with the cursor
                // at 1 and tag x, the result is axbc with the cursor at 2.
                MainKeyboardMainAWKStudio.et.setSelection(cursorPosition + 1);
            }

            return true;
        }
    }
}

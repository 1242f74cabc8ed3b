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
        // Masking with 0xff strips the pointer index, leaving the bare action.
        int actionState = (event.getAction() & 0xff);
        // Down (0) and pointer down (5) press the key and insert its text. Up (1) and pointer up
        // (6) release it. Any other action is not consumed.
        if (actionState != 0 && actionState != 5) {
            if (actionState != 1 && actionState != 6) {
                return false;
            }

            MainKeyboardMainAWKStudio keyboard = MainKeyboardMainAWKStudio.instance;
            // Sound and vibration fire on release, not on press. The shared keyboard instance must
            // be set.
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
            // The shared popup must exist when a key is released.
            CustomKeyboardAWKStudio.popupWindow.dismiss();
            return true;
        } else {
            view.setPressed(true);
            int cursorPosition = MainKeyboardMainAWKStudio.et.getSelectionEnd();
            // getSelectionEnd is -1 without a selection; then the key is shown pressed but nothing
            // is inserted.
            if (cursorPosition >= 0) {
                String newText = (String) view.getTag();
                // Insert the key's text at the cursor.
                MainKeyboardMainAWKStudio.et.setText(MainKeyboardMainAWKStudio.et.getText().toString()
                        .substring(0, MainKeyboardMainAWKStudio.et.getSelectionEnd())
                        + newText.concat(MainKeyboardMainAWKStudio.et.getText().toString()
                        .substring(MainKeyboardMainAWKStudio.et.getSelectionEnd(),
                        MainKeyboardMainAWKStudio.et.getText().length())));
                // The cursor advances exactly one position, whatever the tag's length.
                MainKeyboardMainAWKStudio.et.setSelection(cursorPosition + 1);
            }

            return true;
        }
    }
}

/*
 * Custom Android keyboard view that adds a popup of twenty buttons and draws its own images on two
 * special keys. A long press on a key whose first code is 46 or 1748 builds and shows the popup,
 * then plays the click sound and vibration configured on MainKeyboardMainAWKStudio.instance. Long
 * presses on other keys are left unhandled. Each onDraw paints the standard keys first and then
 * draws images over the keys with codes -1 and -1000.
 */
package com.belberia.urdutextonphoto.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.belberia.urdutextonphoto.R;

import java.util.List;

import app.clipart.editor.KeyboardKeyTouchListener;

public class CustomKeyboardAWKStudio extends KeyboardView
{
    /**
     * Returning true reports the long press as handled; the false return at the end covers every
     * other key.
     */
    @Override
    public final boolean onLongPress(Keyboard.Key key)
    {
        if(key.codes[0] == 46 || key.codes[0] == 1748)
        {
        // A new view and window are built on every qualifying long press, replacing whatever the
        // static fields held before.
        LayoutInflater layoutInflater = (LayoutInflater)
                this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.popup, null);
        popupWindow = new PopupWindow(popupView);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // An empty background is set together with outside-touchable so that taps outside the
        // popup can close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        keyRect = new Rect();

        // The popup has not been laid out yet, so its width and height read 0 and keyRect stays at
        // 0,0,0,0. The position passed to showAtLocation then depends only on the key height: a
        // 120 px key gives x -15 and y 125.
        keyRect.right = keyRect.left + popupView.getWidth();
        keyRect.bottom = keyRect.top + popupView.getHeight();

        punchButtons[0] = popupView.findViewById(R.id.punch1);
        punchButtons[1] = popupView.findViewById(R.id.punch2);
        punchButtons[2] = popupView.findViewById(R.id.punch3);
        punchButtons[3] = popupView.findViewById(R.id.punch4);
        punchButtons[4] = popupView.findViewById(R.id.punch5);
        punchButtons[5] = popupView.findViewById(R.id.punch6);
        punchButtons[6] = popupView.findViewById(R.id.punch7);
        punchButtons[7] = popupView.findViewById(R.id.punch8);
        punchButtons[8] = popupView.findViewById(R.id.punch9);
        punchButtons[9] = popupView.findViewById(R.id.punch10);
        punchButtons[10] = popupView.findViewById(R.id.punch11);
        punchButtons[11] = popupView.findViewById(R.id.punch12);
        punchButtons[12] = popupView.findViewById(R.id.punch13);
        punchButtons[13] = popupView.findViewById(R.id.punch14);
        punchButtons[14] = popupView.findViewById(R.id.punch15);
        punchButtons[15] = popupView.findViewById(R.id.punch16);
        punchButtons[16] = popupView.findViewById(R.id.punch17);
        punchButtons[17] = popupView.findViewById(R.id.punch18);
        punchButtons[18] = popupView.findViewById(R.id.punch19);
        punchButtons[19] = popupView.findViewById(R.id.punch20);

        // The loop expects every punch id to exist in R.layout.popup, since a missing id would
        // leave a null entry here.
        for(int i=0; i<punchButtons.length;i++)
        {
            punchButtons[i].setTextSize(20);
            punchButtons[i].setOnTouchListener(new KeyboardKeyTouchListener());
        }

        // show the popup of size width x height. at the location x ,y of parent view
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, keyRect.left - 15, keyRect.bottom + key.height + 5);

        // Feedback needs MainKeyboardMainAWKStudio.instance to be set. Sound and vibration are
        // checked separately, so either can run alone, and useSystemSound picks the platform click
        // at half volume over the loaded sound.
        if (MainKeyboardMainAWKStudio.instance.soundEnabled) {
            if (MainKeyboardMainAWKStudio.instance.useSystemSound) {
                AudioManager am = (AudioManager) MainKeyboardMainAWKStudio.instance.getSystemService(Context.AUDIO_SERVICE);
                am.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
            } else {
                MainKeyboardMainAWKStudio.instance.playLoadedSound();
            }
        }
        if (MainKeyboardMainAWKStudio.instance.vibrateEnabled) {
            MainKeyboardMainAWKStudio.instance.vibrate();
        }
        return true;
        }

        return false;
    }

    /**
     * Static, so the latest popup is held on the class and shared by all instances of this view.
     */
    public static View popupView;
    public static PopupWindow popupWindow;
    public Rect keyRect;
    /**
     * Fixed at twenty entries to match the punch1 to punch20 ids filled in onLongPress.
     */
    public Button[] punchButtons=new Button[20];

    public CustomKeyboardAWKStudio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
@Override
    public final void onDraw(Canvas canvas) {
        // The base keyboard is drawn first so the images below sit on top of the default key
        // faces.
        super.onDraw(canvas);
        Paint p = new Paint();
        p.setTextSize(40);
        p.setColor(Color.BLACK);
        List<Keyboard.Key> keyList = getKeyboard().getKeys();
        for (Keyboard.Key key : keyList) {
            //for shift keyboard
            if (key.codes[0] == -1) {
                Drawable d;
                d = getResources().getDrawable(R.drawable.key_b_btn);
                // The image is stretched to the key's own bounds, so it follows the key's size in
                // any layout.
                d.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                d.draw(canvas);
            }
            if (key.codes[0] == -1000) {
                Drawable d;
                d = getResources().getDrawable(R.drawable.shift);
                d.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                d.draw(canvas);
            }
        }
    }

}

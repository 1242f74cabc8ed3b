// Stand-in for the colour picker library (not served): its lightness slider.
package o2;

import android.content.Context;
import android.graphics.Color;

/** Sets the picked colour's lightness: black at the left, the full colour at the right. */
public class c_2 extends ColorSlider {
    private final float[] hsv = new float[3];

    public c_2(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected int startColor() {
        return Color.BLACK;
    }

    @Override
    protected int endColor() {
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void apply(l2.b_2 picker, float value) {
        picker.setLightness(value);
    }
}

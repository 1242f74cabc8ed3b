// Stand-in for the colour picker library (not served): its alpha slider.
package o2;

import android.content.Context;

/** Sets the picked colour's alpha: clear at the left, opaque at the right. */
public class b_2 extends ColorSlider {
    public b_2(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return (color >>> 24) / 255f;
    }

    @Override
    protected int startColor() {
        return color & 0x00FFFFFF;
    }

    @Override
    protected int endColor() {
        return color | 0xFF000000;
    }

    @Override
    protected void apply(l2.b_2 picker, float value) {
        picker.setAlphaValue(value);
    }
}

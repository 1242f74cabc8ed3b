// Stand-in for the colour picker library (not served): the base of its sliders.
package o2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/** A gradient bar with a handle; a touch sets its value from 0 to 1 and tells the picker. */
public abstract class ColorSlider extends View {
    protected int color = Color.WHITE;
    private float value = 1f;
    private boolean showBorder;
    private l2.b_2 picker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSlider(Context context) {
        super(context);
    }

    /** Shows this colour and takes the slider's value from it. */
    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setColorPicker(l2.b_2 picker) {
        this.picker = picker;
    }

    public float getValue() {
        return value;
    }

    protected abstract float valueOf(int color);

    protected abstract int startColor();

    protected abstract int endColor();

    protected abstract void apply(l2.b_2 picker, float value);

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0, 0, w, 0, startColor(), endColor(), Shader.TileMode.CLAMP));
        canvas.drawRect(0, h / 4, w, h * 3 / 4, paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(value * w, h / 2, h / 3, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(value * w, h / 2, h / 3, paint);
        if (showBorder) {
            canvas.drawRect(0, h / 4, w, h * 3 / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float v = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        if (picker != null) {
            apply(picker, v);
        }
        value = v;
        invalidate();
        return true;
    }
}

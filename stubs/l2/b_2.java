// Stand-in for the colour picker library (not served): its picker view.
package l2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a wheel of colour circles through its renderer; a touch picks the nearest circle's hue and
 * saturation. The lightness and alpha sliders set the rest of the picked colour. Each change is
 * told to the listeners in H.
 */
public class b_2 extends View {
    public List<d_2> H = new ArrayList<>();
    /** The initial colours and the selected index among them. */
    public Integer[] y;
    public int z;
    private n2.a_2 renderer;
    private int density = 10;
    private boolean showBorder;
    private o2.c_2 lightnessSlider;
    private o2.b_2 alphaSlider;
    private final float[] hsv = {0f, 0f, 1f};
    private float alpha = 1f;
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public b_2(Context context) {
        super(context);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4f);
    }

    public void setRenderer(n2.a_2 renderer) {
        this.renderer = renderer;
        layoutWheel();
    }

    public void setDensity(int density) {
        this.density = density;
        layoutWheel();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(o2.c_2 slider) {
        lightnessSlider = slider;
        slider.setColorPicker(this);
    }

    public void setAlphaSlider(o2.b_2 slider) {
        alphaSlider = slider;
        slider.setColorPicker(this);
    }

    /** Sets the picked colour; with notify, the listeners hear it. */
    public void c(int color, boolean notify) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color) / 255f;
        changed(notify);
    }

    /** Lightness from 0 to 1, set by the lightness slider. */
    public void setLightness(float value) {
        hsv[2] = value;
        changed(true);
    }

    /** Alpha from 0 to 1, set by the alpha slider. */
    public void setAlphaValue(float value) {
        alpha = value;
        changed(true);
    }

    /** The picked colour, with the lightness and alpha applied. */
    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    private void changed(boolean notify) {
        int color = getSelectedColor();
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
        invalidate();
        if (notify) {
            for (d_2 listener : H) {
                listener.a();
            }
        }
    }

    private void layoutWheel() {
        if (renderer != null) {
            renderer.layout(Math.min(getWidth(), getHeight()), density);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(widthSpec);
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        layoutWheel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer == null) {
            return;
        }
        renderer.draw(canvas, hsv[2], alpha, showBorder);
        float[] mark = renderer.nearestTo(hsv[0], hsv[1]);
        if (mark != null) {
            markPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(mark[0], mark[1], mark[2], markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] circle = renderer == null ? null : renderer.nearest(event.getX(), event.getY());
        if (circle == null) {
            return false;
        }
        hsv[0] = circle[3];
        hsv[1] = circle[4];
        changed(true);
        return true;
    }
}

// Stand-in for the colour picker library (not served): its wheel renderer.
package n2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out rings of colour circles in a square, hue round the wheel and saturation from 0 at the
 * centre to 1 at the edge, and draws them at a lightness and alpha.
 */
public class a_2 {
    /** Each circle as {x, y, radius, hue, saturation}. */
    public final List<float[]> circles = new ArrayList<>();
    private float centre;
    private float outer;
    private final float[] hsv = new float[3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Lays out density rings in a square of the given size. */
    public void layout(int size, int density) {
        circles.clear();
        centre = size / 2f;
        float step = centre / (density - 0.5f);
        outer = step * (density - 1);
        for (int ring = 0; ring < density; ring++) {
            int count = ring == 0 ? 1 : (int) (2 * Math.PI * ring);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                circles.add(new float[] {
                        centre + ring * step * (float) Math.cos(angle),
                        centre - ring * step * (float) Math.sin(angle),
                        step * 0.45f,
                        (float) Math.toDegrees(angle),
                        ring / (float) Math.max(1, density - 1)});
            }
        }
    }

    public void draw(Canvas canvas, float lightness, float alpha, boolean border) {
        hsv[2] = lightness;
        for (float[] c : circles) {
            hsv[0] = c[3];
            hsv[1] = c[4];
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.HSVToColor(Math.round(alpha * 255), hsv));
            canvas.drawCircle(c[0], c[1], c[2], paint);
            if (border) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawCircle(c[0], c[1], c[2], paint);
            }
        }
    }

    /** The circle nearest to a point, or null before layout. */
    public float[] nearest(float x, float y) {
        float[] best = null;
        float bestDistance = Float.MAX_VALUE;
        for (float[] c : circles) {
            float distance = (c[0] - x) * (c[0] - x) + (c[1] - y) * (c[1] - y);
            if (distance < bestDistance) {
                best = c;
                bestDistance = distance;
            }
        }
        return best;
    }

    /** The circle nearest to a hue and saturation. */
    public float[] nearestTo(float hue, float saturation) {
        double angle = Math.toRadians(hue);
        return nearest(centre + saturation * outer * (float) Math.cos(angle),
                centre - saturation * outer * (float) Math.sin(angle));
    }
}

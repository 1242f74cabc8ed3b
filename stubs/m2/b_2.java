// Stand-in for the colour picker library (not served): its dialog builder.
package m2;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * An AlertDialog.Builder whose view is a vertical container b holding the picker view c; the
 * caller adds the lightness slider d and the alpha slider e and fills the initial colours h.
 */
public class b_2 {
    public final AlertDialog.Builder a;
    public final LinearLayout b;
    public final l2.b_2 c;
    public o2.c_2 d;
    public o2.b_2 e;
    public final Integer[] h = new Integer[5];

    public b_2(Context context) {
        a = new AlertDialog.Builder(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, 0);
        c = new l2.b_2(context);
        b.addView(c, new LinearLayout.LayoutParams(-1, -2));
        a.setView(b);
    }

    /** The dimension resource in pixels. */
    public static int a(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}

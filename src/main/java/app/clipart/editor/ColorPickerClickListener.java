/*
 * On click, builds and shows a color picker dialog through the m2.b_2 builder; the chosen color
 * becomes the background of the edit page layout, and cancel does nothing. After setting up
 * builder.c, it adds two more slider views to builder.b, links them to builder.c, and gives each a
 * starting color from builder.h. The text properties view is hidden after the dialog is shown.
 */
package app.clipart.editor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.belberia.urdutextonphoto.R;
import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final BlankActivityAWKStudio activity;

    public final void onClick(View it) {
        m2.b_2 builder = new m2.b_2(activity);
        builder.a.setTitle("Choose color");
        // The first entry of h is the activity's okResultCode, which the index lookups below read
        // back as the starting color.
        builder.h[0] = Integer.valueOf(activity.okResultCode);
        n2.a_2 renderer = d.a_2.c(1);
        builder.c.setRenderer(renderer);
        builder.c.setDensity(12);
        builder.c.H.add(new ColorPickerCallbackListener());
        // Only the positive button applies the color, and it goes through the static
        // getEditPageLayout accessor.
        m2.a_2 positiveListener = new m2.a_2(builder, color -> BlankActivityAWKStudio.getEditPageLayout().setBackgroundColor(color));
        builder.a.setPositiveButton("ok", positiveListener);
        builder.a.setNegativeButton("cancel", new NoOpDialogClickListener());
        Context context = builder.a.getContext();
        l2.b_2 colorPickerView = builder.c;
        Integer[] colors = builder.h;
        // Index of the selected color among the initial colors.
        Integer selectedIndex = 0;
        int i = 0;
        // Stops at the first null entry and leaves the index at half the number of non-null
        // entries before it, rounded down. With only entry 0 set, i becomes 1 and the index is 0.
        while (i < colors.length && colors[i] != null) {
            i++;
            selectedIndex = i / 2;
        }
        int index = selectedIndex;
        colorPickerView.y = colors;
        colorPickerView.z = index;
        Integer initialColor = colors[index];
        colorPickerView.c(initialColor == null ? -1 : initialColor, true);
        builder.c.setShowBorder(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, m2.b_2.a(context, R.dimen.default_slider_height));
        builder.d = new o2.c_2(context);
        builder.d.setLayoutParams(layoutParams);
        builder.b.addView(builder.d);
        builder.c.setLightnessSlider(builder.d);
        o2.c_2 lightnessSlider = builder.d;
        Integer[] lightnessColors = builder.h;
        // The same index rule picks the starting color for the lightness slider, and again below
        // for the alpha slider.
        Integer lightnessIndex = 0;
        int i2 = 0;
        while (i2 < lightnessColors.length && lightnessColors[i2] != null) {
            i2++;
            lightnessIndex = i2 / 2;
        }
        lightnessSlider.setColor(lightnessIndex == null ? -1 : lightnessColors[lightnessIndex.intValue()].intValue());
        builder.d.setShowBorder(true);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, m2.b_2.a(context, R.dimen.default_slider_height));
        builder.e = new o2.b_2(context);
        builder.e.setLayoutParams(layoutParams2);
        builder.b.addView(builder.e);
        builder.c.setAlphaSlider(builder.e);
        o2.b_2 alphaSlider = builder.e;
        Integer[] alphaColors = builder.h;
        Integer alphaIndex = 0;
        int i3 = 0;
        while (i3 < alphaColors.length && alphaColors[i3] != null) {
            i3++;
            alphaIndex = i3 / 2;
        }
        alphaSlider.setColor(alphaIndex != null ? alphaColors[alphaIndex.intValue()].intValue() : -1);
        builder.e.setShowBorder(true);
        builder.a.create().show();
        BlankActivityAWKStudio.textPropertiesView.setVisibility(View.INVISIBLE);
    }

    public ColorPickerClickListener(BlankActivityAWKStudio activity) {
        this.activity = activity;
    }
}

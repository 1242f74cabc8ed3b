// Stand-in for the colour picker library (not served): its ok-button listener.
package m2;

import android.content.DialogInterface;

/** Hands the picker's colour, with the lightness and alpha applied, to its listener. */
public class a_2 implements DialogInterface.OnClickListener {
    private final b_2 builder;
    private final OnColorPickedListener listener;

    public a_2(b_2 builder, OnColorPickedListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorPicked(builder.c.getSelectedColor());
    }
}

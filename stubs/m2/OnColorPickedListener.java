// Stand-in for the colour picker library (not served): its listener for the ok button's colour.
package m2;

/** Gets the colour picked when ok is pressed. */
public interface OnColorPickedListener {
    void onColorPicked(int color);
}

/*
 * Supplies an empty body for method a, so adding an instance registers a callback that does
 * nothing.
 */
package app.clipart.editor;

import l2.d_2;

public final class ColorPickerCallbackListener implements d_2 {
    public final void a() {
    }
}

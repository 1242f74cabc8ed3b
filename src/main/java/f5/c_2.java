package f5;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m0.m_2;

/**
 * Moves the sheet to the stored target state and always reports the action handled.
 */
public final class c_2 implements m_2 {
    public final BottomSheetBehavior b;
    public final int a;

    public c_2(BottomSheetBehavior sheet, int targetState) {
        this.b = sheet;
        this.a = targetState;
    }
    @Override
    public final boolean a(View view) {
        b.C(a);
        return true;
    }
}

package f5;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Moves the sheet to the stored target state and always reports the action handled.
 */
public final class c_2 implements AccessibilityViewCommand {
    public final BottomSheetBehavior b;
    public final int a;

    public c_2(BottomSheetBehavior sheet, int targetState) {
        this.b = sheet;
        this.a = targetState;
    }
    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        b.setState(a);
        return true;
    }
}

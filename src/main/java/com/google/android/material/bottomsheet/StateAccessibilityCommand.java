/*
 * Lets an accessibility service move a bottom sheet to one fixed state: performing the command
 * sets the state given at construction on the sheet.
 */
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class StateAccessibilityCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior sheet;
    public final int targetState;

    public StateAccessibilityCommand(BottomSheetBehavior sheet, int targetState) {
        this.sheet = sheet;
        this.targetState = targetState;
    }
    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        sheet.setState(targetState);
        // Reports the action as handled on every call, whatever state the sheet was in before.
        return true;
    }
}

/*
 * Dialog button listener whose click does nothing, so pressing the button triggers no further
 * action.
 */
package app.clipart.editor;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int which) {
    }
}

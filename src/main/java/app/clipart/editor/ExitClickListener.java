/*
 * On click, cancels the dialog and finishes the keyboard activity. Cancelling first dismisses the
 * dialog before the activity that owns it finishes.
 */
package app.clipart.editor;

import android.app.Dialog;
import android.view.View;

import com.belberia.urdutextonphoto.activities.MainKeyboardMainAWKStudio;

public final class ExitClickListener implements View.OnClickListener
{
    public final MainKeyboardMainAWKStudio studio;

    public final Dialog dialog;

    public ExitClickListener(MainKeyboardMainAWKStudio studio, Dialog dialog)
    {
        this.studio = studio;
        this.dialog = dialog;
    }

    public final void onClick(View view)
    {
        this.dialog.cancel();
        this.studio.finish();
    }
}

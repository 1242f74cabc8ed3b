/*
 * On click, appends the dialog text field's content to the keyboard activity's shared static text
 * field, then cancels the dialog.
 */
package app.clipart.editor;

import android.app.Dialog;
import android.view.View;

import com.belberia.urdutextonphoto.activities.MainKeyboardMainAWKStudio;

public final class AppendTextClickListener implements View.OnClickListener
{
    public final MainKeyboardMainAWKStudio studio;

    public final Dialog dialog;

    public AppendTextClickListener(MainKeyboardMainAWKStudio studio, Dialog dialog)
    {
        this.studio = studio;
        this.dialog = dialog;
    }

    public final void onClick(View view)
    {
        MainKeyboardMainAWKStudio.et.append(this.studio.dialog_et.getText().toString());
        // Emptying the field here means the dialog starts blank the next time it opens.
        this.studio.dialog_et.setText("");
        this.dialog.cancel();
    }
}

/*
 * On click, shows a short toast saying the feature is temporarily disabled and cancels the dialog;
 * it does nothing else. The toast uses the application context rather than the activity.
 */
package app.clipart.editor;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belberia.urdutextonphoto.activities.MainKeyboardMainAWKStudio;

public final class TemporaryDisableClickListener implements View.OnClickListener
{
    public final MainKeyboardMainAWKStudio studio;

    public final Dialog dialog;

    public TemporaryDisableClickListener(MainKeyboardMainAWKStudio studio, Dialog dialog)
    {
        this.studio = studio;
        this.dialog = dialog;
    }

    public final void onClick(View view)
    {
        Toast.makeText(this.studio.getApplicationContext(), "Temprary Disable", Toast.LENGTH_SHORT).show();
        this.dialog.cancel();
    }
}

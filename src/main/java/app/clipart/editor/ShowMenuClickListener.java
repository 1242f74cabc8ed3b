/*
 * On click, shows MenuDialog for the editor activity; the clicked view is ignored, so every view
 * using this listener opens the same menu.
 */
package app.clipart.editor;

import android.view.View;

import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio;

import app.splash.MenuDialog;

public final class ShowMenuClickListener implements View.OnClickListener
{
    public final BlankActivityAWKStudio activity;

    public final void onClick(View it)
    {
        MenuDialog.show(activity);
    }

    public ShowMenuClickListener(BlankActivityAWKStudio activity)
    {
        this.activity = activity;
    }
}

/*
 * Click listener that sends every click on its view to the editor activity's refreshOverlays, no
 * matter which view was clicked.
 */
package app.clipart.editor;

import android.view.View;

import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio;

public final class ActionClickListener implements View.OnClickListener
{
    public final BlankActivityAWKStudio activity;

    public final void onClick(View it)
    {
        activity.refreshOverlays();
    }

    public ActionClickListener(BlankActivityAWKStudio activity)
    {
        this.activity = activity;
    }
}

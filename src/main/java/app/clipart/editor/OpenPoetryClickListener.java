/*
 * On click, opens the poetry activity for a result with the literal request code 10. The editor's
 * result handling must match that number, since it is not a shared field like textRequestCode.
 */
package app.clipart.editor;

import android.content.Intent;
import android.view.View;

import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio;
import com.belberia.urdutextonphoto.activities.PoetryActivityAWKStudio;

public final class OpenPoetryClickListener implements View.OnClickListener
{
    public final BlankActivityAWKStudio activity;

    public OpenPoetryClickListener(BlankActivityAWKStudio activity)
    {
        this.activity = activity;
    }

    public final void onClick(View it)
    {
        Intent intent = new Intent(activity, PoetryActivityAWKStudio.class);
        activity.startActivityForResult(intent, 10);
    }
}

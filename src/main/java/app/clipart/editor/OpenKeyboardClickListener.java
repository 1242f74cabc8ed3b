/*
 * On click, starts the keyboard activity for a result under the editor's textRequestCode, so its
 * result comes back to the editor tagged with that code.
 */
package app.clipart.editor;

import android.content.Intent;
import android.view.View;

import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio;
import com.belberia.urdutextonphoto.activities.MainKeyboardMainAWKStudio;

public final class OpenKeyboardClickListener implements View.OnClickListener
{
    public final BlankActivityAWKStudio activity;

    public OpenKeyboardClickListener(BlankActivityAWKStudio activity)
    {
        this.activity = activity;
    }

    public final void onClick(View it)
    {
        Intent intent = new Intent(activity, MainKeyboardMainAWKStudio.class);
        activity.startActivityForResult(intent, activity.textRequestCode);
    }
}

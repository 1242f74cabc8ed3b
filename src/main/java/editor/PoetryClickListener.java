/*
 * Wires the editor's poetry button to the poem list. The request code comes from the editor
 * itself, and PoetryAdapter answers it by putting the tapped poem under "result" and finishing.
 */
package editor;

import android.content.Intent;
import android.view.View;

import com.belberia.urdutextonphoto.activities.PoetryActivityAWKStudio;
import com.belberia.urdutextonphoto.activities.UrduOnPhotoAWKStudio;

/**
 * Starts the poetry screen for a result under the editor's textRequestCode.
 */
public final class PoetryClickListener implements View.OnClickListener
{
    public final UrduOnPhotoAWKStudio activity;

    public PoetryClickListener(UrduOnPhotoAWKStudio activity)
    {
        this.activity = activity;
    }

    public final void onClick(View it)
    {
        Intent intent = new Intent(activity, PoetryActivityAWKStudio.class);
        activity.startActivityForResult(intent, activity.getTextRequestCode());
    }
}

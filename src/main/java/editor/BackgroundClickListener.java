package editor;

import android.view.View;

import com.belberia.urdutextonphoto.activities.UrduOnPhotoAWKStudio;

/**
 * A tap on the photo editor's background hides the controls of every overlay.
 */
public final class BackgroundClickListener implements View.OnClickListener
{
    public final int style;
    public final UrduOnPhotoAWKStudio activity;

    public BackgroundClickListener(int style, UrduOnPhotoAWKStudio activity)
    {
        this.style = style;
        this.activity = activity;
    }

    public final void onClick(View it)
    {
        activity.refreshOverlays();
    }
}

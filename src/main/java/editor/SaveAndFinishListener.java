package editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.belberia.urdutextonphoto.activities.SaveActivityAWKStudio;
import com.belberia.urdutextonphoto.activities.UrduOnPhotoAWKStudio;

import callback.DismissListener;
import images.ImageHolder;

/**
 * Hides the overlay controls, captures the photo editor's main layout into ImageHolder, opens the
 * save screen and finishes the editor.
 */
public final class SaveAndFinishListener implements DismissListener {
    public final UrduOnPhotoAWKStudio activity;

    public SaveAndFinishListener(UrduOnPhotoAWKStudio activity) {
        this.activity = activity;
    }

    public final void onDismiss() {
        activity.refreshOverlays();
        View view = activity.getMainLayout();
        view.invalidate();
        view.setDrawingCacheEnabled(true);
        ImageHolder.bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        activity.startActivity(new Intent(activity, SaveActivityAWKStudio.class));
        activity.finish();
    }
}

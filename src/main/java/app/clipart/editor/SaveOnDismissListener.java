/*
 * When dismissed, refreshes the overlays and hides the text properties view. It then captures the
 * edit page layout into the static ImageHolder.bitmap, opens the save activity and finishes the
 * editor. The capture comes after the refresh and hide, so it reflects that state.
 */
package app.clipart.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio;
import com.belberia.urdutextonphoto.activities.SaveActivityAWKStudio;

import callback.DismissListener;
import images.ImageHolder;

public final class SaveOnDismissListener implements DismissListener {
    public final BlankActivityAWKStudio activity;

    public final void onDismiss() {
        activity.refreshOverlays();
        BlankActivityAWKStudio.textPropertiesView.setVisibility(View.INVISIBLE);
        View view = BlankActivityAWKStudio.editPageLayout;
        view.invalidate();
        view.setDrawingCacheEnabled(true);
        // The drawing cache is turned on only for this capture and turned off again once the
        // bitmap is made.
        ImageHolder.bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        Intent intent = new Intent(activity, SaveActivityAWKStudio.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public SaveOnDismissListener(BlankActivityAWKStudio activity) {
        this.activity = activity;
    }
}

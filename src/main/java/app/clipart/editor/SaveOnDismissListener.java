package app.clipart.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio;
import com.belberia.urdutextonphoto.activities.SaveActivityAWKStudio;

import callback.DismissListener;
import images.ImageHolder;

public final class SaveOnDismissListener implements DismissListener {
    public final BlankActivityAWKStudio activity;

    /**
     * Overlays are refreshed and the properties view hidden before the capture, so the snapshot
     * shows the page as those calls leave it.
     */
    public final void onDismiss() {
        BlankActivityAWKStudio this_ = this.activity;
        this_.refreshOverlays();
        ImageView imageView = BlankActivityAWKStudio.textPropertiesView;
        imageView.setVisibility(View.INVISIBLE);
        View view = BlankActivityAWKStudio.editPageLayout;
        view.invalidate();
        View view2 = BlankActivityAWKStudio.editPageLayout;
        view2.setDrawingCacheEnabled(true);
        View view3 = BlankActivityAWKStudio.editPageLayout;
        // The bitmap is passed through a static holder, not the intent.
        ImageHolder.bitmap = Bitmap.createBitmap(view3.getDrawingCache());
        View view4 = BlankActivityAWKStudio.editPageLayout;
        view4.setDrawingCacheEnabled(false);
        Intent intent = new Intent(this_, SaveActivityAWKStudio.class);
        this_.startActivity(intent);
        // Finishing means back does not return to this editor.
        this_.finish();
    }

    public SaveOnDismissListener(BlankActivityAWKStudio activity) {
        this.activity = activity;
    }
}

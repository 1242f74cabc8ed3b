/*
 * Runs as the last step after an interstitial is dismissed or skipped. onDismiss reads the bitmap
 * an editor left in ImageHolder, writes it at JPEG quality 100 to a timestamped file in the app's
 * external pictures directory, and reports success or failure with a toast.
 */
package app.clipart.editor;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.belberia.urdutextonphoto.activities.SaveActivityAWKStudio;

import callback.DismissListener;
import images.ImageHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the held bitmap as a JPEG file in the app's pictures folder and toasts where it went.
 */
public final class SaveCallback implements DismissListener {
    public final SaveActivityAWKStudio activity;

    public SaveCallback(SaveActivityAWKStudio activity) {
        this.activity = activity;
    }

    public final void onDismiss() {
        Bitmap bitmap = ImageHolder.bitmap;
        // With no captured page there is nothing to write, so the failure toast is shown instead.
        if (bitmap == null) {
            Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp keeps saves made at different moments from sharing one file
        // name.
        File file = new File(dir, "Image-" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream whether compress succeeds or an IOException is
        // thrown.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(activity, "Image saved to " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }
}

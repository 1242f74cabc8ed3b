// Stand-in for the image picker library (not served): its activity.
package picker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import pickeroption.ImageSource;

/**
 * Asks the device's image chooser (gallery) or camera for one image. Answers RESULT_OK with the
 * image's Uri as data, RESULT_ERROR with a message under EXTRA_ERROR when the image can't be had,
 * or RESULT_CANCELED. The camera writes into a new cache file that ImagePickerFileProvider shares.
 */
public class ImagePickerActivity extends Activity {
    public static final String EXTRA_SOURCE = "extra.source";
    public static final String EXTRA_ERROR = "extra.error";
    public static final int RESULT_ERROR = 64;
    private static final String AUTHORITY = "com.belberia.urdutextonphoto.imagepicker.provider";
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        if (state != null) {
            String saved = state.getString("camera");
            cameraUri = saved == null ? null : Uri.parse(saved);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (ImageSource.valueOf(getIntent().getStringExtra(EXTRA_SOURCE)) == ImageSource.CAMERA) {
            File dir = new File(getCacheDir(), "images");
            dir.mkdirs();
            File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            cameraUri = FileProvider.getUriForFile(this, AUTHORITY, file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            finishWithError(e.getMessage());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        if (cameraUri != null) {
            state.putString("camera", cameraUri.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Uri uri = cameraUri != null ? cameraUri : (data != null ? data.getData() : null);
            if (uri == null) {
                finishWithError("No image was returned");
                return;
            }
            setResult(RESULT_OK, new Intent().setData(uri));
        }
        finish();
    }

    private void finishWithError(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, message));
        finish();
    }
}

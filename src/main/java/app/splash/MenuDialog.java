package app.splash;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.belberia.urdutextonphoto.R;

/**
 * The camera / gallery / cancel chooser: a dialog whose buttons start the picker for the given
 * activity or just close it.
 */
public final class MenuDialog {

    public static void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_chooser);
        dialog.findViewById(R.id.camera).setOnClickListener(new CameraClickListener(activity, dialog));
        dialog.findViewById(R.id.gallery).setOnClickListener(new GalleryClickListener(activity, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }
}

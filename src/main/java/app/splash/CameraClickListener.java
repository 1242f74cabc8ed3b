/*
 * Click handler that opens the image picker on the camera with request code 102 and then dismisses
 * the dialog that offered the choice.
 */
package app.splash;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import picker.ImagePickerBuilder;

import pickeroption.ImageSource;

public final class CameraClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public CameraClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ImagePickerBuilder builder = new ImagePickerBuilder(activity);
        builder.source = ImageSource.CAMERA;
        builder.optionEnabled = true;
        // Code 102 lets the activity tell camera results apart from gallery results, which use
        // 101.
        builder.start(102);
        dialog.dismiss();
    }
}

/*
 * Click handler that opens the image picker on the gallery with request code 101 and then
 * dismisses the dialog that offered the choice.
 */
package app.splash;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import picker.ImagePickerBuilder;

import pickeroption.ImageSource;

public final class GalleryClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public GalleryClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ImagePickerBuilder builder = new ImagePickerBuilder(activity);
        builder.source = ImageSource.GALLERY;
        builder.optionEnabled = true;
        // Code 101 lets the activity tell gallery results apart from camera results, which use
        // 102.
        builder.start(101);
        dialog.dismiss();
    }
}

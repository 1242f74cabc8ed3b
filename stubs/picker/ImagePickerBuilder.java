// Stand-in for the image picker library (not served): its builder.
package picker;

import android.app.Activity;
import android.content.Intent;

import pickeroption.ImageSource;

/** Opens ImagePickerActivity on the chosen source for a result. */
public class ImagePickerBuilder {
    public ImageSource source;
    /** Accepted; what it would add is not part of this stand-in. */
    public boolean optionEnabled;
    private final Activity activity;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_SOURCE, source.name()), requestCode);
    }
}

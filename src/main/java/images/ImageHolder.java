package images;

import android.graphics.Bitmap;

/**
 * The page captured by an editor, handed to the save screen.
 */
public final class ImageHolder {
    public static Bitmap bitmap;
}

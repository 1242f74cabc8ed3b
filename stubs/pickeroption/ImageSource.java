// Stand-in for the image picker library (not served): where the picker takes the image from.
package pickeroption;

/** The image's source. */
public enum ImageSource {
    CAMERA,
    GALLERY
}

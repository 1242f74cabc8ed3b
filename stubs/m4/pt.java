// Stand-in for the ad SDK (not served): the native ad options.
package m4;

/** Native ad options; the stand-in's plain native ad has nothing they change. */
public final class pt {
    public pt(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMute, int mediaAspectRatio,
            int swipeDirection, boolean swipeToClick) {
    }
}

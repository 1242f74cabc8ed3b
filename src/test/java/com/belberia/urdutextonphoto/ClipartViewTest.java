/*
 * Exercises the text overlay that the photo editor adds, under Robolectric on a fixed 360x640 dp
 * screen. Each test starts a fresh editor holding one Urdu overlay, then drives the overlay, its
 * scale, rotate and delete handles and its size seek bar with synthetic touch events. It checks
 * the overlay's RelativeLayout margins, size, rotation and control visibility. The layout params
 * object is read once in setUp and re-read after every event, because the overlay moves and
 * resizes by changing those same params.
 */
package com.belberia.urdutextonphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.AdConfig;
import app.clipart.editor.ClipartView;
import com.belberia.urdutextonphoto.activities.UrduOnPhotoAWKStudio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ClipartViewTest {
    UrduOnPhotoAWKStudio editor;
    ClipartView clip;
    RelativeLayout.LayoutParams lp;

    @Before
    public void setUp() {
        // AdConfig fields are static and outlive one test, so they are cleared before the activity
        // is built; otherwise an ad or a photo URI left by another test class would change what
        // the editor creates.
        AdConfig.adsEnabled = false;
        AdConfig.bannerAdView = null;
        AdConfig.selectedImageUri = null;
        editor = Robolectric.buildActivity(UrduOnPhotoAWKStudio.class).setup().get();
        editor.addTextView("سلام");
        // Runs the main-looper work queued by adding the overlay, so it is attached and laid out
        // before its params are read.
        shadowOf(Looper.getMainLooper()).idle();
        clip = editor.currentTextView;
        lp = (RelativeLayout.LayoutParams) clip.getLayoutParams();
    }

    /**
     * Asserting the dispatch result checks that the target view actually consumed the event, not
     * only that nothing changed.
     */
    static void touch(View v, int action, int x, int y) {
        assertTrue(v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)));
    }

    /**
     * Moves are given relative to the down point (150, 80), which each drag test touches first, so
     * dx and dy map directly onto the expected margins.
     */
    void drag(int dx, int dy) {
        touch(clip, MotionEvent.ACTION_MOVE, 150 + dx, 80 + dy);
    }

    @Test
    public void dragMovesOverlayInsideKeptBounds() {
        int h = editor.getMainLayout().getHeight();
        touch(clip, MotionEvent.ACTION_DOWN, 150, 80);
        // A move of +50, +30 from a start at margin 0 shifts the left and top margins by the same
        // amounts, and the right margin becomes -250.
        drag(50, 30);
        assertEquals(50, lp.leftMargin);
        assertEquals(30, lp.topMargin);
        assertEquals(-250, lp.rightMargin);
        drag(-199, -105);
        assertEquals(-199, lp.leftMargin);
        assertEquals(-105, lp.topMargin);
        // One pixel past the lowest allowed margins (-199, -105), the margins stay at their last
        // in-bound values instead of following the finger.
        drag(-200, -106);
        assertEquals(-199, lp.leftMargin);
        assertEquals(-105, lp.topMargin);
        // The lower and right limits are 259 horizontally and the layout height minus 54
        // vertically, so the vertical limit follows whatever height the layout got.
        drag(259, h - 54);
        assertEquals(259, lp.leftMargin);
        assertEquals(h - 54, lp.topMargin);
        drag(260, h - 53);
        assertEquals(259, lp.leftMargin);
        assertEquals(h - 54, lp.topMargin);
    }

    @Test
    public void scaleHandleResizesAboutCenterKeepingSidesOver150() {
        View scale = clip.scaleButton;
        // Pressing the scale handle also reveals the text-size seek bar.
        touch(scale, MotionEvent.ACTION_DOWN, 300, 200);
        assertEquals(View.VISIBLE, clip.seekBar.getVisibility());
        // From (300, 200) to (330, 240) gives dx 30 and dy 40. Width grows by 2*30 from 300 to 360
        // and height by 2*40 from 160 to 240, while the margins move by -30 and -40 so the centre
        // stays put.
        touch(scale, MotionEvent.ACTION_MOVE, 330, 240);
        assertEquals(360, lp.width, 2);
        assertEquals(240, lp.height, 2);
        assertEquals(-30, lp.leftMargin, 1);
        assertEquals(-40, lp.topMargin, 1);
        // Here dx is -50 and dy is -40 from the down point. Width 300-100 = 200 is kept, with the
        // left margin at +50, but height 160-80 = 80 is below 150. So the height and top margin
        // stay at the values from the previous move, and each axis is checked on its own.
        touch(scale, MotionEvent.ACTION_MOVE, 250, 160);
        assertEquals(200, lp.width, 2);
        assertEquals(50, lp.leftMargin, 1);
        assertEquals(240, lp.height, 2);
        assertEquals(-40, lp.topMargin, 1);
        // dx -100 would give width 100 and dy -100 would give a negative height, so both are
        // refused and the size is unchanged.
        touch(scale, MotionEvent.ACTION_MOVE, 200, 100);
        assertEquals(200, lp.width, 2);
        assertEquals(240, lp.height, 2);
    }

    @Test
    public void rotateHandleTurnsAndTurnedOverlayScalesAlongItsSides() {
        int[] at = new int[2];
        editor.getMainLayout().getLocationOnScreen(at);
        // 150 and 80 are the centre of the initial 300x160 overlay at margin 0, shifted into
        // screen coordinates because the rotate handle works on raw screen positions.
        int cx = at[0] + 150, cy = at[1] + 80;
        View rotate = clip.rotateButton;
        touch(rotate, MotionEvent.ACTION_DOWN, cx, cy - 100);
        // A drag from straight above the centre to straight right of it sweeps 90 degrees
        // clockwise, and a further drag to straight below gives 180.
        touch(rotate, MotionEvent.ACTION_MOVE, cx + 100, cy);
        assertEquals(90f, clip.getRotation(), 0f);
        touch(rotate, MotionEvent.ACTION_MOVE, cx, cy + 100);
        assertEquals(180f, clip.getRotation(), 0f);
        touch(rotate, MotionEvent.ACTION_UP, cx, cy + 100);
        touch(rotate, MotionEvent.ACTION_DOWN, cx, cy - 100);
        // A new gesture adds its sweep to the current rotation. Above to left is -90, so 180
        // becomes 90 rather than the angle being set absolutely.
        touch(rotate, MotionEvent.ACTION_MOVE, cx - 100, cy);
        assertEquals(90f, clip.getRotation(), 0f);
        // Turned 90 degrees clockwise, the text's height runs along the screen's x axis.
        touch(clip.scaleButton, MotionEvent.ACTION_DOWN, 300, 300);
        touch(clip.scaleButton, MotionEvent.ACTION_MOVE, 250, 300);
        // The x move of -50 grows the height by 2*50, from 160 to 260, while the width stays 300.
        assertEquals(300, lp.width, 2);
        assertEquals(260, lp.height, 2);
    }

    @Test
    public void deleteRemovesOnlyThatOverlay() {
        editor.addTextView("دوسرا");
        ClipartView other = editor.currentTextView;
        // The second overlay is the editor's current one, yet deleting the first detaches only the
        // first.
        clip.deleteButton.performClick();
        assertNull(clip.getParent());
        assertSame(editor.getMainLayout(), other.getParent());
    }

    @Test
    public void touchShowsControlsSelectsItAndSeekBarSetsSize() {
        editor.addTextView("دوسرا");
        // Tapping the page background hides the handles of every overlay, including the one that
        // is not current.
        editor.getMainLayout().performClick();
        for (View v : new View[] {clip.deleteButton, clip.rotateButton, clip.scaleButton, clip.imageView})
            assertEquals(View.GONE, v.getVisibility());
        touch(clip, MotionEvent.ACTION_DOWN, 150, 80);
        touch(clip, MotionEvent.ACTION_UP, 150, 80);
        for (View v : new View[] {clip.deleteButton, clip.rotateButton, clip.scaleButton, clip.imageView,
                clip.seekBar, clip.seekbarValue, clip.textSizeLabel})
            assertEquals(View.VISIBLE, v.getVisibility());
        assertSame(clip, editor.currentTextView);
        // Touching an overlay makes it current and raises it to the last child, which draws on
        // top.
        assertSame(clip, editor.getMainLayout().getChildAt(editor.getMainLayout().getChildCount() - 1));
        // The seek bar needs a layout pass before its width and height are non-zero and touch
        // positions mean anything.
        shadowOf(Looper.getMainLooper()).idle();
        View bar = clip.seekBar;
        int y = bar.getHeight() / 2;
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2, y);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2, y);
        int p = clip.seekBar.getProgress();
        assertTrue(p > 20);
        // The text size in pixels is taken straight from the progress value, and the label shows
        // the same number.
        assertEquals(p, clip.clipartText.getTextSize(), 0.5f);
        assertEquals(String.valueOf(p), clip.seekbarValue.getText().toString());
        // A tap at the far left end yields 20, not 0, so 20 is the smallest size the bar gives.
        touch(bar, MotionEvent.ACTION_DOWN, 0, y);
        touch(bar, MotionEvent.ACTION_UP, 0, y);
        assertEquals(20, clip.seekBar.getProgress());
        assertEquals(20f, clip.clipartText.getTextSize(), 0.5f);
        assertEquals("20", clip.seekbarValue.getText().toString());
    }
}

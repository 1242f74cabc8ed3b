/*
 * Robolectric tests that drive the blank-page editor as a user would. open() starts home, taps
 * "Blank page" and builds the editor from the intent that home started. Each test then clicks
 * buttons, answers the screens the editor launches, and checks either the page view or the bitmap
 * handed to the save screen. Native graphics mode lets pixel colours be read from that bitmap, and
 * helpers such as start, click, answer, menu and the overlay assertions come statically from
 * PhotoEditorTest.
 */
package com.belberia.urdutextonphoto;

import static android.app.Activity.*;
import static android.content.DialogInterface.*;
import static com.belberia.urdutextonphoto.PhotoEditorTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import app.ads.AdConfig;
import app.clipart.editor.ClipartView;
import com.belberia.urdutextonphoto.activities.*;
import images.ImageHolder;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class BlankEditorTest {
    private BlankActivityAWKStudio blank;
    private ViewGroup page;

    @Before
    public void setUp() {
        reset();
    }

    private void open() {
        MainActivity home = click(start(MainActivity.class, null), "Blank page");
        // Building from the started intent gives the editor whatever extras the home button set.
        blank = start(BlankActivityAWKStudio.class, shadowOf(home).getNextStartedActivity());
        page = blank.findViewById(R.id.editPage);
    }

    @Test
    public void colourDialogColoursPage() {
        open();
        AlertDialog dialog = colourDialog();
        assertEquals("Choose color", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("ok", dialog.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals("cancel", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
        ViewGroup box = picker(dialog);
        // Three touches pick the colour: the wheel at its left edge and mid-height, the lightness
        // slider at the middle of its top, and the alpha slider 60% along.
        touch(box.getChildAt(0), 1, box.getChildAt(0).getHeight() / 2f);
        touch(box.getChildAt(1), box.getChildAt(1).getWidth() / 2f, 1);
        touch(box.getChildAt(2), box.getChildAt(2).getWidth() * 0.6f, 1);
        // idle() runs anything the OK button posted before the page background is read.
        dialog.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertTeal(((ColorDrawable) page.getBackground()).getColor());
        dialog = colourDialog();
        // A second pick followed by cancel must leave the earlier teal background as it was.
        touch(picker(dialog).getChildAt(0), 100, 100);
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        idle();
        assertTeal(((ColorDrawable) page.getBackground()).getColor());
        // Next captures the page into ImageHolder; a pixel two from the bottom-left corner shows
        // the background colour reached the saved bitmap.
        menu(blank, R.id.Next);
        assertTeal(ImageHolder.bitmap.getPixel(2, ImageHolder.bitmap.getHeight() - 2));
    }

    @Test
    public void addImageShowsPickedImage() throws Exception {
        open();
        blank.findViewById(R.id.addImage).performClick();
        // The picker is answered with a 40×30 image, and the shown drawable must keep its 40-pixel
        // width.
        pick(blank, image(40, 30), RESULT_OK);
        ImageView shown = blank.findViewById(R.id.galleryimage);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(40, shown.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void textAndPoetryAddOverlays() {
        open();
        blank.findViewById(R.id.addText).performClick();
        // The keyboard is answered on request code 23, and its request is kept so two more results
        // can be sent. OK with an empty intent gives the "Writesomething" toast, and a cancel with
        // null data must pass without failing the test.
        IntentForResult text = answer(blank, MainKeyboardMainAWKStudio.class, 23, "ab-c");
        shadowOf(blank).receiveResult(text.intent, RESULT_OK, new Intent());
        assertEquals("Writesomething", ShadowToast.getTextOfLatestToast());
        shadowOf(blank).receiveResult(text.intent, RESULT_CANCELED, null);
        blank.findViewById(R.id.addPoetry).performClick();
        // The poetry screen is answered on request code 10, and assertOverlays then checks the
        // page holds what both answers added.
        answer(blank, PoetryActivityAWKStudio.class, 10, "a-b");
        assertOverlays(page);
    }

    @Test
    public void styleButtonStepsThroughPresets() {
        open();
        blank.findViewById(R.id.addText).performClick();
        answer(blank, MainKeyboardMainAWKStudio.class, 23, "ab");
        // Text overlays start at page child 1, after whatever sits at index 0; after this step the
        // preset index reads 1.
        assertLooks(blank.findViewById(R.id.textPropertys), ((ClipartView) page.getChildAt(1)).clipartText);
        assertEquals(1, blank.getSelectedIndex());
    }

    @Test
    public void tagPresetsColourOnlyTheirOwnOverlay() {
        open();
        // Each pair is a preset index and the colour expected on the overlay added just before
        // that preset was chosen. assertTagColours checks that each preset coloured only its own
        // overlay.
        int[][] tags = {{6, 0x6E3498DB}, {8, 0x5BCE181E}};
        for (int[] tag : tags) {
            blank.findViewById(R.id.addText).performClick();
            answer(blank, MainKeyboardMainAWKStudio.class, 23, "ab");
            blank.setSelectedIndex(tag[0]);
            blank.findViewById(R.id.textPropertys).performClick();
        }
        assertTagColours(page, tags);
    }

    @Test
    public void nextShowsInterstitialThenSaveScreenWithPage() {
        // Ads enabled with the counter at 2 make Next show an interstitial first, so no activity
        // starts until idle() delivers the dismissal.
        AdConfig.adsEnabled = true;
        AdConfig.bannerAdUnitId = AdConfig.interstitialAdUnitId = "unit";
        AdConfig.interstitialCounter = 2;
        open();
        blank.findViewById(R.id.addText).performClick();
        answer(blank, MainKeyboardMainAWKStudio.class, 23, "ab");
        menu(blank, R.id.Next);
        assertNull(shadowOf(blank).getNextStartedActivity());
        idle();
        assertStarted(blank, SaveActivityAWKStudio.class);
        assertTrue(blank.isFinishing());
        // The capture happens after the overlay controls are hidden, so the delete button is GONE
        // and the bitmap is as tall as the page.
        assertEquals(View.GONE, ((ClipartView) page.getChildAt(1)).deleteButton.getVisibility());
        assertEquals(page.getHeight(), ImageHolder.bitmap.getHeight());
    }

    private AlertDialog colourDialog() {
        blank.findViewById(R.id.solidColor).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The dialog's box: the wheel, the lightness slider, the alpha slider. */
    private static ViewGroup picker(AlertDialog dialog) {
        return (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    private static void touch(View v, float x, float y) {
        // Only ACTION_DOWN is sent, so the expected colours rely on the picker reacting to the
        // down event alone.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Cyan from the wheel's left edge, lightness 0.5, alpha 0.6. */
    private static void assertTeal(int c) {
        // 153 is 0.6 × 255; the small tolerances on each channel absorb rounding in the picker's
        // colour conversion.
        assertTrue(Integer.toHexString(c), Math.abs(Color.alpha(c) - 153) < 3 && Color.red(c) < 3
                && Math.abs(Color.green(c) - 125) < 6 && Math.abs(Color.blue(c) - 125) < 6);
    }
}

/*
 * Runs the photo editor end to end under Robolectric with native graphics, so bitmaps decode and
 * real pixels can be read. Each test reaches the editor the way a user does: home, choose photo,
 * gallery, a 40x30 blue PNG, then the editor built from the intent home started. Text arrives as
 * results answered on behalf of the keyboard or poetry screens, and the tests check the overlays,
 * style cycling, photo replacement and the save path. The static helpers share the reset AdConfig
 * and ImageHolder state and idle the main looper after each step.
 */
package com.belberia.urdutextonphoto;

import static android.app.Activity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import app.ads.AdConfig;
import app.clipart.editor.ClipartView;
import com.belberia.urdutextonphoto.activities.*;
import images.ImageHolder;
import java.io.*;
import java.util.ArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PhotoEditorTest {
    private UrduOnPhotoAWKStudio editor;

    @Before
    public void setUp() throws Exception {
        reset();
        MainActivity home = start(MainActivity.class, null);
        // pick expects the gallery chooser to be open already, so the click that opens it must
        // come first.
        pick(click(home, "Choose photo"), image(40, 30), RESULT_OK);
        editor = start(UrduOnPhotoAWKStudio.class, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void addUrduAndPoetryAddOverlaysBackgroundHidesControls() {
        answer(click(editor, "Add Urdu"), MainKeyboardMainAWKStudio.class, 10, "ab-c");
        editor.findViewById(R.id.poetry).performClick();
        IntentForResult poetry = answer(editor, PoetryActivityAWKStudio.class, 12, "a-b");
        // An OK result with no "result" text and a cancelled result must both add nothing, which
        // assertOverlays confirms by counting children.
        shadowOf(editor).receiveResult(poetry.intent, RESULT_OK, new Intent());
        shadowOf(editor).receiveResult(poetry.intent, RESULT_CANCELED, null);
        assertOverlays(editor.getMainLayout());
        assertEquals(View.VISIBLE, overlay(1).deleteButton.getVisibility());
        // Clicking the page background hides the controls of every overlay, shown here on both of
        // them.
        editor.getMainLayout().performClick();
        assertEquals(View.GONE, overlay(1).deleteButton.getVisibility());
        assertEquals(View.GONE, overlay(2).rotateButton.getVisibility());
    }

    @Test
    public void styleButtonStepsThroughLooks() {
        answer(click(editor, "Add Urdu"), MainKeyboardMainAWKStudio.class, 10, "ab");
        assertLooks(editor.findViewById(R.id.addStyles), overlay(1).clipartText);
        // After the full cycle the index points at the look after the one just applied.
        assertEquals(1, editor.getSelectedIndex());
    }

    @Test
    public void tagLooksColourOnlyTheirOwnOverlay() {
        int[][] tags = {{6, 0x6E3498DB}, {8, 0x5BCE181E}};
        for (int[] tag : tags) {
            answer(click(editor, "Add Urdu"), MainKeyboardMainAWKStudio.class, 10, "ab");
            // Setting the index picks the look that the next style click applies, and only the
            // newest overlay is expected to change.
            editor.setSelectedIndex(tag[0]);
            editor.findViewById(R.id.addStyles).performClick();
        }
        assertTagColours(editor.getMainLayout(), tags);
    }

    @Test
    public void chooseAgainReplacesPhoto() throws Exception {
        pick(click(editor, "Choose again"), image(20, 50), RESULT_OK);
        assertEquals(20, editor.getMainImageView().getDrawable().getIntrinsicWidth());
        pick(click(editor, "Choose again"), image(70, 10), RESULT_CANCELED);
        assertEquals(20, editor.getMainImageView().getDrawable().getIntrinsicWidth());
    }

    @Test
    public void nextShowsInterstitialThenSaveScreenWithPage() {
        AdConfig.adsEnabled = true;
        AdConfig.interstitialAdUnitId = "unit";
        // AdConfig is static, and this test turns ads on with a preloaded interstitial and a
        // counter of 2.
        AdConfig.interstitialCounter = 2;
        AdConfig.loadedInterstitial = new o3.a_2();
        answer(click(editor, "Add Urdu"), MainKeyboardMainAWKStudio.class, 10, "ab");
        menu(editor, R.id.Next);
        // With the interstitial shown, Next starts nothing right away. The save screen only starts
        // once the looper runs the work queued after the ad.
        assertNull(shadowOf(editor).getNextStartedActivity());
        idle();
        assertStarted(editor, SaveActivityAWKStudio.class);
        assertTrue(editor.isFinishing());
        // Overlay controls are hidden before the page is captured.
        assertEquals(View.GONE, overlay(1).deleteButton.getVisibility());
        Bitmap shot = ImageHolder.bitmap;
        assertEquals(editor.getMainLayout().getHeight(), shot.getHeight());
        // The captured page is as tall as the main layout, and its centre pixel comes from the
        // blue photo.
        assertEquals(Color.BLUE, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
    }

    private ClipartView overlay(int i) {
        return (ClipartView) editor.getMainLayout().getChildAt(i);
    }

    /** Text colour after each style click: looks 0, 1, 2, 4 ... 23, 0. */
    static void assertLooks(View style, TextView text) {
        // 24 expected colours for 24 clicks; the last equals the first, which shows the cycle
        // wraps.
        String[] looks = ("800000 ffffff 0000A0 0000A0 ffffff ffffff FFA500 ffffff 800000 ffffff 0000A0 ffffff"
                + " 000000 F39C12 F4D03F E74C3C 5DADE2 5DADE2 b71c1c ffffff ffffff E0F524 ffffff 800000").split(" ");
        for (int i = 0; i < looks.length; i++) {
            style.performClick();
            // The click number is in the failure message to show which look broke.
            assertEquals("click " + i, Color.parseColor("#" + looks[i]), text.getCurrentTextColor());
        }
    }

    /** Typed "ab-c" kept as is; poem "a-b" on two lines, maroon. */
    static void assertOverlays(ViewGroup page) {
        // Child 0 is not an overlay; overlays start at index 1, in the order they were added.
        assertEquals(3, page.getChildCount());
        TextView typed = ((ClipartView) page.getChildAt(1)).clipartText, poem = ((ClipartView) page.getChildAt(2)).clipartText;
        assertEquals("ab-c", typed.getText().toString());
        assertEquals(Color.BLACK, typed.getCurrentTextColor());
        // The poem's "-" becomes a line break and the poem gets its own colour, while keyboard
        // text keeps "-" and is black.
        assertEquals("a\nb", poem.getText().toString());
        assertEquals(Color.parseColor("#800000"), poem.getCurrentTextColor());
    }

    /** Overlay i + 1 has the rounded background in tags[i][1]. */
    static void assertTagColours(ViewGroup page, int[][] tags) {
        for (int i = 0; i < tags.length; i++) {
            Drawable tag = ((ClipartView) page.getChildAt(i + 1)).clipartText.getBackground();
            assertEquals(tags[i][1], ((GradientDrawable) tag).getColor().getDefaultColor());
        }
    }

    /**
     * These statics outlive one test, and the save path writes ImageHolder.bitmap, so both are
     * cleared first.
     */
    static void reset() {
        AdConfig.adsEnabled = false;
        AdConfig.loadedInterstitial = null;
        AdConfig.bannerAdView = null;
        AdConfig.selectedImageUri = null;
        AdConfig.interstitialCounter = 0;
        ImageHolder.bitmap = null;
    }

    static <A extends Activity> A start(Class<A> screen, Intent intent) {
        A a = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <A extends Activity> A click(A a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
        return a;
    }

    static void assertStarted(Activity a, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    static void menu(Activity a, int id) {
        // Idling first lets any pending menu setup run, so the toolbar has the item when it is
        // looked up.
        idle();
        Toolbar bar = a.findViewById(androidx.appcompat.R.id.action_bar);
        assertTrue(bar.getMenu().performIdentifierAction(id, 0));
    }

    /** Answers the screen started for a result with "result" text. */
    static IntentForResult answer(Activity a, Class<?> screen, int code, String text) {
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(screen.getName(), r.intent.getComponent().getClassName());
        assertEquals(code, r.requestCode);
        // Clears the started queue so later checks such as getNextStartedActivity only see
        // activities started after this answer.
        shadowOf(a).clearNextStartedActivities();
        shadowOf(a).receiveResult(r.intent, RESULT_OK, new Intent().putExtra("result", text));
        idle();
        return r;
    }

    /** Picks the gallery in the open chooser, answers the picker. */
    static void pick(Activity a, Uri uri, int result) {
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // 101 is the gallery request code that HomeTest also checks.
        assertEquals(101, r.requestCode);
        shadowOf(a).receiveResult(r.intent, result, new Intent().setData(uri));
        idle();
    }

    static Uri image(int w, int h) throws Exception {
        // Files are named by size, so images of different sizes do not overwrite each other within
        // one test.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), w + "x" + h + ".png");
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }
}

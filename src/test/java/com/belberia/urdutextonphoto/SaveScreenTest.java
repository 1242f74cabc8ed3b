/*
 * Drives the app from the home screen through the blank-page editor and keeps the Intent that the
 * editor's Next item starts. Each test then launches a fresh save screen from that Intent, using
 * the helpers imported from PhotoEditorTest. The tests check that the page held in
 * ImageHolder.bitmap is shown, saved to the pictures folder and shared. They also check the "Image
 * not saved" path when the media store keeps nothing or no bitmap exists, and that the up arrow
 * leaves the screen. Native graphics mode lets the saved and shared images be decoded back into
 * real bitmaps.
 */
package com.belberia.urdutextonphoto;

import static android.os.Environment.DIRECTORY_PICTURES;
import static com.belberia.urdutextonphoto.PhotoEditorTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.Cursor;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import app.ads.AdConfig;
import com.belberia.urdutextonphoto.activities.*;
import images.ImageHolder;
import java.io.File;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SaveScreenTest {
    /**
     * Set once per test in setUp and reused to start the save screen under test.
     */
    private Intent fromEditor;

    @Before
    public void setUp() {
        reset();
        MainActivity home = click(start(MainActivity.class, null), "Blank page");
        BlankActivityAWKStudio blank = start(BlankActivityAWKStudio.class, shadowOf(home).getNextStartedActivity());
        menu(blank, R.id.Next);
        fromEditor = shadowOf(blank).getNextStartedActivity();
    }

    @Test
    public void showsPageAndSavesAfterInterstitial() {
        // Ads on with an interstitial unit and counter 2; under these settings the save does not
        // happen at once, as the empty folder right after the menu click shows.
        AdConfig.adsEnabled = true;
        AdConfig.interstitialAdUnitId = "unit";
        AdConfig.interstitialCounter = 2;
        SaveActivityAWKStudio save = start(SaveActivityAWKStudio.class, fromEditor);
        // Captured before saving; assertSame proves the screen shows this very Bitmap object.
        Bitmap page = ImageHolder.bitmap;
        assertSame(page, ((BitmapDrawable) save.imageView.getDrawable()).getBitmap());
        File dir = save.getExternalFilesDir(DIRECTORY_PICTURES);
        menu(save, R.id.Save);
        // Nothing is written synchronously by the menu click.
        assertEquals(0, dir.list().length);
        // Running the queued main-looper work lets the deferred save write its file.
        idle();
        File[] files = dir.listFiles();
        // The written file is decoded back, and only its width and height are compared with the
        // page.
        Bitmap written = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(page.getWidth(), written.getWidth());
        assertEquals(page.getHeight(), written.getHeight());
        assertEquals("Image saved to " + files[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsImageStream() throws Exception {
        SaveActivityAWKStudio save = start(SaveActivityAWKStudio.class, fromEditor);
        menu(save, R.id.Share);
        Intent sent = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        // The stream Uri is opened through the content resolver, proving the shared image can be
        // read back as a bitmap.
        Bitmap shared = BitmapFactory.decodeStream(save.getContentResolver().openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertEquals(ImageHolder.bitmap.getHeight(), shared.getHeight());
        // Registered under MediaStore.AUTHORITY, it takes the media store's place, so the next
        // share gets a null insert result; it must then toast and start nothing.
        Robolectric.setupContentProvider(RefusingMediaStore.class, MediaStore.AUTHORITY);
        menu(save, R.id.Share);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(save).getNextStartedActivity());
    }

    /** A media store that keeps no image, as when storage access is refused. */
    public static class RefusingMediaStore extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        /**
         * A null Uri is what makes a share report "Image not saved".
         */
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void withoutImageSaysNotSaved() {
        // With no bitmap, just starting the screen already shows the failure toast.
        ImageHolder.bitmap = null;
        SaveActivityAWKStudio save = start(SaveActivityAWKStudio.class, fromEditor);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // Cleared between steps so each assertion sees only the toast of the action just taken.
        ShadowToast.reset();
        menu(save, R.id.Share);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(save).getNextStartedActivity());
        ShadowToast.reset();
        menu(save, R.id.Save);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // Save with no bitmap leaves the pictures folder empty.
        assertEquals(0, save.getExternalFilesDir(DIRECTORY_PICTURES).list().length);
    }

    @Test
    public void upArrowShowsAndGoesBack() {
        SaveActivityAWKStudio save = start(SaveActivityAWKStudio.class, fromEditor);
        // The action bar is found by its appcompat id; a navigation icon there means the up arrow
        // is shown.
        Toolbar bar = save.findViewById(androidx.appcompat.R.id.action_bar);
        assertNotNull(bar.getNavigationIcon());
        // The up arrow has no id to find it by, so every ImageButton child of the bar is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(save.isFinishing());
    }
}

/*
 * Tests the home screen under Robolectric: its rate, poetry, blank-page and choose-photo buttons,
 * the native ad slot, and how a gallery or camera image reaches the editor. Image choosing is a
 * two-step chain. Home starts ImagePickerActivity for a result, and the picker starts the system
 * gallery or camera intent. The openPicker and answer helpers drive both hops by hand, sharing the
 * toPicker and picker fields, so openPicker must run before answer. Static AdConfig state and
 * FileProvider's cache are reset before each test, because they outlive one test.
 */
package com.belberia.urdutextonphoto;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio;
import com.belberia.urdutextonphoto.activities.MainActivity;
import com.belberia.urdutextonphoto.activities.PoetryActivityAWKStudio;
import com.belberia.urdutextonphoto.activities.UrduOnPhotoAWKStudio;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AdConfig;
import picker.ImagePickerActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeTest {
    private MainActivity home;
    /**
     * The home-to-picker request recorded by openPicker, whose intent is used again when the
     * picker's result is delivered back to home.
     */
    private IntentForResult toPicker;
    private ImagePickerActivity picker;

    @Before
    public void setUp() {
        AdConfig.adsEnabled = false;
        // With ads disabled this value is not expected to be used; it is set only so no unit id
        // from another test class carries over.
        AdConfig.nativeAdUnitId = "null";
        AdConfig.nativeAdView = null;
        AdConfig.bannerAdView = null;
        AdConfig.selectedImageUri = null;
        // FileProvider keeps its per-authority path mappings in a static map. Replacing it makes
        // the camera test build mappings against this test's application and not one from an
        // earlier test.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void rateUsOpensStoreOrElseWebPage() {
        // With activity checking on, starting an intent that nothing resolves throws, so only
        // registered handlers can be opened.
        shadowOf(home.getApplication()).checkActivities(true);
        for (String uri : new String[] {"http://play.google.com/store/apps/", "market://"}) {
            uri += "details?id=com.belberia.urdutextonphoto";
            handle(uri);
            click("Rate us");
            assertEquals(uri, shadowOf(home).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void buttonsOpenPoetryBlankPageAndChooser() {
        click("Poetry");
        started(PoetryActivityAWKStudio.class);
        click("Blank page");
        started(BlankActivityAWKStudio.class);
        click("Choose photo");
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        // Cancelling the chooser dialog must dismiss it without starting any activity.
        chooser.findViewById(R.id.cancel).performClick();
        assertFalse(chooser.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void nativeAdShowsWithAdsOn() {
        idle();
        // Idling first lets any posted ad loading run, so an empty placeholder means ads-off
        // really adds nothing.
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.fl_adplaceholder)).getChildCount());
        AdConfig.adsEnabled = true;
        AdConfig.nativeAdUnitId = "unit";
        // AdConfig is read when the activity is created, so a new home screen is built after ads
        // are switched on.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(((FrameLayout) home.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void galleryImageOpensEditorShowingIt() throws Exception {
        Uri image = Uri.parse("content://gallery.host/images/7");
        byte[] png = png();
        // The gallery result is a content URI, so its bytes are served from an in-memory PNG
        // through the shadow content resolver.
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png));
        // Request code 101 marks the gallery path and 102 the camera path in home's result
        // handling.
        Intent ask = openPicker(R.id.gallery, 101);
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        answer(ask, RESULT_OK, new Intent().setData(image));
        assertEditorShows(image);
    }

    @Test
    public void cameraImageOpensEditorWithIt() throws Exception {
        Intent ask = openPicker(R.id.camera, 102);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ask.getAction());
        Uri out = ask.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] png = png();
        // The test writes the image to the EXTRA_OUTPUT URI itself, as a camera app would. The
        // camera then answers with no data intent, so home has to rely on the URI it supplied.
        try (OutputStream o = home.getContentResolver().openOutputStream(out)) {
            o.write(png);
        }
        answer(ask, RESULT_OK, null);
        started(UrduOnPhotoAWKStudio.class);
        assertEquals(out, AdConfig.selectedImageUri);
        try (InputStream in = home.getContentResolver().openInputStream(out)) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    @Test
    public void errorsAndCancelToast() {
        // A successful gallery result whose intent carries no data URI is reported as an error
        // toast, not passed to the editor.
        answer(openPicker(R.id.gallery, 101), RESULT_OK, new Intent());
        assertEquals("No image was returned", ShadowToast.getTextOfLatestToast());
        answer(openPicker(R.id.camera, 102), RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
        // The error code is delivered straight to home without going through the picker, to check
        // home's own handling of it.
        shadowOf(home).receiveResult(toPicker.intent, ImagePickerActivity.RESULT_ERROR, new Intent());
        assertEquals("Unknown Error!", ShadowToast.getTextOfLatestToast());
        // None of the three failure paths records an image URI.
        assertNull(AdConfig.selectedImageUri);
    }

    private Intent openPicker(int button, int requestCode) {
        click("Choose photo");
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        toPicker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(requestCode, toPicker.requestCode);
        // The picker is built from the exact intent home sent, so it sees the same extras and
        // chooses the gallery or camera branch from them.
        picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        return shadowOf(picker).getNextStartedActivityForResult().intent;
    }

    private void answer(Intent ask, int code, Intent data) {
        // The picker must finish itself once it has its result.
        shadowOf(picker).receiveResult(ask, code, data);
        assertTrue(picker.isFinishing());
        // Relays whatever code and data the picker set to home as the answer to the original
        // request, so home sees exactly what the picker produced.
        shadowOf(home).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private void assertEditorShows(Uri image) {
        Intent next = started(UrduOnPhotoAWKStudio.class);
        UrduOnPhotoAWKStudio editor = Robolectric.buildActivity(UrduOnPhotoAWKStudio.class, next).setup().get();
        assertEquals(image, AdConfig.selectedImageUri);
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.mainImage)).getDrawable()).getBitmap();
        // The 3x2 red PNG from png() must appear undecoded and unscaled: width 3 and the last
        // column's pixel (2, 1) red.
        assertEquals(3, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(2, 1));
    }

    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so decoding gives back exact red pixels that the assertions can
        // compare.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /**
     * Registers an empty ResolveInfo so an ACTION_VIEW intent for this exact URI counts as
     * resolvable.
     */
    private void handle(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    private Intent started(Class<?> screen) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Buttons are found by visible text and the first match is clicked, so the text must be unique
     * on the screen.
     */
    private void click(String text) {
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

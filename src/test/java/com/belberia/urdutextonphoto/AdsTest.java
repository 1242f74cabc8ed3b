/*
 * Robolectric tests for the ad flow. Each test starts from fixed AdConfig values and a plain host
 * activity, drives AdManager or the editor screens, and then runs the paused main looper with
 * idle() so that posted ad callbacks happen before the next assertions. Together they check banner
 * placement and visibility, the computed ad size, how the interstitial counter and cached
 * interstitial change on each show, and what repeated initialize calls do to the manager's fields.
 */
package com.belberia.urdutextonphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio;
import com.belberia.urdutextonphoto.activities.MainActivity;
import com.belberia.urdutextonphoto.activities.SaveActivityAWKStudio;

import app.ads.AdConfig;
import app.ads.AdManager;
import e3.f_2;
import java.util.ArrayList;
import l3.t2_2;
import o3.a_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AdsTest {
    /**
     * setUp writes this object's fields c, d and b back before every test, so one test's changes
     * do not reach the next.
     */
    private final t2_2 manager = t2_2.b();
    private Activity host;
    private int dismissed;

    @Before
    public void setUp() {
        // AdConfig is all static fields, so every value is set again here. With the counter at 2,
        // initialize loads an interstitial; at 1 it loads none, as
        // interstitialCounterStepsDownOnDismissal shows.
        AdConfig.adsEnabled = true;
        AdConfig.bannerAdUnitId = "banner-unit";
        AdConfig.interstitialAdUnitId = "inter-unit";
        AdConfig.nativeAdUnitId = "native-unit";
        AdConfig.interstitialCounter = 2;
        AdConfig.loadedInterstitial = null;
        AdConfig.bannerAdView = null;
        manager.c = false;
        manager.d = false;
        manager.b.clear();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The main looper is paused, so ad callbacks posted to it wait here. Assertions placed before
     * idle() therefore see the state from before those callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editorShowsBannerAndInterstitialThenSaves() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Finds the home button by its label and taps it, then builds the editor from the intent
        // that home started.
        home.getWindow().getDecorView().findViewsWithText(found, "Blank page", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        BlankActivityAWKStudio editor = Robolectric.buildActivity(BlankActivityAWKStudio.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        LinearLayout bar = editor.findViewById(R.id.bannercontaner);
        assertSame(AdConfig.bannerAdView, bar.getChildAt(0));
        a_2 first = AdConfig.loadedInterstitial;
        assertNotNull(first);

        // Next shows the cached interstitial first, so no activity starts until the looper
        // delivers the dismissal. After that the save screen has started, the editor is finishing,
        // the counter has gone from 2 to 1, and a new interstitial has replaced the one shown.
        shadowOf(editor).clickMenuItem(R.id.Next);
        assertNull(shadowOf(editor).getNextStartedActivity());
        idle();
        assertEquals(SaveActivityAWKStudio.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
        assertEquals(1, AdConfig.interstitialCounter);
        assertNotNull(AdConfig.loadedInterstitial);
        assertNotSame(first, AdConfig.loadedInterstitial);
    }

    @Test
    public void bannerLayoutShowsOnLoadAndOnFailure() {
        LinearLayout layout = new LinearLayout(host);
        // With ads disabled, loadBanner adds no child to the layout.
        AdConfig.adsEnabled = false;
        AdManager.loadBanner(host, layout);
        assertEquals(0, layout.getChildCount());
        AdConfig.adsEnabled = true;
        // Runs once with a real unit id and once with "null". Each pass expects the banner view to
        // be appended at once while the layout stays GONE, and the layout to turn VISIBLE only
        // after the looper runs. The id doubles as the assertion message.
        for (String id : new String[] {"banner-unit", "null"}) {
            layout.setVisibility(View.GONE);
            AdManager.loadBanner(host, layout);
            assertSame(AdConfig.bannerAdView, layout.getChildAt(layout.getChildCount() - 1));
            assertEquals(View.GONE, layout.getVisibility());
            idle();
            assertEquals(id, View.VISIBLE, layout.getVisibility());
            AdConfig.bannerAdUnitId = "null";
        }
    }

    @Test
    public void adSizeFollowsWidthInDpAndHeightRules() {
        // Each row gives a screen qualifier, then the expected width and height in dp. The same
        // 500 dp width expects 68 at height 640 but 60 at height 400, so the height also matters.
        String[][] cases = {
                {"w392dp-h640dp-440dpi", "392", "61"}, {"w500dp-h640dp", "500", "68"},
                {"w600dp-h640dp", "600", "77"}, {"w640dp-h640dp", "640", "81"},
                {"w800dp-h1280dp", "800", "90"}, {"w500dp-h400dp", "500", "60"},
                {"w360dp-h300dp", "360", "50"}};
        for (String[] c : cases) {
            // The qualifier is applied before measuring, so each case reads its own screen
            // metrics.
            RuntimeEnvironment.setQualifiers(c[0]);
            f_2 size = AdManager.getAdSize(host);
            assertEquals(c[0], c[1] + "x" + c[2], size.width + "x" + size.height);
        }
    }

    @Test
    public void interstitialCounterStepsDownOnDismissal() {
        // The listener counts its calls, so each show is checked by how often it fired.
        AdManager ads = new AdManager(() -> dismissed++);
        AdConfig.interstitialCounter = 1;
        AdManager.initialize(host);
        idle();
        assertNull(AdConfig.loadedInterstitial);

        AdConfig.interstitialCounter = 2;
        AdManager.initialize(host);
        idle();
        a_2 shown = AdConfig.loadedInterstitial;
        assertNotNull(shown);
        // The dismissal arrives through the looper, so dismissed stays 0 until idle(). The counter
        // then drops from 2 to 1, and a different interstitial is cached.
        ads.show(host);
        assertEquals(0, dismissed);
        idle();
        assertEquals(1, dismissed);
        assertEquals(1, AdConfig.interstitialCounter);
        assertNotNull(AdConfig.loadedInterstitial);
        assertNotSame(shown, AdConfig.loadedInterstitial);

        // A second show takes the counter from 1 to 0, after which no interstitial is cached.
        ads.show(host);
        idle();
        assertEquals(2, dismissed);
        assertEquals(0, AdConfig.interstitialCounter);
        assertNull(AdConfig.loadedInterstitial);

        // At counter 0, a cached interstitial is left in place and the counter stays 0, yet the
        // listener still fires after the looper runs.
        AdConfig.loadedInterstitial = shown;
        ads.show(host);
        idle();
        assertEquals(3, dismissed);
        assertSame(shown, AdConfig.loadedInterstitial);
        assertEquals(0, AdConfig.interstitialCounter);

        // With nothing cached, the listener fires straight away, before any idle().
        AdConfig.loadedInterstitial = null;
        ads.show(host);
        assertEquals(4, dismissed);
    }

    @Test
    public void firstCallerInitialisesLaterOnesQueue() {
        // The first call leaves d true, c false and b empty.
        AdManager.initialize(host);
        assertTrue(manager.d);
        assertFalse(manager.c);
        assertTrue(manager.b.isEmpty());

        // With c set and d clear, initialize puts one entry in b and leaves d false.
        manager.d = false;
        manager.c = true;
        AdManager.initialize(host);
        assertEquals(1, manager.b.size());
        assertFalse(manager.d);

        // With d already set and the unit id "null", nothing is added to b, and after the looper
        // runs the cached interstitial is cleared.
        manager.b.clear();
        manager.c = false;
        manager.d = true;
        AdConfig.interstitialAdUnitId = "null";
        AdConfig.loadedInterstitial = new a_2();
        AdManager.initialize(host);
        assertTrue(manager.b.isEmpty());
        idle();
        assertNull(AdConfig.loadedInterstitial);
    }
}

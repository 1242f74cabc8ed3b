/*
 * Checks that the splash screen reads the ad settings served by a local JsonTreeServer into
 * AdConfig and stores them again when the served tree changes, then opens the home screen after
 * its countdown. The second test covers a database that cannot be reached. setUp clears all six
 * AdConfig values, so settings() reports only what the splash stored. tearDown stops the server
 * after every test. assertHomeOpened also checks that the splash no longer holds a settings
 * listener.
 */
package com.belberia.urdutextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.animation.AlphaAnimation;

import com.belberia.urdutextonphoto.activities.MainActivity;
import com.belberia.urdutextonphoto.utils.SplashActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.ads.AdConfig;
import app.splash.ConfigListener;
import registration.RegistrationTracker;
import registration.ValueRegistration;
import remotedb.DbException;
import remotedb.server.JsonTreeServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        // The chained assignment sets all four ids to null.
        AdConfig.appId = AdConfig.bannerAdUnitId = AdConfig.nativeAdUnitId = AdConfig.interstitialAdUnitId = null;
        AdConfig.interstitialCounter = 0;
        AdConfig.adsEnabled = false;
    }

    @After
    public void tearDown() {
        JsonTreeServer.stop();
    }

    @Test
    public void eachTickStoresServedSettingsThenHomeOpens() throws Exception {
        // Serves the sample tree on the configured port and creates the database's init provider
        // before the splash starts.
        StartApp.startHost();
        // Only created, so the icon's fade animation is checked before the rest of the lifecycle
        // runs.
        ActivityController<SplashActivity> launch = Robolectric.buildActivity(SplashActivity.class).create();
        assertTrue(launch.get().findViewById(R.id.icon).getAnimation() instanceof AlphaAnimation);
        SplashActivity splash = launch.start().postCreate(null).resume().visible().get();
        StartApp.awaitSettings(splash);
        // The sample tree's values, stored in order: app id, banner, native and interstitial
        // units, counter, enabled flag.
        assertEquals("sample-app-id sample-banner-unit sample-native-unit sample-interstitial-unit 3 true", settings());
        // The countdown has not finished, so nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        JsonTreeServer.stop();
        // A new tree on the same port, holding only the app id, counter and flag.
        JsonTreeServer.start(Uri.parse(splash.getString(R.string.remotedb_url)).getPort(),
                "{\"ads\":{\"admob_id\":\"b\",\"intercount\":7,\"isEnabled\":false}}");
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard error is captured so a NullPointerException printed while storing the new tree
        // fails the check below; finally restores it even if waiting throws.
        System.setErr(new PrintStream(printed, true));
        try {
            // One second of looper time is enough for the splash to fetch the changed tree.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            StartApp.awaitSettings(splash);
        } finally {
            System.setErr(err);
        }
        // Keys missing from the new tree become null rather than keeping their earlier sample
        // values.
        assertEquals("b null null null 7 false", settings());
        // The served id is put into the manifest's ads meta-data and read back from it.
        assertEquals(2, ShadowLog.getLogsForTag("Firebase").stream().filter(item -> item.msg.equals("The saved id is b")).count());
        assertFalse(printed.toString().contains("NullPointerException"));

        // Four more seconds finish the countdown that began at launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertHomeOpened(splash);
        assertEquals(R.anim.slidein, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slideout, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void serverDownLogsFailureAndHomeStillOpens() throws Exception {
        JsonTreeServer.stop();
        // The init provider is set up with no server running, so the splash's read must fail.
        Robolectric.setupContentProvider(g6.InitProvider.class, "com.belberia.urdutextonphoto.remotedbinit");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartApp.awaitSettings(splash);
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("Firebase").stream()
                .filter(item -> item.type == Log.WARN).findFirst().get();
        // The failure is logged as a warning under the "Firebase" tag, carrying the database
        // exception.
        assertEquals("Failed to read value.", warning.msg);
        assertTrue(warning.throwable instanceof DbException && warning.throwable.getMessage().startsWith("Firebase Database error: "));
        // All values stay at the setUp defaults when the read fails.
        assertEquals("null null null null 0 false", settings());
        // Five seconds on, the home screen still opens even though no settings arrived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertHomeOpened(splash);
    }

    private static String settings() {
        return AdConfig.appId + " " + AdConfig.bannerAdUnitId + " " + AdConfig.nativeAdUnitId + " "
                + AdConfig.interstitialAdUnitId + " " + AdConfig.interstitialCounter + " " + AdConfig.adsEnabled;
    }

    /**
     * Besides the started activity and finishing, no registration left in RegistrationTracker may
     * hold a ConfigListener bound to this splash; the cast assumes every registration there is a
     * ValueRegistration with such a listener.
     */
    private static void assertHomeOpened(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(RegistrationTracker.INSTANCE.registrations.keySet().stream()
                .noneMatch(r -> ((ConfigListener) ((ValueRegistration) r).listener).activity == splash));
    }
}

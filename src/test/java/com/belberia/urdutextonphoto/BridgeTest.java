/*
 * Robolectric tests for several bridging helpers: the message bridge's typed slots, navigation
 * that either reaches a view or pings URL templates, the settings callback and runnable, the
 * main-thread poster and executor, and two bottom sheet helpers. Results are observed through
 * recording lambdas, a loopback HttpServer, shared preferences, and the log lines under the
 * "EventReporter" tag that logged() searches. Several of these share static state, such as
 * Services.INSTANCE and SignalCollector.collectors.
 */
package com.belberia.urdutextonphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.InterpolationUpdateListener;
import com.google.android.material.bottomsheet.StateAccessibilityCommand;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.sun.net.httpserver.HttpServer;

import adengine.*;
import app.bridge.*;
import app.main.MainThreadApp;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import support.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns true if any log line under the EventReporter tag contains the text; the tests use it
     * to see which outcome was reported.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("EventReporter").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void messageBridgeCastsSlotsAsItsConstructorsSetThem() {
        Map<String, Object> params = new HashMap<>();
        List<Object> got = new ArrayList<>();
        // The target records the method name and parameters it is dispatched with.
        JsMessageTarget target = (name, p) -> Collections.addAll(got, name, p);
        // A bridge built from a map dispatches "sendMessageToNativeJs" with that same map
        // instance.
        new MessageBridge(params).dispatch(target);
        assertEquals(Arrays.asList("sendMessageToNativeJs", params), got);

        // create() leaves a value of another type in the slot that dispatch reads, so dispatch
        // throws ClassCastException.
        assertThrows(ClassCastException.class, () -> MessageBridge.create().dispatch(target));

        // Built with (1, 0), the bridge accepts an entry in the first list but throws on the
        // second. build() then returns lists of sizes 1 and 0.
        MessageBridge lists = new MessageBridge(1, 0);
        lists.addFirst(new ListEntry());
        assertThrows(UnsupportedOperationException.class, () -> lists.addSecond(new ListEntry()));
        ListPair pair = lists.build();
        assertEquals(1, pair.first.size());
        assertTrue(pair.second.isEmpty());

        // onNext accepts a ComponentResult but throws ClassCastException for a String.
        lists.onNext(new ComponentResult());
        assertThrows(ClassCastException.class, () -> lists.onNext("x"));
    }

    @Test
    public void navigationGoesToTargetOrPingsTemplates() throws Exception {
        TargetConfig config = new TargetConfig();
        List<Object> seen = new ArrayList<>();
        // Records each forwarded navigation, so an empty list proves nothing was forwarded.
        NavigationTarget view = new NavigationTarget() {
            public TargetConfig getConfig() { return config; }
            public void handleNavigation(String url, Map<String, String> h, int source) {
                Collections.addAll(seen, url, h, source);
            }
        };
        NavigationHandler toView = new NavigationHandler(app, view);
        // With handlesNavigation false, openUrl forwards nothing. Once it is true, even with
        // enabled set and isDisabled reporting true, openUrl(null) forwards an empty URL, null
        // headers and source 3.
        assertTrue(toView.isDisabled());
        toView.openUrl("x");
        assertTrue(seen.isEmpty());
        config.handlesNavigation = true;
        assertFalse(toView.isDisabled());
        toView.enabled = true;
        assertTrue(toView.isDisabled());
        toView.openUrl(null);
        assertEquals(Arrays.asList("", null, 3), seen);

        // The server listens on a free loopback port, records each request's raw query and answers
        // 204 with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BlockingQueue<String> queries = new LinkedBlockingQueue<>();
        server.createContext("/", ex -> {
            queries.add(ex.getRequestURI().getRawQuery());
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        server.start();
        try {
            // With no target and active settings, openUrl pings the templates instead. The first
            // query the server sees must be the {NAVIGATION_URL} template's, with "x y"
            // percent-encoded to x%20y.
            NavigationHandler pinger = new NavigationHandler(app, null);
            pinger.settings.active = true;
            pinger.settings.urlTemplates = Arrays.asList("",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/a?u={NAVIGATION_URL}");
            pinger.openUrl("x y");
            // poll waits up to ten seconds instead of reading at once, so the test does not depend
            // on when the ping arrives.
            assertEquals("u=x%20y", queries.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void settingsCallbackStoresChangedSettingsAndReports() throws Exception {
        // The settings are backed by the "ads" preferences file and installed in the shared
        // holder, so the callback writes into them.
        AdSettings settings = new AdSettings(app.getSharedPreferences("ads", 0));
        Services.INSTANCE.settingsHolder.set(settings);
        int[] runs = {0};
        settings.listeners.add(() -> runs[0]++);
        SettingsCallback callback = new SettingsCallback(new EventReporter(), new EventBuilder());
        // A successful response carries the settings JSON as a string under appSettingsJson.
        JSONObject ok = new JSONObject().put("isSuccessful", true).put("appSettingsJson", "{\"a\":1}");

        // The first parse stores the JSON in memory and under app_settings_json, runs the listener
        // once, and logs successful=true.
        assertNotNull(callback.parseSettings(ok));
        assertEquals("{\"a\":1}", settings.appSettings.json);
        assertEquals("{\"a\":1}", app.getSharedPreferences("ads", 0).getString("app_settings_json", null));
        assertEquals(1, runs[0]);
        assertTrue(logged("successful=true"));

        // Parsing the same JSON again runs no listener, but it still moves lastUpdateMs past the 0
        // set here.
        settings.appSettings.lastUpdateMs = 0;
        callback.parseSettings(ok);
        assertEquals(1, runs[0]);
        assertTrue(settings.appSettings.lastUpdateMs > 0);

        // An empty object is logged as unsuccessful, while a successful object without
        // appSettingsJson throws JSONException.
        callback.parseSettings(new JSONObject());
        assertTrue(logged("successful=false"));
        assertThrows(JSONException.class,
                () -> callback.parseSettings(new JSONObject().put("isSuccessful", true)));
    }

    @Test
    public void settingsRunnableStartsCollectionOrReportsError() throws Exception {
        // A context whose getApplicationContext() returns null; the collector must still record
        // the app's package name.
        Context noAppContext = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() { return null; }
        };
        EventReporter reporter = new EventReporter();
        // A run without the replace flag registers a collector under "k". Its signals fill in
        // later, so the loop checks every 50 ms for up to 100 × 50 ms = 5 s.
        new SettingsRunnable(new SignalSession(new SessionInfo("k"), noAppContext, true, reporter), false).run();
        SignalCollector collector = SignalCollector.collectors.get("k");
        for (int i = 0; i < 100 && collector.signals == null; i++) Thread.sleep(50);
        assertEquals(app.getPackageName(), collector.signals.get("package"));
        // The session's boolean argument true is recorded under "option".
        assertEquals(true, collector.signals.get("option"));

        // Run again without the flag, the existing collector for "k" is kept; with the flag true,
        // it is replaced.
        new SettingsRunnable(new SignalSession(new SessionInfo("k"), app, false, reporter), false).run();
        assertSame(collector, SignalCollector.collectors.get("k"));
        new SettingsRunnable(new SignalSession(new SessionInfo("k"), app, false, reporter), true).run();
        assertNotSame(collector, SignalCollector.collectors.get("k"));

        // A session with no SessionInfo makes the runnable log error 2027 instead of collecting.
        new SettingsRunnable(new SignalSession(null, app, false, reporter), false).run();
        assertTrue(logged("error 2027"));
    }

    @Test
    public void mainThreadAppPostsToMainAndExecutesOffIt() throws Exception {
        // Posting from a separate thread checks three things: the handler made on first use is
        // bound to the main looper, both posts share that one handler, and neither task runs
        // before the main looper is idled.
        MainThreadApp main = new MainThreadApp();
        List<Thread> ran = new ArrayList<>();
        AtomicReference<Handler> firstHandler = new AtomicReference<>();
        Thread poster = new Thread(() -> {
            main.postToMain(() -> ran.add(Thread.currentThread()));
            firstHandler.set(main.cache.mainHandler);
            main.postToMain(() -> ran.add(Thread.currentThread()));
        });
        poster.start();
        poster.join();
        assertSame(firstHandler.get(), main.cache.mainHandler);
        assertSame(Looper.getMainLooper(), main.cache.mainHandler.getLooper());
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        Thread mainThread = Looper.getMainLooper().getThread();
        assertEquals(Arrays.asList(mainThread, mainThread), ran);

        ArrayBlockingQueue<Thread> worker = new ArrayBlockingQueue<>(1);
        // The executor must run the task on a thread other than the main one; the one-slot queue
        // hands that thread back to the test.
        MainThreadApp.MAIN_EXECUTOR.execute(() -> worker.add(Thread.currentThread()));
        Thread t = worker.poll(10, TimeUnit.SECONDS);
        assertTrue(t != null && t != mainThread);
    }

    @Test
    public void bottomSheetHelpersSetStateAndInterpolation() {
        BottomSheetBehavior<View> sheet = new BottomSheetBehavior<>();
        // perform moves the sheet to STATE_EXPANDED and returns true, even with null arguments.
        assertTrue(new StateAccessibilityCommand(sheet, BottomSheetBehavior.STATE_EXPANDED).perform(new View(app), null));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());

        // A null interpolator makes ValueAnimator linear, so fraction 0.25 on 0..1 yields an
        // animated value of 0.25.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.25f);
        // For a behavior built without a shape appearance, the listener must return without
        // throwing.
        new InterpolationUpdateListener(sheet).onAnimationUpdate(animator);
        // Passing shapeAppearance gives the behavior its drawable. The drawable is read by
        // reflection because the test cannot reach the field directly.
        BottomSheetBehavior<View> shaped = new BottomSheetBehavior<>(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.MaterialComponents.LargeComponent")
                .build());
        MaterialShapeDrawable drawable = ReflectionHelpers.getField(shaped, "materialShapeDrawable");
        new InterpolationUpdateListener(shaped).onAnimationUpdate(animator);
        // The animated 0.25 must land in the drawable's interpolation exactly, with zero
        // tolerance.
        assertEquals(0.25f, drawable.getInterpolation(), 0f);
    }
}

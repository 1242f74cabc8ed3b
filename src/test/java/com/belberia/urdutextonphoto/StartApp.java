package com.belberia.urdutextonphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.belberia.urdutextonphoto.activities.MainActivity;
import com.belberia.urdutextonphoto.utils.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import remotedb.server.JsonTreeServer;

/**
 * The start example (mvn -B test -Dtest=StartApp): does the host's part only. It serves the sample
 * settings tree, launches the splash as Android would, lets its countdown run out, launches the
 * screen the splash starts, and writes a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    /** Serves the sample tree and creates the remote database's init provider, as at process start. */
    public static void startHost() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.remotedb_url);
        JsonTreeServer.stop();
        JsonTreeServer.startSample(Uri.parse(url).getPort());
        Robolectric.setupContentProvider(g6.InitProvider.class, "com.belberia.urdutextonphoto.remotedbinit");
    }

    /** Runs the main looper until the splash's first read of the settings has been delivered. */
    public static void awaitSettings(SplashActivity splash) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch read = new CountDownLatch(1);
        splash.databaseReference.repo.schedule(read::countDown);
        read.await(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        startHost();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            awaitSettings(splash);
            screenshot(splash, "splash");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            screenshot(home, "home");
        } finally {
            JsonTreeServer.stop();
        }
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

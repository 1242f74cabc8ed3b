// Stand-in for the ad SDK (not served): the initialisation manager (MobileAds' settings manager).
package l3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import j3.b_2;

import m4.r90;
import m4.vu1;

/**
 * Queues initialisation listeners while the SDK initialises and tells each one once when done.
 * Callers lock a around the queue and flags (c initialising, d done), and e around initialising.
 */
public final class t2_2 {
    private static final t2_2 INSTANCE = new t2_2();
    public final Object a = new Object();
    public final List<b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public vu1 f;

    public static t2_2 b() {
        return INSTANCE;
    }

    /** Tells each queued listener, on the main thread, and empties the queue. */
    public void a() {
        List<b_2> ready;
        synchronized (a) {
            ready = new ArrayList<>(b);
            b.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (b_2 listener : ready) {
            main.post(listener::a);
        }
    }

    /** Initialises on this thread, then marks it done and tells the queued listeners. */
    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
        a();
    }

    /** Makes the settings client: the shared one. */
    public void e(Context context) {
        if (f == null) {
            f = r90.b;
        }
    }
}

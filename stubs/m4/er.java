// Stand-in for the ad SDK (not served): the flag store.
package m4;

import android.content.Context;

/** Answers flags' values; p8 (initialise on a background thread) is off. */
public final class er {
    public static final ns p8 = new ns(false);

    /** Loads the flags for the context; the stand-in's flags keep their values. */
    public static void b(Context context) {
    }

    public Object a(ns flag) {
        return flag.d();
    }
}

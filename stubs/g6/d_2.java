// Stand-in for the Firebase SDK's app (FirebaseApp).
package g6;

import c7.g_2;

/** The default app: its options and components. Set up once per process by InitProvider. */
public final class d_2 {
    private static volatile d_2 instance;

    public final Options c;
    public final Components d = new Components();

    private d_2(Options options) {
        c = options;
        d.put(g_2.class, new g_2(this));
    }

    /** Sets up the default app with the given options, replacing any earlier one. */
    static synchronized void setUp(Options options) {
        instance = new d_2(options);
    }

    /** Returns the default app. */
    public static d_2 c() {
        d_2 app = instance;
        if (app == null) {
            throw new IllegalStateException("Default app is not set up in this process. Make sure g6.InitProvider has run.");
        }
        return app;
    }

    /** Checks that this app is still the default one (not replaced by a newer set-up). */
    public void b() {
        if (instance != this) {
            throw new IllegalStateException("This app was replaced by a newer set-up.");
        }
    }
}

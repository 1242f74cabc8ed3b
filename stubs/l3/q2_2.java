// Stand-in for the ad SDK (not served): the task that initialises on a background executor.
package l3;

import android.content.Context;

import j3.b_2;

/** Runs the manager's initialisation; the listener is already queued with the manager. */
public class q2_2 implements Runnable {
    private final t2_2 manager;
    private final Context context;

    public q2_2(t2_2 manager, Context context, b_2 listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}

// Stand-in for the ad SDK (not served): the other background initialisation task.
package l3;

import android.content.Context;

import j3.b_2;

/** Runs the manager's initialisation, as q2_2 does. */
public final class r2_2 extends q2_2 {
    public r2_2(t2_2 manager, Context context, b_2 listener) {
        super(manager, context, listener);
    }
}

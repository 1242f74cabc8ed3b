// Stand-in for the ad SDK (not served): the ad listener wrapper the native loader uses.
package l3;

import e3.c_2;
import e3.j_2;

/** Passes each load outcome on to the wrapped ad listener. */
public final class u3_2 extends c_2 {
    private final c_2 listener;

    public u3_2(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void e() {
        listener.e();
    }

    @Override
    public void c(j_2 error) {
        listener.c(error);
    }
}

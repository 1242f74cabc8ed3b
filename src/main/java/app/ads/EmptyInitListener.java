/*
 * Implements a() with an empty body, so the callback does nothing when invoked.
 */
package app.ads;

import j3.b_2;

public final class EmptyInitListener implements b_2 {

    @Override
    public final void a() {
    }
}

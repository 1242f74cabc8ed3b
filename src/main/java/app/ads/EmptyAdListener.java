/*
 * A listener subclass whose error callback c() ignores the error it is given.
 */
package app.ads;

import e3.c_2;
import e3.j_2;

public final class EmptyAdListener extends c_2 {

    @Override
    public final void c(j_2 adError) {
    }
}

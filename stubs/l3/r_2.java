// Stand-in for the ad SDK (not served): the registry holding the flag store.
package l3;

import m4.er;

/** d the shared registry; c its flag store. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final er c = new er();
}

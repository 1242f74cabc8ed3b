// Stand-in for the ad SDK (not served): the interstitial load callback.
package o3;

import e3.j_2;

/** Hears an interstitial load: k(ad) loaded, i(error) failed. */
public abstract class b_2 {
    public abstract void k(Object ad);

    public abstract void i(j_2 error);
}

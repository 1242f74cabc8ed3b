// Stand-in for the ad SDK (not served): AdRequest, the public name of the request e3.e_2.
package com.google.android.gms.ads;

import e3.e_2;

/** The ad request under its public name; it is an e3.e_2. */
public final class AdRequest extends e_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends e_2.a_2 {
    }
}

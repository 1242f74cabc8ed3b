// Stand-in for the ad SDK (not served): the native ad and its loaded listener.
package com.google.android.gms.ads.nativead;

/** A plain native ad: just its headline. */
public final class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    /** Gets each native ad that loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

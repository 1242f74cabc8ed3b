// Stand-in for the ad SDK (not served): the wrapper of the native ad loaded listener.
package m4;

import com.google.android.gms.ads.nativead.NativeAd;

/** Hands a loaded native ad to the wrapped listener. */
public final class w30 {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public w30(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loaded(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}

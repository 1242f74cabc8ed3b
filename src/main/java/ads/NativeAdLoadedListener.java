/*
 * Builds and mounts the home screen's native ad once the ad SDK hands one over. The activity and
 * placeholder are fixed at construction: the activity supplies the context and display density for
 * the new views, and the placeholder receives the finished ad view. Each call makes a fresh
 * NativeAdView around a single headline TextView and publishes it through the static AdConfig
 * field before it is attached.
 */
package ads;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belberia.urdutextonphoto.activities.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdConfig;

/**
 * Shows a loaded native ad on the home screen: builds its NativeAdView with the headline, keeps it
 * in AdConfig.nativeAdView (MainActivity.onDestroy destroys it) and puts it in the placeholder.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final MainActivity activity;
    private final FrameLayout placeholder;

    public NativeAdLoadedListener(MainActivity activity, FrameLayout placeholder) {
        this.activity = activity;
        this.placeholder = placeholder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = new NativeAdView(activity);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        headline.setGravity(Gravity.CENTER);
        headline.setBackgroundColor(Color.LTGRAY);
        // 100 dp converted to pixels for the current screen, e.g. density 2.75 gives
        // Math.round(275.0) = 275 px.
        headline.setMinHeight(Math.round(100 * activity.getResources().getDisplayMetrics().density));
        adView.addView(headline, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AdConfig.nativeAdView = adView;
        // Clearing first means a second loaded ad replaces the earlier view instead of stacking
        // beside it.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}

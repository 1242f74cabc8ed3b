package app.ads;

import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Ad settings read at the splash, the ads loaded from them, and the photo picked for the editors.
 */
public final class AdConfig {
    public static String appId;
    public static String bannerAdUnitId;
    public static String nativeAdUnitId;
    public static String interstitialAdUnitId;
    public static long interstitialCounter;
    public static boolean adsEnabled;
    public static e3.g_2 bannerAdView;
    public static o3.a_2 loadedInterstitial;
    public static NativeAdView nativeAdView;
    public static Uri selectedImageUri;
}

/*
 * Shows banner and interstitial ads, with shared state kept in static AdConfig fields. loadBanner
 * adds a new banner view to a layout, sized by getAdSize from the screen's width and height in dp.
 * initialize is gated by AdConfig.adsEnabled and a countdown in AdConfig.interstitialCounter. It
 * starts a setup on a shared settings object if no caller has yet, then requests an interstitial
 * into AdConfig.loadedInterstitial. show displays that stored ad and, through its callbacks,
 * reloads, decrements the counter and reports to the DismissListener; with nothing stored it
 * reports at once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.d_2;

import callback.DismissListener;

import e3.c_2;
import e3.e_2;
import e3.f_2;
import e3.g_2;
import e3.j_2;

import l3.q2_2;
import l3.r2_2;
import l3.r_2;
import l3.s2_2;
import l3.t2_2;

import m4.d10;
import m4.er;
import m4.ns;
import m4.o90;
import m4.v90;

public final class AdManager {
    /**
     * Called on every path through show, whether or not an ad was displayed, so the caller can
     * always continue.
     */
    public DismissListener dismissCallback;
    public static s3.b_2 interstitialAd;
    public AdManager(DismissListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * Replaces AdConfig.bannerAdView with a new view on each call and adds it to the layout before
     * sizing it; any exception is only printed, so the layout may be left holding a
     * half-configured view.
     */
    public static void loadBanner(Activity activity, LinearLayout layout) {
        if (AdConfig.adsEnabled) {
            try
            {
                Log.d("Firebase", "Banner Id Getting: "+AdConfig.bannerAdUnitId);
                AdConfig.bannerAdView = new g_2(activity);
                AdConfig.bannerAdView.setAdUnitId(AdConfig.bannerAdUnitId);
                layout.addView(AdConfig.bannerAdView);
                f_2 adSize = getAdSize(activity);
                AdConfig.bannerAdView.setAdSize(adSize);
                AdConfig.bannerAdView.b(new e_2(new e_2.a_2()));
                // Both callbacks make the container visible, so it is shown whether e() or c()
                // fires.
                AdConfig.bannerAdView.setAdListener(new c_2() {
                    @Override
                    public final void e() {
                        layout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void c(j_2 adError) {
                        layout.setVisibility(View.VISIBLE);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }

    /**
     * Width in dp is pixels over density, truncated: 1080 px at density 2.625 gives 411.
     */
    public static f_2 getAdSize(Activity activity) {
        // Display an ad with adaptive width
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Falls back to the activity's own resources when there is no application context.
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks missing metrics and selects the fixed size f_2.k instead of a computed one.
            screenHeight = -1;
        }
        f_2 adSize;
        if (screenHeight == -1) {
            adSize = f_2.k;
        } else {
            // Height follows the width, capped at 15% of the screen height (max 90) and at least 50
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            // For width 411 the last branch gives round(411 / 320 × 50) = 64; min(64, 90) and
            // max(64, 50) keep 64, so the size is 411 × 64. The floor of 50 wins over the cap: a
            // 200 dp tall screen caps at 30, yet the height still becomes 50.
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320.0F * 50.0F);
            }
            adSize = new f_2(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        adSize.d = true;
        return adSize;
    }

    public static void initialize(Context context) {
        if (AdConfig.adsEnabled) {
            // Loads only while the counter exceeds 1. With counter 2, a dismissal reloads and then
            // drops it to 1; the next dismissal sees 1, loads nothing, and show then finds no ad.
            if (AdConfig.interstitialCounter > 1) {
                EmptyInitListener listener = new EmptyInitListener();
                t2_2 settingManager = t2_2.b();
                // Queue the listener; only the first caller starts the initialization
                boolean startInitialization = false;
                // c is set inside the same lock that tests it, so a concurrent caller queues its
                // listener instead of starting a second setup; when d is already set, a() is
                // called instead.
                synchronized (settingManager.a) {
                    if (settingManager.c) {
                        settingManager.b.add(listener);
                    } else if (!settingManager.d) {
                        settingManager.c = true;
                        settingManager.b.add(listener);
                        startInitialization = true;
                    } else {
                        settingManager.a();
                    }
                }
                if (startInitialization) {
                    // Checked only when this call starts the setup; otherwise a null context
                    // reaches the ad request below.
                    if (context == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    synchronized (settingManager.e) {
                        try {
                            settingManager.e(context);
                            settingManager.f.n2(new s2_2(settingManager));
                            settingManager.f.u2(new d10());
                        } catch (RemoteException e) {
                            // The failure is only logged and the remaining setup steps still run.
                            v90.h("MobileAdsSettingManager initialization failed", e);
                        }
                        er.b(context);
                        // Both threaded paths also need the er.p8 setting; o90.a is tried before
                        // o90.b, and otherwise d(context) runs on this thread.
                        if ((Boolean) ns.a.d() && (Boolean) r_2.d.c.a(er.p8)) {
                            v90.b("Initializing on bg thread");
                            o90.a.execute(new q2_2(settingManager, context, listener));
                        } else if ((Boolean) ns.b.d() && (Boolean) r_2.d.c.a(er.p8)) {
                            o90.b.execute(new r2_2(settingManager, context, listener));
                        } else {
                            v90.b("Initializing on calling thread");
                            settingManager.d(context);
                        }
                    }
                }
                // The request is made on every qualifying call, whether this call started the
                // setup or not.
                e_2.a_2 builder = new e_2.a_2();
                e_2 adRequest = new e_2(builder);
                o3.a_2.b(context, AdConfig.interstitialAdUnitId, adRequest, new o3.b_2() {
                    @Override
                    public final void k(Object interstitialAd) {
                        o3.a_2 inter = (o3.a_2) interstitialAd;

                        Log.d("Firebase", "Counter : " + AdConfig.interstitialCounter);


                        AdConfig.loadedInterstitial = inter;
                    }

                    @Override
                    public final void i(j_2 loadAdError) {
                        AdConfig.loadedInterstitial = null;
                    }
                });
            }
        }
    }

    public final void show(Activity activity) {
        if (AdConfig.loadedInterstitial != null) {
            AdConfig.loadedInterstitial.e(activity);

            AdConfig.loadedInterstitial.c(new d_2() {
                @Override
                public final void h() {
                    AdConfig.loadedInterstitial = null;
                    initialize(activity);
                    AdConfig.interstitialCounter = AdConfig.interstitialCounter - 1;
                    dismissCallback.onDismiss();
                }

                @Override
                public final void j() {
                    dismissCallback.onDismiss();
                }
            });


        } else {

            // No stored ad, so the caller is released immediately.
            dismissCallback.onDismiss();
        }
    }
}

/*
 * Copies ad configuration from a database snapshot into the static AdConfig fields and logs each
 * value under the splash activity's tag. It also writes the app id into the application's
 * meta-data bundle and logs it back. A failed read only logs a warning.
 */
package app.splash;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import remotedb.DbError;
import remotedb.DbException;
import remotedb.ValueListener;

import com.belberia.urdutextonphoto.utils.SplashActivity;

import app.ads.AdConfig;

import java.util.Objects;

import support.Snapshot;

public final class ConfigListener implements ValueListener {
    public final SplashActivity activity;

    public ConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(Snapshot dataSnapshot) {
        // Retrieve all the values from Database
        String appId = (String) dataSnapshot.child("admob_id").getValue(String.class);
        String bannerId = (String) dataSnapshot.child("ad_banner").getValue(String.class);
        String nativeId = (String) dataSnapshot.child("ad_native").getValue(String.class);
        String inInterstitialId = (String) dataSnapshot.child("ad_interstitial").getValue(String.class);
        String appOpenId = (String) dataSnapshot.child("ad_appOpen").getValue(String.class);
        // A missing child yields null here, and the cast passes it through unchanged.
        Long counter = (Long) dataSnapshot.child("intercount").getValue(long.class);
        Boolean isEnabled = (Boolean) dataSnapshot.child("isEnabled").getValue(boolean.class);
        // Log the values and store them in the ad config
        Log.d(activity.tag, "Counter: " + counter);
        Log.d(activity.tag, "isEnabled: " + isEnabled);
        Log.d(activity.tag, "App Open: " + appOpenId);
        Log.d(activity.tag, "App ID: " + appId);
        Log.d(activity.tag, "Banner Id: " + bannerId);
        Log.d(activity.tag, "Native Id: " + nativeId);
        Log.d(activity.tag, "Interstitial Id: " + inInterstitialId);
        // String.valueOf turns a missing id into the text "null", not a null reference.
        AdConfig.appId = String.valueOf(appId);
        AdConfig.bannerAdUnitId = String.valueOf(bannerId);
        AdConfig.nativeAdUnitId = String.valueOf(nativeId);
        AdConfig.interstitialAdUnitId = String.valueOf(inInterstitialId);
        // requireNonNull throws NullPointerException when intercount or isEnabled is absent. This
        // happens outside the try, so it escapes and the meta-data step never runs.
        AdConfig.interstitialCounter = Objects.requireNonNull(counter);
        AdConfig.adsEnabled = Objects.requireNonNull(isEnabled);
        try {
            ApplicationInfo ai = activity.getPackageManager()
                .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, and the put below then
            // lands in the NullPointerException catch.
            BaseBundle bundle = ai.metaData;
            String myApiKey = AdConfig.appId;
            bundle.putString("com.google.android.gms.ads.APPLICATION_ID", myApiKey);
            // Reads the key back so both values can be logged side by side.
            String savedKey = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            Log.d(activity.tag, "The saved id is " + myApiKey);
            Log.d(activity.tag, "The saved id is " + savedKey);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelled(DbError error) {
        // Failed to read value
        Log.w(activity.tag, "Failed to read value.", new DbException("Firebase Database error: " + error.message));
    }
}

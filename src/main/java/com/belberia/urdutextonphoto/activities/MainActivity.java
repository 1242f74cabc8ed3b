/*
 * Main screen of the app. When AdConfig.adsEnabled is set, onCreate builds an ad loader with a
 * listener that gets the fl_adplaceholder frame, and starts a native ad request. The click
 * handlers open the store page, the poetry and blank-page screens or the menu dialog. Image
 * results with request codes 101 or 102 are stored in AdConfig.selectedImageUri before
 * UrduOnPhotoAWKStudio starts, and onDestroy releases the view held in AdConfig.nativeAdView.
 */
package com.belberia.urdutextonphoto.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belberia.urdutextonphoto.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdConfig;
import app.ads.EmptyAdListener;
import ads.NativeAdLoadedListener;

import picker.ImagePickerActivity;

import util.NullChecks;

import l3.u3_2;

import m4.eu;
import m4.pt;
import m4.v90;
import m4.w30;

public final class MainActivity extends AppCompatActivity {

    @Override
    @SuppressLint("MissingInflatedId")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        if (AdConfig.adsEnabled) {// create native ad
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);
            NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(MainActivity.this, frameLayout);
            // Each setup step sits in its own try, so a RemoteException is only logged and the
            // remaining steps and the request still run.
            try {
                builder.b.B3(new w30(nativeAdListener));
            } catch (RemoteException e) {
                v90.h("Failed to add google native ad listener", e);
            }
            EmptyAdListener adListener = new EmptyAdListener();
            try {
                builder.b.c4(new u3_2(adListener));
            } catch (RemoteException e) {
                v90.h("Failed to set AdListener.", e);
            }
            try {
                builder.b.P1(new pt(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                v90.h("Failed to specify native ad options", e);
            }
            AdLoader adLoader = builder.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // A request with no extra settings is sent, and the loader is kept only in this local
            // variable.
            adLoader.loadAd(new AdRequest(requestBuilder));
        }
    }

    /**
     * Public with a single View argument, the signature that layout onClick attributes need.
     */
    public final void rateus(View view) {
        try {
            // The store app's scheme is tried first; ActivityNotFoundException means no app
            // handles it, so the web page is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            //If Play store is not installed open URL in web browser
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public final void poetry(View view) {
        startActivity(new Intent(this, PoetryActivityAWKStudio.class));
    }

    public final void Choose(View view) {
        app.splash.MenuDialog.show(this);
    }

    public final void blankPage(View view) {
        startActivity(new Intent(this, BlankActivityAWKStudio.class));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are three outcomes. OK carries the picked image, the picker's error code carries a
        // message extra, and anything else is treated as cancelled.
        if (resultCode == RESULT_OK) {
            Uri uri = (data != null ? data.getData() : null);
            NullChecks.checkNotNull(uri);

            // Codes 101 and 102 act the same. The URI goes into the shared static field before the
            // editor starts, so it is in place when the new screen opens; other codes are ignored.
            switch (requestCode) {
                case 101:

                    AdConfig.selectedImageUri = uri;

                    startActivity(new Intent(MainActivity.this, UrduOnPhotoAWKStudio.class));
                    break;
                case 102:

                    AdConfig.selectedImageUri = uri;
                    startActivity(new Intent(MainActivity.this, UrduOnPhotoAWKStudio.class));
                    break;
                default:
            }
        } else if (resultCode == ImagePickerActivity.RESULT_ERROR) {
            String err = (data != null ? data.getStringExtra(ImagePickerActivity.EXTRA_ERROR) : null);
            // A fixed text is shown when data is null or has no error extra.
            Toast.makeText(this, (err != null ? err : "Unknown Error!"), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only acts when an ad view was stored and its r field is set; a RemoteException is logged
        // so destroy still completes.
        NativeAdView nativeAdView = AdConfig.nativeAdView;
        if (nativeAdView != null) {
            eu adViewDelegate = nativeAdView.r;
            if (adViewDelegate != null) {
                try {
                    adViewDelegate.m();
                } catch (RemoteException e) {
                    v90.e("Unable to destroy native ad view", e);
                }
            }
        }
    }
}

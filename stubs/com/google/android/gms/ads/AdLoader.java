// Stand-in for the ad SDK (not served): the native ad loader.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import e3.e_2;
import e3.j_2;

import l3.u3_2;

import m4.pt;
import m4.w30;

/**
 * Loads a plain native ad for its unit id: the native listener gets it, or the ad listener gets the
 * load error. Callbacks come on the main thread.
 */
public final class AdLoader {
    private final String adUnitId;
    private final Delegate delegate;

    AdLoader(String adUnitId, Delegate delegate) {
        this.adUnitId = adUnitId;
        this.delegate = delegate;
    }

    public void loadAd(e_2 request) {
        j_2 error = request.errorFor(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                if (delegate.nativeListener != null) {
                    delegate.nativeListener.loaded(new NativeAd("Ad"));
                }
            } else if (delegate.adListener != null) {
                delegate.adListener.c(error);
            }
        });
    }

    public static final class Builder {
        public final Delegate b = new Delegate();
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, b);
        }
    }

    /** What the builder is given: B3 the native listener, c4 the ad listener, P1 the options. */
    public static final class Delegate {
        w30 nativeListener;
        u3_2 adListener;
        pt options;

        public void B3(w30 listener) throws RemoteException {
            nativeListener = listener;
        }

        public void c4(u3_2 listener) throws RemoteException {
            adListener = listener;
        }

        public void P1(pt options) throws RemoteException {
            this.options = options;
        }
    }
}

// Stand-in for the ad SDK (not served): the native ad view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import m4.eu;

/** The view that holds a native ad's views; r its delegate, which destroys them. */
public final class NativeAdView extends FrameLayout {
    public final eu r = new eu(this);

    public NativeAdView(Context context) {
        super(context);
    }
}

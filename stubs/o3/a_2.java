// Stand-in for the ad SDK (not served): the interstitial ad.
package o3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.d_2;

import e3.e_2;
import e3.j_2;

/**
 * An interstitial that can be shown once: showing it reports it dismissed, a second show reports
 * failed to show. Callbacks are posted to the main thread.
 */
public final class a_2 extends s3.b_2 {
    private d_2 callback;
    private boolean shown;

    /** Loads an interstitial for the unit id and hands it, or the error, to the callback. */
    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        j_2 error = request.errorFor(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                loadCallback.k(new a_2());
            } else {
                loadCallback.i(error);
            }
        });
    }

    /** Sets the callback that hears the show's outcome. */
    public void c(d_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad; its outcome reaches the callback set by then. */
    public void e(Activity activity) {
        boolean first = !shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (first) {
                callback.h();
            } else {
                callback.j();
            }
        });
    }
}

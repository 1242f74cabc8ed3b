// Stand-in for the ad SDK (not served): the banner view's base (BaseAdView).
package e3;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: once its request loads it shows a grey bar saying "Ad". Callbacks come on the main thread. */
public abstract class i_2 extends TextView {
    private String adUnitId;
    private c_2 listener;
    private boolean destroyed;

    public i_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sizes the bar to the ad size, in dp. */
    public void setAdSize(f_2 size) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth(Math.round(size.width * density));
        setMinHeight(Math.round(size.height * density));
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the request; the result reaches the listener set by then. */
    public void b(e_2 request) {
        j_2 error = request.errorFor(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (error == null) {
                setBackgroundColor(Color.LTGRAY);
                setText("Ad");
            }
            if (listener != null) {
                if (error == null) {
                    listener.e();
                } else {
                    listener.c(error);
                }
            }
        });
    }

    /** Destroys the ad: the bar empties and no more callbacks come. */
    public void a() {
        destroyed = true;
        listener = null;
        setText(null);
        setBackground(null);
    }

    /** Pauses the ad; a plain bar has nothing running to pause. */
    public void c() {
    }

    /** Resumes the ad; a plain bar has nothing to resume. */
    public void d() {
    }
}

// Stand-in for the ad SDK (not served): the banner view (AdView).
package e3;

import android.content.Context;

/** The banner view that the app adds to its layouts. */
public final class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}

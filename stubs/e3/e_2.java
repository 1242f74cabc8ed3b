// Stand-in for the ad SDK (not served): the ad request (AdRequest) and its builder.
package e3;

import android.text.TextUtils;

/** An ad request. Its answer: an ad for a unit id, or an error for an empty or "null" id. */
public class e_2 {

    public e_2(a_2 builder) {
    }

    /** The load error this request gets for the unit id, or null when an ad loads. */
    public j_2 errorFor(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId) || adUnitId.equals("null")) {
            return new j_2(1, "Invalid ad unit id: " + adUnitId);
        }
        return null;
    }

    /** Builds a request; the stand-in's requests need no settings. */
    public static class a_2 {
    }
}

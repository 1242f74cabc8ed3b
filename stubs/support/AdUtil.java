// Stand-in for the ad service internals (not served): the ad utilities.
package support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class AdUtil {
    private static final String TAG = "AdUtil";

    /** Sends a GET to the URL on a background thread, with the user agent when one is given. */
    public static void requestUrl(Context context, String userAgent, String url) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (!TextUtils.isEmpty(userAgent)) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                Log.d(TAG, "GET " + url + ": " + connection.getResponseCode());
                connection.disconnect();
            } catch (IOException e) {
                Log.w(TAG, "GET " + url + " failed", e);
            }
        }).start();
    }
}

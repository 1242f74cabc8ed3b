// Stand-in for the ad service internals (not served): reports events and errors.
package adengine;

import android.util.Log;

import java.util.Map;

/** Reports to the log: events as info, errors with their code and duration as warnings. */
public final class EventReporter {
    private static final String TAG = "EventReporter";

    public void report(Map<String, Object> event) {
        Log.i(TAG, "event " + event);
    }

    public void report(int code, long durationMs, Throwable error) {
        Log.w(TAG, "error " + code + " after " + durationMs + " ms", error);
    }
}

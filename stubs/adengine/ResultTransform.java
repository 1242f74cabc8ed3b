// Stand-in for the ad service internals (not served): turns a response into a pending result.
package adengine;

import org.json.JSONException;

public interface ResultTransform {
    PendingResult parseSettings(Object result) throws JSONException;
}

// Stand-in for the ad service internals (not served): the receiver of a named message for the ad's JavaScript.
package adengine;

import java.util.Map;

public interface JsMessageTarget {
    void receive(String name, Map<String, Object> params);
}

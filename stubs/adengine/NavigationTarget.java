// Stand-in for the ad service internals (not served): the ad's view that can handle a navigation.
package adengine;

import java.util.Map;

public interface NavigationTarget {
    TargetConfig getConfig();

    void handleNavigation(String url, Map<String, String> headers, int source);
}

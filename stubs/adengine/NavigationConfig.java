// Stand-in for the ad service internals (not served): the navigation settings: whether they apply and the URL templates to ping.
package adengine;

import java.util.List;

public final class NavigationConfig {
    public List<String> urlTemplates;
    public boolean active;

    public NavigationConfig(List<String> urlTemplates, boolean active) {
        this.urlTemplates = urlTemplates;
        this.active = active;
    }
}

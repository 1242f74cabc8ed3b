// Stand-in for the ad service internals (not served): a navigation target's settings.
package adengine;

public final class TargetConfig {
    public boolean handlesNavigation;
}

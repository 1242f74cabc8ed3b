// Stand-in for the ad SDK (not served): the registry of shared SDK objects.
package m4;

/** b the shared settings client. */
public final class r90 {
    public static final vu1 b = new vu1();
}

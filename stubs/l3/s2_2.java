// Stand-in for the ad SDK (not served): the initialisation status listener given to the client.
package l3;

/** Ties the settings client to the manager it reports to. */
public final class s2_2 {
    public final t2_2 manager;

    public s2_2(t2_2 manager) {
        this.manager = manager;
    }
}

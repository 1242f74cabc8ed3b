// Stand-in for the ad SDK (not served): the ad listener.
package e3;

/** Hears how an ad load ended; both callbacks do nothing unless overridden. */
public abstract class c_2 {
    /** The ad loaded. */
    public void e() {
    }

    /** The ad failed to load. */
    public void c(j_2 error) {
    }
}

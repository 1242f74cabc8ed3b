// Stand-in for the ad SDK (not served): the initialisation listener.
package j3;

/** Told once when the ad SDK has initialised. */
public interface b_2 {
    void a();
}

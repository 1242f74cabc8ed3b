// Stand-in for the colour picker library (not served): its colour-change listener.
package l2;

/** Hears each change of the picker's colour. */
public interface d_2 {
    void a();
}

// Stand-in for the colour picker library (not served): its renderer factory.
package d;

/** Gives wheel renderers. */
public class a_2 {
    /** A wheel renderer; this stand-in has one kind of wheel for every type. */
    public static n2.a_2 c(int type) {
        return new n2.a_2();
    }
}

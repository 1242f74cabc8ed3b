// Stand-in for a type of an outside library (not served) that TimeoutExceptionMapper names.
package a3;

/** Holds the one-method function type. */
public class e0_2 {
    /** A one-method function. */
    public interface a_2 {
        Object apply(Object obj);
    }
}

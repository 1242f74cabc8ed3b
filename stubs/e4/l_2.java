// Stand-in for the Play services Preconditions helper.
package e4;

/** Null check. */
public final class l_2 {

    /** Throws a NullPointerException with the message when object is null. */
    public static void i(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}

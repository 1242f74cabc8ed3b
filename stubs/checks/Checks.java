// Stand-in for the Firebase SDK's hard assertions.
package checks;

/** Internal consistency checks. */
public final class Checks {

    /** Throws when condition is false. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("check failed");
        }
    }
}

// Stand-in for the Firebase SDK's path validation.
package k7;

import c7.b_2;

/** Path checks. */
public final class j_2 {

    /** Throws when the path contains '.', '#', '$', '[' or ']'. */
    public static void b(String path) {
        if (!path.matches("[^.#$\\[\\]]*")) {
            throw new b_2("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}

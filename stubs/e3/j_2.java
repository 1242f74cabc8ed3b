// Stand-in for the ad SDK (not served): the load error.
package e3;

/** Why an ad did not load: a code and a message. */
public final class j_2 {
    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

// Stand-in for an outside library's exception (not served) that TimeoutExceptionMapper throws.
package b3;

/** An unchecked exception with a message and a cause. */
public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}

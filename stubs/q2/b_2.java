// Stand-in for a type of an outside library (not served) that TimeoutExceptionMapper names.
package q2;

/** The type of e0_2.v; it has no members that the app uses. */
public class b_2 {
}

// Stand-in for the ad SDK (not served): the full-screen ad type.
package s3;

/** Base of the full-screen ads. */
public abstract class b_2 {
}

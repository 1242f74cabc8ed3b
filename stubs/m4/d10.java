// Stand-in for the ad SDK (not served): the mediation adapter creator given to the client.
package m4;

/** Makes mediation adapters; the stand-in has none. */
public final class d10 {
}

// Stand-in for the ad service internals (not served): a result that may come later.
package adengine;

/** A result; the stand-in's results are already complete, holding their value. */
public final class PendingResult {
    public final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }
}

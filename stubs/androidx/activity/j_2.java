// Stand-in for the ad service internals (not served): the helper that makes completed results.
package androidx.activity;

import adengine.PendingResult;

public final class j_2 {
    /** A result already complete with the value. */
    public static PendingResult v(Object value) {
        return new PendingResult(value);
    }
}

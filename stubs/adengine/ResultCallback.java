// Stand-in for the ad service internals (not served): a callback for a result or its failure.
package adengine;

public interface ResultCallback {
    void onNext(Object value);

    void onError(Throwable throwable);
}

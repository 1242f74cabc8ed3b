// Stand-in for the ad service internals (not served): something that delivers itself to a target.
package adengine;

public interface MessageSink {
    void dispatch(Object target);
}

// Stand-in for the ad service internals (not served): builds a reported event.
package adengine;

import java.util.Collections;
import java.util.Map;

/** Builds an event that records whether something succeeded. */
public final class EventBuilder {
    private boolean successful;

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public Map<String, Object> build() {
        return Collections.singletonMap("successful", successful);
    }
}

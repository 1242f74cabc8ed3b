// Stand-in for the Firebase SDK's event registration tracker.
package registration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Files registrations by key; callers lock on the map. */
public final class RegistrationTracker {
    public static final RegistrationTracker INSTANCE = new RegistrationTracker();

    public final Map<Registration, List<Registration>> registrations = new HashMap<>();
}

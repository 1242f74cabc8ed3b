// Stand-in for the Firebase SDK's query.
package remotedb;

import h7.Repo;
import h7.m_2;

import java.util.List;
import java.util.Map;

import registration.Registration;
import registration.RegistrationTracker;
import registration.ValueRegistration;

import spec.QuerySpec;

/** A query: the repo, the path it reads and its params (empty for a plain read). */
public class DbQuery {
    public final Repo repo;
    public final m_2 path;
    public final Map<String, String> params;

    public DbQuery(Repo repo, m_2 path, Map<String, String> params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }

    /** Takes the listener's registrations for this query out of the tracker and marks them removed. */
    public void removeEventListener(ValueListener listener) {
        ValueRegistration registration = new ValueRegistration(repo, listener, new QuerySpec(path, params));
        RegistrationTracker tracker = RegistrationTracker.INSTANCE;
        synchronized (tracker.registrations) {
            List<Registration> removed = tracker.registrations.remove(registration);
            if (removed == null) {
                return;
            }
            for (Registration each : removed) {
                each.removed.set(true);
            }
            if (!registration.spec.isDefault()) {
                ValueRegistration defaultRegistration = registration.withSpec(QuerySpec.defaultAt(path));
                List<Registration> defaultList = tracker.registrations.get(defaultRegistration);
                defaultList.removeAll(removed);
                if (defaultList.isEmpty()) {
                    tracker.registrations.remove(defaultRegistration);
                }
            }
        }
    }
}

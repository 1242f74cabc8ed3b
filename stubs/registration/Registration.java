// Stand-in for the Firebase SDK's event registration.
package registration;

import java.util.concurrent.atomic.AtomicBoolean;

/** A listener registration's bookkeeping: whether it is recorded or removed, and its tracker. */
public abstract class Registration {
    public boolean recorded;
    public final AtomicBoolean removed = new AtomicBoolean();
    public RegistrationTracker tracker;
}

// Stand-in for the Firebase SDK's value event registration.
package registration;

import h7.Repo;

import remotedb.ValueListener;

import spec.QuerySpec;

/** A value listener registered for a query spec. Equal when listener and spec are. */
public final class ValueRegistration extends Registration {
    private final Repo repo;
    public final ValueListener listener;
    public final QuerySpec spec;

    public ValueRegistration(Repo repo, ValueListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    /** Returns the same registration for another spec. */
    public ValueRegistration withSpec(QuerySpec spec) {
        return new ValueRegistration(repo, listener, spec);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueRegistration && listener.equals(((ValueRegistration) o).listener)
                && spec.equals(((ValueRegistration) o).spec);
    }

    @Override
    public int hashCode() {
        return 31 * listener.hashCode() + spec.hashCode();
    }
}

// Stand-in for the Firebase SDK's ValueEventListener.
package remotedb;

import support.Snapshot;

/** Receives the data read at a location, or the read's failure. */
public interface ValueListener {
    void onDataChange(Snapshot snapshot);

    void onCancelled(DbError error);
}

// Stand-in for the Firebase SDK's DatabaseError.
package remotedb;

/** A failed read, passed to ValueListener.onCancelled. */
public final class DbError {
    public final String message;

    public DbError(String message) {
        this.message = message;
    }
}

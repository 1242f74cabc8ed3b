// Stand-in for the Firebase SDK's DatabaseException.
package remotedb;

/** A database error as an unchecked exception. */
public class DbException extends RuntimeException {

    public DbException(String message) {
        super(message);
    }
}

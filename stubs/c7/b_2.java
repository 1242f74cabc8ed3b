// Stand-in for the Firebase SDK's database exception.
package c7;

import remotedb.DbException;

/** A database error thrown to the caller. */
public final class b_2 extends DbException {

    public b_2(String message) {
        super(message);
    }
}

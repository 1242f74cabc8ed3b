// Stand-in for the Firebase SDK's database reference.
package c7;

import h7.Repo;
import h7.m_2;

import java.util.Collections;

import remotedb.DbQuery;

/** A reference to a location in the database: a query with default params. */
public final class c_2 extends DbQuery {

    public c_2(Repo repo, m_2 path) {
        super(repo, path, Collections.emptyMap());
    }
}

// Stand-in for the Firebase SDK's query.
package remotedb;

import h7.Repo;
import h7.m_2;

import java.util.Map;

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
}

// Stand-in for the Firebase SDK's database component.
package c7;

import g6.d_2;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/** Keeps one database per repo info for an app. */
public final class g_2 {
    private final d_2 app;
    private final Map<URI, f_2> databases = new HashMap<>();

    public g_2(d_2 app) {
        this.app = app;
    }

    /** Returns the database for the given repo info, creating it on first use. */
    public synchronized f_2 a(URI repoInfo) {
        f_2 database = databases.get(repoInfo);
        if (database == null) {
            database = new f_2(repoInfo, app);
            databases.put(repoInfo, database);
        }
        return database;
    }
}

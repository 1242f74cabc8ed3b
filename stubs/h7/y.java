// Stand-in for the Firebase SDK's repo manager.
package h7;

import g6.d_2;

import java.net.URI;

/** Creates repos. */
public final class y {

    /** Creates the repo for the database at repoInfo. */
    public static Repo a(d_2 config, URI repoInfo) {
        return new Repo(repoInfo);
    }
}

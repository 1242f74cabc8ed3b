// Stand-in for the Firebase SDK's parsed database URL.
package k7;

import h7.m_2;

import java.net.URI;

/** A parsed database URL: a is the repo info (root URL), b the path part. */
public final class e_2 {
    public final URI a;
    public final m_2 b;

    e_2(URI repoInfo, m_2 path) {
        a = repoInfo;
        b = path;
    }
}

// Stand-in for the Firebase SDK's database (FirebaseDatabase).
package c7;

import g6.d_2;

import h7.Repo;

import java.net.URI;

/** A database: a is its repo info (root URL), b its config (the app), c its repo once created. */
public final class f_2 {
    public final URI a;
    public final d_2 b;
    public Repo c;

    f_2(URI repoInfo, d_2 config) {
        a = repoInfo;
        b = config;
    }
}

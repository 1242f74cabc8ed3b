// Stand-in for the Firebase SDK's URL parser.
package k7;

import c7.b_2;

import h7.m_2;

import java.net.URI;
import java.net.URISyntaxException;

/** Parses database URLs. */
public final class i_2 {

    /** Splits url into its root (scheme, host, port) and its path. */
    public static e_2 d(String url) {
        try {
            URI uri = new URI(url);
            URI root = new URI(uri.getScheme(), uri.getAuthority(), null, null, null);
            return new e_2(root, new m_2(uri.getPath() == null ? "" : uri.getPath()));
        } catch (URISyntaxException e) {
            throw new b_2("Invalid Firebase Database url specified: " + url);
        }
    }
}

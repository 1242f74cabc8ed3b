// Stand-in for the Firebase SDK's app options.
package g6;

/** The app's settings: c is the database URL, g the project id (either may be null). */
public final class Options {
    public final String c;
    public final String g;

    public Options(String databaseUrl, String projectId) {
        c = databaseUrl;
        g = projectId;
    }
}

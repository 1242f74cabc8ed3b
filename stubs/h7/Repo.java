// Stand-in for the Firebase SDK's repo (the connection to one database).
package h7;

import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The connection to one database: its root URL, and its own background thread for tasks. */
public final class Repo {
    public final URI info;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "remotedb-repo");
        thread.setDaemon(true);
        return thread;
    });

    Repo(URI info) {
        this.info = info;
    }

    /** Runs the task on the repo's thread, after the tasks scheduled before it. */
    public void schedule(Runnable task) {
        executor.execute(task);
    }
}

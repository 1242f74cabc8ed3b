// Stand-in for the Firebase SDK's add-event-listener task.
package remotedb;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONTokener;

import registration.ValueRegistration;

import support.Snapshot;

/**
 * Reads the data at the registration's path over REST (GET url/path.json) and hands it to the
 * registration's listener on the main thread, or the failure to its onCancelled.
 */
public final class AddListenerTask implements Runnable {
    private final DbQuery query;
    private final ValueRegistration registration;

    public AddListenerTask(DbQuery query, ValueRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        ValueListener listener = registration.listener;
        try {
            // The path is read once over REST and the spec's query params are never sent; the
            // Firebase SDK's listener applies the query and keeps calling onDataChange on every
            // later change.
            Object value = read(query.repo.info + registration.spec.path.toString() + ".json");
            main.post(() -> listener.onDataChange(new Snapshot(value)));
        } catch (IOException | JSONException e) {
            main.post(() -> listener.onCancelled(new DbError(e.toString())));
        }
    }

    private static Object read(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new JSONTokener(body.toString(StandardCharsets.UTF_8.name())).nextValue();
        } finally {
            connection.disconnect();
        }
    }
}

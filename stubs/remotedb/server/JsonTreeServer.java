// Stand-in for the Firebase Realtime Database server's REST API (JVM only: uses com.sun.net.httpserver).
package remotedb.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Serves a JSON tree on localhost: GET /a/b.json answers the subtree at a/b as JSON, or null when
 * there is none. Run from the project directory: main(port [tree.json]) serves the sample tree by default.
 */
public final class JsonTreeServer {
    public static final String SAMPLE_TREE = "stubs/remotedb/server/sample-tree.json";

    private static HttpServer server;

    /** Starts serving the tree in json on the port. */
    public static synchronized void start(int port, String json) throws IOException, JSONException {
        Object tree = new JSONTokener(json).nextValue();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = toJson(find(tree, exchange.getRequestURI().getPath())).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Starts serving the sample tree on the port. */
    public static void startSample(int port) throws IOException, JSONException {
        start(port, read(SAMPLE_TREE));
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException, JSONException {
        start(Integer.parseInt(args[0]), read(args.length > 1 ? args[1] : SAMPLE_TREE));
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    private static Object find(Object node, String path) {
        for (String key : path.replaceFirst("\\.json$", "").split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        }
        return node;
    }

    private static String toJson(Object node) {
        return node instanceof String ? JSONObject.quote((String) node) : String.valueOf(node);
    }
}

// Stand-in for the app's server, written for this app (the real server cannot be had).
// A small HTTP server on the JDK's com.sun.net.httpserver that answers the app's /api/*.php
// requests from one JSON data file and serves the pictures under /images/.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts with the data file and a port: {@code StandInServer.start(dataPath, port)}, or from the
 * command line with the arguments [dataFilePath, port]. What requests change (chat, votes, device
 * registrations, quiz users and scores) is kept in memory only.
 */
public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService workers;
    private final Api api;
    private final Path images;

    private StandInServer(Path dataFile, int port) throws IOException {
        api = new Api(dataFile);
        images = dataFile.toAbsolutePath().getParent().resolve("images");
        http = HttpServer.create(new InetSocketAddress(port), 0);
        workers = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(workers);
        http.createContext("/", this::serve);
    }

    /** Reads the data file and starts answering on the port (0 picks a free one, see port()). */
    public static StandInServer start(String dataPath, int port) throws IOException {
        StandInServer server = new StandInServer(Paths.get(dataPath), port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    /** The chat messages of a match in the order posted (keys fixture_id, comment, userName, dateTime). */
    public List<Map<String, String>> chatMessages(String matchKey) {
        synchronized (api) {
            return api.chatMessages(matchKey);
        }
    }

    /** A poll's counts under ans1Count..ans4Count and totalCount, or null for an unknown id. */
    public Map<String, Integer> pollCounts(int pollId) {
        synchronized (api) {
            return api.pollCounts(pollId);
        }
    }

    /** The registered devices: device_id to token. */
    public Map<String, String> deviceRegistrations() {
        synchronized (api) {
            return Map.copyOf(api.devices);
        }
    }

    /** The quiz users (keys username, email, country, password, score), best score each. */
    public List<Map<String, String>> quizUsers() {
        synchronized (api) {
            return api.quizUserList();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                serveImage(exchange, path.substring("/images/".length()));
                return;
            }
            JsonElement answer = null;
            if (path.startsWith("/api/")) {
                Map<String, String> params = params(exchange);
                String host = exchange.getRequestHeaders().getFirst("Host");
                if (host == null || host.isEmpty()) {
                    host = "localhost:" + port();
                }
                synchronized (api) {
                    answer = api.handle(path.substring("/api/".length()), params, host);
                }
            }
            int code = 200;
            if (answer == null) {
                code = 404;
                JsonObject missing = new JsonObject();
                missing.addProperty("status", "0");
                missing.addProperty("message", "Unknown address " + path);
                answer = missing;
            }
            send(exchange, code, "application/json; charset=UTF-8",
                    GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject failure = new JsonObject();
            failure.addProperty("status", "0");
            failure.addProperty("message", "Server error: " + e);
            send(exchange, 500, "application/json; charset=UTF-8",
                    GSON.toJson(failure).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void serveImage(HttpExchange exchange, String name) throws IOException {
        Path file = images.resolve(name);
        if (!name.matches("[A-Za-z0-9_-]+\\.png") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain; charset=UTF-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The query's parameters, then the body's: form fields (Volley's getParams) or, for a JSON
     * body such as the empty "{}" some screens post, its members.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        addForm(params, exchange.getRequestURI().getRawQuery());
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (body.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: no body parameters
            }
        } else {
            addForm(params, body);
        }
        return params;
    }

    private static void addForm(Map<String, String> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Arguments: the data file's path and the port. Runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("Usage: StandInServer <data.json> <port>");
            System.exit(2);
        }
        StandInServer server = start(args[0], Integer.parseInt(args[1].trim()));
        System.out.println("Stand-in server answering on http://localhost:" + server.port() + "/ with " + args[0]);
        Thread.currentThread().join();
    }
}

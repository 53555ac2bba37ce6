package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * (127.0.0.1) that answers the endpoints of the app's Retrofit services and does the real work on
 * in-memory state, seeded from the made-up titles in catalog.json beside it.
 */
public final class BackendServer {

    /** A route's work: the request in, a JSON answer (or a Reply) out. */
    public interface Handler {
        Object handle(Request request) throws IOException;
    }

    /** What a handler sees of a request. */
    public static final class Request {
        public final String method;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public byte[] body = new byte[0];

        Request(String method) {
            this.method = method;
        }

        public String param(String name) {
            String value = params.get(name);
            return value != null ? value : path.get(name);
        }

        public int intParam(String name) {
            return Integer.parseInt(param(name));
        }

        /** The user whose token the Authorization header carries, or null. */
        public JsonObject user(Store store) {
            String auth = headers.get("authorization");
            if (auth == null) {
                return null;
            }
            return store.userByToken(auth.startsWith("Bearer ") ? auth.substring(7) : auth);
        }
    }

    /** An answer other than 200 with JSON: a status, a content type and raw bytes. */
    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] bytes;

        public Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        public static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            return new Reply(status, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Gson GSON = new Gson();

    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public BackendServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        Routes.register(this);
    }

    /** Starts a server on a free port of this machine, seeded from catalog.json. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(Store.seeded(), 0);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL of the API, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** The base URL of the files it serves (media and subtitles). */
    public String filesUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/files/";
    }

    /** Adds a route: "GET home", "POST comments/{id}". */
    public void route(String route, Handler handler) {
        routes.put(route, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String full = exchange.getRequestURI().getRawPath();
        String prefix = full.startsWith("/api/") ? "/api/" : "/";
        // "files/..." stays whole, for the routes of the served files
        String[] parts = full.substring(prefix.length()).split("/");
        Request request = new Request(exchange.getRequestMethod());
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        request.body = readAll(exchange.getRequestBody());
        String type = request.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(request.body, StandardCharsets.UTF_8), request.params);
        }
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] spec = route.getKey().split(" ", 2);
            if (!spec[0].equals(request.method) || !matches(spec[1].split("/"), parts, request.path)) {
                continue;
            }
            Object answer = route.getValue().handle(request);
            if (answer instanceof Reply) {
                return (Reply) answer;
            }
            String json = (answer instanceof JsonElement ? answer.toString() : GSON.toJson(answer)).replace("{files}", filesUrl());
            return new Reply(200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        }
        return Reply.error(404, "No such endpoint: " + request.method + " " + full);
    }

    private static boolean matches(String[] spec, String[] parts, Map<String, String> path) {
        if (spec.length != parts.length) {
            return false;
        }
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < spec.length; i++) {
            if (spec[i].startsWith("{")) {
                found.put(spec[i].substring(1, spec[i].length() - 1), decode(parts[i]));
            } else if (!spec[i].equals(parts[i])) {
                return false;
            }
        }
        path.putAll(found);
        return true;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static JsonObject readJson(String resource) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(resource)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static JsonArray list(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    static <T> List<T> copy(List<T> items) {
        return new ArrayList<>(items);
    }
}

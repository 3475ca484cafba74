// Stand-in of the app's REST API server, for tests and local runs; this is not the real server.
// It keeps an in-memory store seeded from seed.json (beside this class) and serves a small subset
// of the API: contents, content-groups, play-positions and play-trackings.
package net.bratevex.tv3gplus.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    private static final List<String> COLLECTIONS =
            List.of("contents", "content-groups", "play-positions", "play-trackings");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Collection name to its records; every read and write of the store holds this map's lock. */
    private final Map<String, JsonArray> store = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private ApiServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. Each server has its own store. */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(8);
        ApiServer api = new ApiServer(http, executor);
        api.loadSeed();
        http.createContext("/", api::handle);
        http.setExecutor(executor);
        http.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The live, mutable array of one collection ("contents", "content-groups", "play-positions",
     * "play-trackings"), for tests to inspect or pre-fill. Requests lock the store internally, so
     * change it only while no request is in flight.
     */
    public JsonArray records(String collection) {
        synchronized (store) {
            JsonArray records = store.get(collection);
            if (records == null) {
                throw new IllegalArgumentException("Unknown collection: " + collection);
            }
            return records;
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://localhost:" + api.getPort() + "/");
    }

    private void loadSeed() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found beside " + ApiServer.class.getName());
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (store) {
                for (String name : COLLECTIONS) {
                    store.put(name, seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray());
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            int status;
            JsonElement body;
            try {
                Answer answer = route(exchange);
                status = answer.status();
                body = answer.body();
            } catch (JsonParseException e) {
                status = 400;
                body = error(400, "Malformed JSON body");
            } catch (RuntimeException e) {
                status = 500;
                body = error(500, String.valueOf(e));
            }
            String json;
            synchronized (store) {
                json = GSON.toJson(body);
            }
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private record Answer(int status, JsonElement body) {
    }

    private Answer route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[] parts = path.split("/");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Integer id = parts.length == 2 ? parseInt(parts[1], null) : null;
        if (parts.length > 2 || (parts.length == 2 && id == null)) {
            return notFound();
        }
        String collection = parts[0];
        boolean expand = List.of(query.getOrDefault("expand", "").split(",")).contains("contents");

        if (method.equals("GET") && (collection.equals("contents") || collection.equals("content-groups"))) {
            boolean groups = collection.equals("content-groups");
            synchronized (store) {
                if (id != null) {
                    JsonObject record = find(store.get(collection), id);
                    if (record == null) {
                        return notFound();
                    }
                    return new Answer(200, groups && expand ? withContents(record) : record);
                }
                List<JsonObject> list = sorted(store.get(collection), query.getOrDefault("sort", ""));
                int page = Math.max(1, parseInt(query.get("page"), 1));
                int perPage = Math.max(1, parseInt(query.get("per-page"), 20));
                JsonArray result = new JsonArray();
                long from = (long) (page - 1) * perPage;
                for (long i = from; i < list.size() && i < from + perPage; i++) {
                    JsonObject record = list.get((int) i);
                    result.add(groups && expand ? withContents(record) : record);
                }
                return new Answer(200, result);
            }
        }

        if (collection.equals("play-positions") || collection.equals("play-trackings")) {
            if (method.equals("POST") && id == null) {
                JsonObject record = readBody(exchange);
                synchronized (store) {
                    JsonArray records = store.get(collection);
                    int max = 0;
                    for (JsonElement element : records) {
                        max = Math.max(max, idOf(element));
                    }
                    record.addProperty("id", max + 1);
                    records.add(record);
                    return new Answer(201, record);
                }
            }
            if (method.equals("PUT") && id != null) {
                JsonObject record = readBody(exchange);
                synchronized (store) {
                    JsonArray records = store.get(collection);
                    for (int i = 0; i < records.size(); i++) {
                        if (idOf(records.get(i)) == id) {
                            record.addProperty("id", id);
                            records.set(i, record);
                            return new Answer(200, record);
                        }
                    }
                    return notFound();
                }
            }
        }
        return notFound();
    }

    /** A copy of the group with a "contents" array of its contents (all statuses) by sort_order. */
    private JsonObject withContents(JsonObject group) {
        JsonObject copy = group.deepCopy();
        JsonArray contents = new JsonArray();
        for (JsonObject content : sorted(store.get("contents"), "sort_order")) {
            JsonElement groupId = content.get("media_group_id");
            if (groupId != null && compare(groupId, group.get("id")) == 0) {
                contents.add(content);
            }
        }
        copy.add("contents", contents);
        return copy;
    }

    /** Records ordered by each field of "a,-b,c" ("-" means descending), ties by id. */
    private static List<JsonObject> sorted(JsonArray records, String sort) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : records) {
            list.add(element.getAsJsonObject());
        }
        Comparator<JsonObject> order = null;
        for (String field : sort.split(",")) {
            String name = field.trim();
            boolean descending = name.startsWith("-");
            String key = descending ? name.substring(1) : name;
            if (key.isEmpty()) {
                continue;
            }
            Comparator<JsonObject> byField = (a, b) -> compare(a.get(key), b.get(key));
            byField = descending ? byField.reversed() : byField;
            order = order == null ? byField : order.thenComparing(byField);
        }
        Comparator<JsonObject> byId = (a, b) -> compare(a.get("id"), b.get("id"));
        list.sort(order == null ? byId : order.thenComparing(byId));
        return list;
    }

    /** Null is the smallest value; two numbers compare numerically, anything else as strings. */
    private static int compare(JsonElement a, JsonElement b) {
        boolean aNull = a == null || a.isJsonNull();
        boolean bNull = b == null || b.isJsonNull();
        if (aNull || bNull) {
            return aNull == bNull ? 0 : (aNull ? -1 : 1);
        }
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber()
                && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
            return a.getAsBigDecimal().compareTo(b.getAsBigDecimal());
        }
        String x = a.isJsonPrimitive() ? a.getAsString() : a.toString();
        String y = b.isJsonPrimitive() ? b.getAsString() : b.toString();
        return x.compareTo(y);
    }

    private static JsonObject find(JsonArray records, int id) {
        for (JsonElement element : records) {
            if (idOf(element) == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The record's integer id, or 0 when it has none. */
    private static int idOf(JsonElement element) {
        JsonElement id = element.isJsonObject() ? element.getAsJsonObject().get("id") : null;
        return id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber() ? id.getAsInt() : 0;
    }

    /** The request body as a JSON object; anything else throws JsonParseException (answered 400). */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = JsonParser.parseString(text);
        if (!body.isJsonObject()) {
            throw new JsonParseException("Body is not a JSON object");
        }
        return body.getAsJsonObject();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static Integer parseInt(String text, Integer fallback) {
        try {
            return text == null ? fallback : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Answer notFound() {
        return new Answer(404, error(404, "Not Found"));
    }

    private static JsonObject error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }
}

// A stand-in for the app's news backend (the real one can't be had): a small HTTP server answering
// the seven NewsService endpoints (POST <base>/<endpoint>, form-encoded) from stubs/server/news-data.json,
// and serving the placeholder images in stubs/server/images/ under GET /images/<name>.
package newsserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

/**
 * Answers the app's news API from one JSON data file loaded at construction, and serves PNG images
 * from a folder; every request runs on a shared pool of daemon threads. The constructor binds and
 * starts the server, so callers use start(), then baseUrl() to find the actual port, and stop()
 * when done.
 */
public class NewsServer {
    /**
     * Both paths are relative, so they resolve against the working directory and the server must
     * be launched from the folder that contains stubs/.
     */
    private static final String DATA_FILE = "stubs/server/news-data.json";
    private static final String IMAGE_DIR = "stubs/server/images/";
    /**
     * Checked for every endpoint before dispatch, so even an unknown endpoint with a missing field
     * gets a 400 rather than a 404.
     */
    private static final String[] REQUIRED = {"userId", "securityToken", "versionName", "versionCode"};
    /**
     * One further required field per endpoint, checked before the switch; for example,
     * articleDetails without articleId is answered with a 400.
     */
    private static final Map<String, String> EXTRA = Map.of("categoryHeadlines", "category",
            "searchHeadlines", "searchText", "articleDetails", "articleId", "videoDetails", "articleId");
    /**
     * The order of each key list is the key order in the output, because pick adds properties in
     * this order and JsonObject keeps insertion order.
     */
    private static final String[] LIST_ITEM = {"id", "title", "imageUrl", "description", "content", "dateTime"};
    private static final String[] SUGGESTED = {"id", "title", "imageUrl", "description", "dateTime"};
    private static final String[] DETAILS = {"id", "title", "imageUrl", "dateTime", "source", "description", "content"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    /**
     * Parsed once and only read afterwards, so every pool thread shares it; edits to the file take
     * effect only after a restart.
     */
    private final JsonObject data;

    private NewsServer(int port) throws IOException {
        // The file is read before the port is bound, so a missing or malformed file makes the
        // constructor throw without taking a port.
        try (Reader in = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        // Listens on loopback only; port 0 lets the system pick a free port, which baseUrl
        // reports.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // Daemon threads do not keep the JVM alive, which is why main has to block on its own
        // thread.
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "news-server");
            t.setDaemon(true);
            return t;
        });
        // Contexts match by path prefix, so every /api/v1/... request reaches handleApi and the
        // rest of the path names the endpoint.
        http.createContext("/api/v1/", this::handleApi);
        http.createContext("/images/", this::handleImage);
        http.setExecutor(pool);
        http.start();
    }

    public static NewsServer start(int port) throws IOException {
        return new NewsServer(port);
    }

    public String baseUrl() {
        // Reads the bound port rather than the requested one, so it is correct when the server was
        // started with port 0.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/v1/";
    }

    public void stop() {
        // Stops with no grace period for exchanges in progress, then interrupts the pool threads.
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        try {
            // The first argument gives the port and 8080 is the default; a non-numeric argument
            // throws NumberFormatException.
            NewsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
            System.out.println("News server stand-in at " + server.baseUrl());
            // Joining the current thread never returns, which keeps the JVM running until the
            // process is killed.
            Thread.currentThread().join();
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private void handleApi(HttpExchange ex) throws IOException {
        try {
            // For example, /api/v1/topHeadlines gives "topHeadlines"; the query string is not part
            // of the path, and a deeper path such as "a/b" falls to the unknown-endpoint case.
            String endpoint = ex.getRequestURI().getPath().substring("/api/v1/".length());
            String host = ex.getRequestHeaders().getFirst("Host");
            // Image URLs reuse the host and port the client sent in its Host header, so the client
            // can load them through the same address it reached the API by.
            String images = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/images/";
            // The HTTP code is always 200; success or failure is carried in the JSON "status"
            // field.
            JsonObject answer = answer(endpoint, readForm(ex), images);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            // Closing in finally releases the exchange even when building the answer throws.
            ex.close();
        }
    }

    private void handleImage(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring("/images/".length());
            Path file = Paths.get(IMAGE_DIR, name);
            // Only a single name made of letters, digits, _ or - and ending in .png is looked up;
            // anything containing / or .. gets a 404.
            if (!name.matches("[A-Za-z0-9_-]+\\.png") || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "image/png", Files.readAllBytes(file));
            }
        } finally {
            ex.close();
        }
    }

    /** Computes the JSON answer for one API call from the form fields and the data file. */
    private JsonObject answer(String endpoint, Map<String, String> form, String images) {
        for (String key : REQUIRED) {
            if (form.get(key) == null) return status(400, "Missing required field: " + key);
        }
        String extra = EXTRA.get(endpoint);
        if (extra != null && form.get(extra) == null) return status(400, "Missing required field: " + extra);
        switch (endpoint) {
            case "topHeadlines":
                return headlines(null, images);
            case "categoryHeadlines":
                // The category is trimmed and lowercased and then compared exactly, so categories
                // in the data file must be lowercase to match.
                return headlines(form.get("category").trim().toLowerCase(Locale.ROOT), images);
            case "searchHeadlines": {
                // Case-insensitive substring search over the title and description. The newline
                // between them stops a match from spanning both, and an empty searchText matches
                // every article.
                String needle = form.get("searchText").trim().toLowerCase(Locale.ROOT);
                JsonArray found = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("articles")) {
                    JsonObject a = e.getAsJsonObject();
                    String hay = (str(a, "title") + "\n" + str(a, "description")).toLowerCase(Locale.ROOT);
                    if (hay.contains(needle)) found.add(pick(a, images, LIST_ITEM));
                }
                return ok(found);
            }
            case "articleDetails":
            case "videoDetails": {
                boolean video = endpoint.equals("videoDetails");
                String idText = form.get("articleId").trim();
                // At most nine digits, so parseInt cannot overflow; "1234567890" is rejected with
                // a 400.
                if (!idText.matches("-?\\d{1,9}")) return status(400, "Invalid articleId: " + idText);
                int id = Integer.parseInt(idText);
                JsonArray items = data.getAsJsonArray(video ? "videos" : "articles");
                JsonObject item = find(items, id);
                if (item == null) return status(404, (video ? "Video " : "Article ") + id + " not found");
                JsonObject out = status(200, "ok");
                if (!video) {
                    // Only articles get inviteText.
                    out.addProperty("inviteText", "Read \"" + str(item, "title") + "\" on My News: " + str(item, "source"));
                }
                JsonObject details = pick(item, images, DETAILS);
                // A video without ytubeLink gets "".
                if (video) details.addProperty("ytubeLink", str(item, "ytubeLink"));
                out.add("articles", details);
                JsonArray suggested = new JsonArray();
                for (JsonElement e : items) {
                    JsonObject o = e.getAsJsonObject();
                    // Videos suggest all other videos, while articles suggest only articles in the
                    // same category. The identity check drops the item itself, but another item
                    // with the same id would still be listed.
                    boolean related = video || str(o, "category").equals(str(item, "category"));
                    if (o != item && related) suggested.add(pick(o, images, SUGGESTED));
                }
                out.add("suggested", suggested);
                return out;
            }
            case "videoListings": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("videos")) {
                    list.add(pick(e.getAsJsonObject(), images, "id", "title", "imageUrl", "description", "category", "dateTime"));
                }
                return ok(list);
            }
            case "favouriteNews": {
                // Favourites are keyed by the trimmed userId. A user with no entry gets an empty
                // list, and ids with no matching article are skipped.
                JsonArray ids = data.getAsJsonObject("favourites").getAsJsonArray(form.get("userId").trim());
                JsonArray list = new JsonArray();
                for (JsonElement id : ids != null ? ids : new JsonArray()) {
                    JsonObject a = find(data.getAsJsonArray("articles"), id.getAsInt());
                    if (a != null) list.add(pick(a, images, "id", "title", "imageUrl", "dateTime", "description", "content"));
                }
                return ok(list);
            }
            default:
                return status(404, "Unknown endpoint: " + endpoint);
        }
    }

    /** Top headlines (category null) or one category's headlines: featured ones as slider, all as articles. */
    private JsonObject headlines(String category, String images) {
        JsonArray slider = new JsonArray();
        JsonArray articles = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            // Articles outside the category are skipped; with a null category every article is
            // kept.
            if (category != null && !str(a, "category").equals(category)) continue;
            articles.add(pick(a, images, LIST_ITEM));
            // A featured article appears in both lists, each as its own copy made by pick.
            if (a.has("featured") && a.get("featured").getAsBoolean()) slider.add(pick(a, images, LIST_ITEM));
        }
        // A category is treated as unknown when no article has it. Top headlines on an empty data
        // file still answer 200 with empty lists.
        if (category != null && articles.size() == 0) return status(404, "Unknown category: " + category);
        // Without any featured article, the first article fills the slider; for example, three
        // unfeatured articles give a slider of one. That slider entry is the same object as the
        // first article in "articles".
        if (slider.size() == 0 && articles.size() > 0) slider.add(articles.get(0));
        JsonObject out = status(200, "ok");
        out.add("slider", slider);
        out.add("articles", articles);
        return out;
    }

    /** Copies the named keys of a data item; "imageUrl" is made absolute from the item's "image" file name. */
    private static JsonObject pick(JsonObject item, String images, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (key.equals("imageUrl")) out.addProperty("imageUrl", images + str(item, "image"));
            else out.add(key, item.get(key));
        }
        return out;
    }

    private static JsonObject status(int status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject ok(JsonArray articles) {
        JsonObject out = status(200, "ok");
        out.add("articles", articles);
        return out;
    }

    private static JsonObject find(JsonArray items, int id) {
        for (JsonElement e : items) {
            // The first item with a matching id wins.
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        // A missing key reads as "", so such an item never matches a category and searches only
        // its other text.
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        // For example, "userId=7&&searchText=top+news" gives {userId: "7", searchText: "top
        // news"}: empty pieces are skipped and + decodes to a space. A key without '=' maps to "",
        // and a repeated key keeps its last value.
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The length is sent up front as Content-Length; a zero-length body, such as an empty PNG,
        // is sent chunked instead, because the server treats 0 that way.
        ex.sendResponseHeaders(code, body.length);
        // Closing the response stream completes the response.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

// Stand-in for the app's own HTTP API server, which can't be had here: a plain JDK HTTP server on
// loopback. It answers the endpoints that the app's jobs call from what it holds (the JSON files in
// stubs/apiserver at start, then what requests store) and from the request: lists paged, items stored,
// toggles flipped, login checked. Answers are the app's wire format: a ResultBean JSON
// (code, typeCode, msg, data, dataList, needCache, sTime, expireTime), AES/CBC/PKCS5 encrypted and
// text-encoded with the key and IV of the settings app.aesKey / app.aesIv, the same settings the
// DopenSsl stand-in hands to the app. It listens where the setting app.apiBaseUrl points. Each
// area of the app has its endpoints in an Area of this package, listed in start().
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    public static final String DATA_DIR = "stubs/apiserver";
    public static final int PAGE_SIZE = 10;

    /** The endpoints of one area of the app. */
    public interface Area {
        /** The answer to a request for path (its last segment is endpoint), or null if not this area's. */
        JsonObject answer(String path, String endpoint, Map<String, String> params);

        /** Frees what the area holds besides the HTTP server (a port of its own). */
        default void stop() {
        }
    }

    final HttpServer server;
    final JsonObject data;
    private final List<Area> areas = new ArrayList<>();
    final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private ApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts a server on the port of the setting app.apiBaseUrl, holding the data files' items. */
    public static ApiServer start() throws IOException {
        URI base = URI.create(System.getProperty("app.apiBaseUrl", "http://127.0.0.1:8765/appapi"));
        JsonObject data = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(DATA_DIR), "*.json")) {
            for (Path file : files) {
                JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                        .getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), base.getPort()), 0);
        ApiServer api = new ApiServer(server, data);
        // each area of the app, asked in turn after the endpoints below
        api.areas.add(new VideoListArea(api));
        api.areas.add(new AccountArea(api));
        api.areas.add(new SquareArea(api));
        api.areas.add(new PlayerArea(api));
        api.areas.add(new DownloadArea(api));
        api.areas.add(new SocketArea());
        api.areas.add(new SearchArea(api));
        api.areas.add(new CollectArea(api));
        api.areas.add(new HistoryArea(api));
        api.areas.add(new NoticeArea(api));
        api.areas.add(new PhotoArea(api));
        api.areas.add(new BookArea(api));
        api.areas.add(new MusicArea(api));
        api.areas.add(new CommentArea(api));
        server.createContext("/", api::handle);
        server.start();
        return api;
    }

    /** The area of the given class, for a test that reads what it holds. */
    public <T extends Area> T area(Class<T> type) {
        for (Area a : areas) {
            if (type.isInstance(a)) {
                return type.cast(a);
            }
        }
        throw new IllegalArgumentException(type.getName());
    }

    /** The requests received so far, as "METHOD path?query", oldest first. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Whether a request whose path ends with the given text has been received. */
    public boolean received(String pathEnd) {
        for (String line : log()) {
            String path = line.split("[ ?]")[1];
            if (path.endsWith(pathEnd)) {
                return true;
            }
        }
        return false;
    }

    public void stop() {
        server.stop(0);
        areas.forEach(Area::stop);
    }

    private void handle(HttpExchange exchange) throws IOException {
        log.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        Map<String, String> params = new LinkedHashMap<>();
        readParams(exchange.getRequestURI().getRawQuery(), params);
        InputStream in = exchange.getRequestBody();
        String body = new String(readAll(in), StandardCharsets.UTF_8);
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            readParams(body, params);
        }
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/'));
        JsonObject answer;
        synchronized (data) {
            answer = answer(endpoint, params);
            for (int i = 0; answer == null && i < areas.size(); i++) {
                answer = areas.get(i).answer(path, endpoint, params);
            }
        }
        if (answer == null) {
            send(exchange, 404, "text/plain; charset=utf-8", ("no such endpoint: " + endpoint).getBytes(StandardCharsets.UTF_8));
        } else if (answer.remove(PLAIN) != null) {
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "text/plain; charset=utf-8", encrypt(answer.toString()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final String PLAIN = "\u0000plain";

    /** Marks an answer to be sent as plain JSON, for the requests whose answer the app reads unencrypted. */
    static JsonObject plain(JsonObject answer) {
        answer.addProperty(PLAIN, true);
        return answer;
    }

    /** The answer to one request, or null for a path the server doesn't serve. */
    JsonObject answer(String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/getNewConfig_2025_01_09":
                return result(data.getAsJsonObject("config"), null);
            case "/lunboListWithAd":
                return result(null, data.getAsJsonArray("banners"));
            case "/newGcwVideoList":
                return result(null, page(data.getAsJsonArray("videos"), params));
            case "/newMyinfo":
                return myInfo(params);
            case "/new_tellogin":
                return login(params);
            default:
                return null;
        }
    }

    /** One page of a list: page numbers start at 1, PAGE_SIZE items a page. */
    static JsonArray page(JsonArray all, Map<String, String> params) {
        return page(all, params, PAGE_SIZE);
    }

    /** One page of a list, size items a page. */
    static JsonArray page(JsonArray all, Map<String, String> params, int size) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The signed-in user's own record (uuid), as a one-item list; 1003 asks the app to sign in. */
    private JsonObject myInfo(Map<String, String> params) {
        JsonObject user = findUser("uuid", params.get("uuid"));
        if (user == null) {
            return error(1003, "请先登录");
        }
        JsonArray list = new JsonArray();
        list.add(publicUser(user));
        return result(publicUser(user), list);
    }

    /** Phone login: the app sends the password AES-encrypted; it must match the stored user's. */
    private JsonObject login(Map<String, String> params) {
        JsonObject user = findUser("tel", params.get("tel"));
        String password = decrypt(params.get("password"));
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return error(0, "手机号或密码错误");
        }
        return result(publicUser(user), null);
    }

    /** The user whose key (uuid, tel) has that value, or null. */
    JsonObject findUser(String key, String value) {
        return find(data.getAsJsonArray("users"), key, value);
    }

    /** The first item whose key has that value, or null. */
    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (value != null && item.has(key) && value.equals(item.get(key).getAsString())) {
                return item;
            }
        }
        return null;
    }

    /** A request's value, or null when the app sent none (it sends "null" and "" for missing ones). */
    static String given(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    static JsonObject result(JsonElement item, JsonArray list) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("typeCode", 1);
        r.addProperty("msg", "");
        r.addProperty("needCache", false);
        r.addProperty("sTime", System.currentTimeMillis());
        r.addProperty("expireTime", 0);
        if (item != null) {
            r.add("data", item);
        }
        if (list != null) {
            r.add("dataList", list);
        }
        return r;
    }

    /** A result with no item that only says msg. */
    static JsonObject message(String msg) {
        JsonObject r = result(null, null);
        r.addProperty("msg", msg);
        return r;
    }

    static JsonObject error(int typeCode, String msg) {
        JsonObject r = result(null, null);
        r.addProperty("code", 500);
        r.addProperty("typeCode", typeCode);
        r.addProperty("msg", msg);
        return r;
    }

    /** AES/CBC/PKCS5 with the settings' key and IV, then the same text encoding the app decodes. */
    static String encrypt(String json) {
        try {
            return new String(new codec.TextEncoder().encode(cipher(Cipher.ENCRYPT_MODE).doFinal(json.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException("app.aesKey / app.aesIv must be 16 characters", e);
        }
    }

    /** AES/CBC/PKCS5 with the key and IV of the settings app.aesKey / app.aesIv. */
    static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode,
                new SecretKeySpec(System.getProperty("app.aesKey", "").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(System.getProperty("app.aesIv", "").getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    /** The app's encrypted parameter in plain text, or null when it isn't one. */
    static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(new codec.TextDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static void readParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Sends body as the answer, of that content type (none said when null). */
    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

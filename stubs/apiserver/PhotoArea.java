// Stand-in for the photo and album endpoints of the app's server and for the object stores that take
// the app's uploads (Aliyun OSS, qiniu), which can't be had here. The upload tokens are issued by this
// server: the OSS token answer names this server's store as its endpoint, and the store keeps the bytes
// that a request signed with an issued token puts, and serves them back.
package apiserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhotoArea implements ApiServer.Area {

    /** The OSS bucket of the store; the SDK puts objects at /bucket/key on the endpoint. */
    static final String BUCKET = "photostore";

    private final ApiServer api;
    /** Scheme, host and port of this server, as the setting app.apiBaseUrl names them. */
    private final String root;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Set<String> ossTokens = ConcurrentHashMap.newKeySet();

    PhotoArea(ApiServer api) {
        this.api = api;
        URI base = URI.create(System.getProperty("app.apiBaseUrl", "http://127.0.0.1:8765/appapi"));
        root = base.getScheme() + "://" + base.getHost() + ":" + base.getPort();
        api.server.createContext("/" + BUCKET + "/", this::store);
    }

    /** The bytes stored under an object key (without bucket), or null. */
    public byte[] stored(String key) {
        return objects.get(key);
    }

    /** The address at which the store serves an object key. */
    public String objectUrl(String key) {
        return root + "/" + BUCKET + "/" + key;
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/ali_oss_token":
                return ApiServer.plain(ApiServer.result(ossToken(), null));
            case "/api":
                // the qiniu token: the app reads a plain {"token": ...} and decrypts the token
                return "/api".equals(path) ? ApiServer.plain(qiniuToken()) : null;
            default:
                return null;
        }
    }

    /** Fresh STS credentials for this server's store, remembered so the store accepts them. */
    private JsonObject ossToken() {
        JsonObject token = new JsonObject();
        token.addProperty("endpoint", root);
        token.addProperty("bucket", BUCKET);
        token.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        String securityToken = UUID.randomUUID().toString();
        ossTokens.add(securityToken);
        token.addProperty("securityToken", securityToken);
        return token;
    }

    private JsonObject qiniuToken() {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", ApiServer.encrypt(UUID.randomUUID().toString()));
        return answer;
    }

    /** PUT stores an object sent with an issued security token; GET serves a stored one. */
    private void store(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String prefix = "/" + BUCKET + "/";
        String key = path.startsWith(prefix) ? path.substring(prefix.length()) : "";
        byte[] body = readAll(exchange.getRequestBody());
        if ("PUT".equals(exchange.getRequestMethod())) {
            String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
            if (key.isEmpty() || token == null || !ossTokens.contains(token)) {
                ossError(exchange, 403, "AccessDenied", "The security token is not valid.");
                return;
            }
            objects.put(key, body);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        byte[] bytes = objects.get(key);
        if (bytes == null) {
            ossError(exchange, 404, "NoSuchKey", "The specified key does not exist.");
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void ossError(HttpExchange exchange, int status, String code, String message) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, xml.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(xml);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

// Stand-in for the photo and album endpoints of the app's server and for the object stores that take
// the app's uploads (Aliyun OSS, qiniu), which can't be had here. The upload tokens are issued by this
// server: the OSS token answer names this server as its endpoint, the qiniu zone query answers with
// this server's store as the upload host, and the store keeps the bytes that a request with an issued
// token puts (OSS PUT) or posts (qiniu form upload), and serves them back.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.util.Base64;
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
    private final String qiniuAccessKey = UUID.randomUUID().toString().replace("-", "");
    private final byte[] qiniuSecret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    PhotoArea(ApiServer api) {
        this.api = api;
        URI base = URI.create(System.getProperty("app.apiBaseUrl", "http://127.0.0.1:8765/appapi"));
        root = base.getScheme() + "://" + base.getHost() + ":" + base.getPort();
        api.server.createContext("/" + BUCKET, this::store);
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
            case "/query":
                // the qiniu zone query: the upload hosts for the token's bucket
                return "/v2/query".equals(path) && BUCKET.equals(params.get("bucket")) ? ApiServer.plain(qiniuZone()) : null;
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

    /** A qiniu upload token: access key, signature and the encoded put policy (bucket, deadline). */
    private JsonObject qiniuToken() {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        answer.addProperty("token", ApiServer.encrypt(qiniuAccessKey + ":" + sign(encoded) + ":" + encoded));
        return answer;
    }

    /** Whether a qiniu token was signed here and has not expired. */
    private boolean validQiniuToken(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !parts[0].equals(qiniuAccessKey) || !parts[1].equals(sign(parts[2]))) {
            return false;
        }
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8))
                .getAsJsonObject();
        return policy.get("deadline").getAsLong() > System.currentTimeMillis() / 1000;
    }

    private JsonObject qiniuZone() {
        JsonArray hosts = new JsonArray();
        hosts.add(URI.create(root).getAuthority() + "/" + BUCKET);
        JsonObject up = new JsonObject();
        for (String kind : new String[] {"acc", "src", "old_acc", "old_src"}) {
            JsonObject domains = new JsonObject();
            domains.add("main", hosts);
            up.add(kind, domains);
        }
        JsonObject zone = new JsonObject();
        zone.addProperty("ttl", 86400);
        zone.add("up", up);
        return zone;
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(qiniuSecret, "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    /**
     * PUT stores an object sent with an issued security token (OSS), a POST of a form with an issued
     * token, the key and the file stores the file (qiniu); GET serves a stored object.
     */
    private void store(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String prefix = "/" + BUCKET + "/";
        String key = path.startsWith(prefix) ? path.substring(prefix.length()) : "";
        byte[] body = readAll(exchange.getRequestBody());
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, byte[]> form = multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            String formKey = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : "";
            if (!form.containsKey("token") || !validQiniuToken(new String(form.get("token"), StandardCharsets.UTF_8))) {
                qiniuAnswer(exchange, 401, "{\"error\":\"bad token\"}");
                return;
            }
            if (formKey.isEmpty() || !form.containsKey("file")) {
                qiniuAnswer(exchange, 400, "{\"error\":\"no key or file\"}");
                return;
            }
            objects.put(formKey, form.get("file"));
            JsonObject answer = new JsonObject();
            answer.addProperty("key", formKey);
            answer.addProperty("hash", md5(form.get("file")));
            qiniuAnswer(exchange, 200, answer.toString());
            return;
        }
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

    private static void qiniuAnswer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new java.util.HashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                parts.put(headers.substring(name + 6, headers.indexOf('"', name + 6)),
                        java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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

// Stand-in for the photo and album endpoints of the app's server and for the object store that takes
// the app's uploads (Aliyun OSS), which can't be had here. The upload token is issued by this
// server: the OSS token answer names this server as its endpoint, and the store keeps the bytes that
// a request with an issued token puts (OSS PUT), and serves them back.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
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
        api.server.createContext("/" + BUCKET, this::store);
        for (Map.Entry<String, JsonElement> seed : api.data.getAsJsonObject("photoObjects").entrySet()) {
            objects.put(seed.getKey(), Base64.getDecoder().decode(seed.getValue().getAsString()));
        }
    }

    /** The bytes stored under an object key (without bucket), or null. */
    public byte[] stored(String key) {
        return objects.get(key);
    }

    /** The album of that name, as stored, or null. */
    public JsonObject album(String name) {
        synchronized (api.data) {
            return ApiServer.find(albums(), "name", name);
        }
    }

    /** The address at which the store serves an object key. */
    public String objectUrl(String key) {
        return root + "/" + BUCKET + "/" + key;
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/ali_oss_token":
                // the OSS token: the app reads a plain ResultBean whose data is the token
                return "/common/ali_oss_token".equals(path) ? ApiServer.plain(ApiServer.result(ossToken(), null)) : null;
            case "/alubumMIdDetail":
                return albumDetail(params);
            case "/getPhotoListByDay":
                return photosByDay(params);
            case "/recentPhotos":
                return recentPhotos(params);
            case "/getAlbumLists":
                return albumList(params);
            case "/getDefaultAlbum":
                return defaultAlbum(params);
            case "/createAlbum":
                return createAlbum(params);
            case "/delAlbum":
                return deleteAlbum(params);
            case "/addPhotos":
                return addPhotos(params);
            case "/delPhoto":
                return deletePhoto(params);
            default:
                return null;
        }
    }

    private JsonArray albums() {
        return api.data.getAsJsonArray("photoAlbums");
    }

    private JsonArray posts() {
        return api.data.getAsJsonArray("photoPosts");
    }

    /** The signed-in user of a request, or null for a visitor (uuid -1). */
    private static String user(Map<String, String> params) {
        String uuid = ApiServer.given(params, "uuid");
        return "-1".equals(uuid) ? null : uuid;
    }

    /** The address of a stored object key; addresses pass as they are. */
    private String url(String key) {
        return key == null || key.isEmpty() || key.startsWith("http") ? key : objectUrl(key);
    }

    /** An album as the app reads it: its owner may change and delete it, but not the default album. */
    private JsonObject albumOut(JsonObject album, Map<String, String> params) {
        JsonObject out = new JsonObject();
        out.addProperty("mId", album.get("mId").getAsString());
        out.addProperty("name", album.get("name").getAsString());
        out.addProperty("summary", album.get("summary").getAsString());
        out.addProperty("coverImg", url(album.get("coverImg").getAsString()));
        out.addProperty("fun", album.get("fun").getAsInt());
        boolean mine = album.get("uuid").getAsString().equals(user(params));
        boolean changeable = mine && !album.get("isDefault").getAsBoolean();
        out.addProperty("canSave", changeable);
        out.addProperty("canDel", changeable);
        return out;
    }

    private JsonObject albumDetail(Map<String, String> params) {
        JsonObject album = ApiServer.find(albums(), "mId", String.valueOf(params.get("albumMId")));
        return album == null ? ApiServer.error(0, "相册不存在") : ApiServer.result(albumOut(album, params), null);
    }

    /** Photos as the app reads them, newest first: the post's text and time, deletable by their owner. */
    private List<JsonObject> photos(JsonObject post, Map<String, String> params) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : post.getAsJsonArray("photos")) {
            JsonObject photo = new JsonObject();
            photo.addProperty("mId", e.getAsJsonObject().get("mId").getAsString());
            photo.addProperty("imgUrl", url(e.getAsJsonObject().get("imgUrl").getAsString()));
            photo.addProperty("summary", post.get("summary").getAsString());
            photo.addProperty("createTime", post.get("createTime").getAsLong());
            photo.addProperty("canDel", post.get("uid").getAsString().equals(user(params)));
            out.add(photo);
        }
        return out;
    }

    private List<JsonObject> newestFirst(JsonArray items) {
        List<JsonObject> out = new ArrayList<>();
        items.forEach(e -> out.add(e.getAsJsonObject()));
        out.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return out;
    }

    /** Photos grouped by the day they were added, in order, each day under its date. */
    private static JsonArray byDay(JsonArray photos) {
        JsonArray days = new JsonArray();
        JsonObject day = null;
        for (JsonElement e : photos) {
            String title = DAY.format(Instant.ofEpochMilli(e.getAsJsonObject().get("createTime").getAsLong()));
            if (day == null || !day.get("title").getAsString().equals(title)) {
                day = new JsonObject();
                day.addProperty("title", title);
                day.add("photoList", new JsonArray());
                days.add(day);
            }
            day.getAsJsonArray("photoList").add(e);
        }
        return days;
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy年M月d日").withZone(ZoneId.of("Asia/Shanghai"));

    /** One page of an album's photos (or of one user's, listByuuid), newest first, grouped by day. */
    private JsonObject photosByDay(Map<String, String> params) {
        String album = ApiServer.given(params, "albumMId");
        String byUser = ApiServer.given(params, "listByuuid");
        JsonArray photos = new JsonArray();
        for (JsonObject post : newestFirst(posts())) {
            if (byUser != null ? byUser.equals(post.get("uid").getAsString()) : post.get("albumMId").getAsString().equals(album)) {
                photos(post, params).forEach(photos::add);
            }
        }
        return ApiServer.result(null, byDay(ApiServer.page(photos, params)));
    }

    /**
     * One page of the newest photo posts in the albums of a type (fun): a village's (queryCunMId)
     * or a user's (queryUuid, else the signed-in user), or one user's posts (listByuuid), as square
     * posts of type 4 that name their album. An empty page ends the list (typeCode -1).
     */
    private JsonObject recentPhotos(Map<String, String> params) {
        String byUser = ApiServer.given(params, "listByuuid");
        JsonArray out = new JsonArray();
        for (JsonObject post : newestFirst(posts())) {
            JsonObject album = ApiServer.find(albums(), "mId", post.get("albumMId").getAsString());
            if (album == null || !(byUser != null ? byUser.equals(post.get("uid").getAsString()) : listed(album, params))) {
                continue;
            }
            JsonObject square = new JsonObject();
            square.addProperty("mId", post.get("mId").getAsString());
            square.addProperty("uid", post.get("uid").getAsString());
            JsonObject author = api.findUser("uuid", post.get("uid").getAsString());
            square.addProperty("nickname", author == null ? "" : author.get("nickname").getAsString());
            square.addProperty("avatar", author == null ? "" : author.get("avatar").getAsString());
            square.addProperty("summary", post.get("summary").getAsString());
            square.addProperty("createTime", post.get("createTime").getAsLong());
            square.addProperty("stype", 4);
            square.addProperty("status", 1);
            JsonArray images = new JsonArray();
            JsonArray photos = new JsonArray();
            for (JsonObject photo : photos(post, params)) {
                images.add(photo.get("imgUrl"));
                photos.add(photo);
            }
            square.add("sImages", images);
            square.add("photos", photos);
            square.addProperty("albumMId", album.get("mId").getAsString());
            square.addProperty("albumMsg", "上传到相册《" + album.get("name").getAsString() + "》");
            square.addProperty("albumFun", album.get("fun").getAsInt());
            square.addProperty("albumCunId", album.get("cunId").getAsString());
            out.add(square);
        }
        JsonArray page = ApiServer.page(out, params);
        JsonObject answer = ApiServer.result(null, page);
        if (page.size() == 0) {
            answer.addProperty("typeCode", -1);
        }
        return answer;
    }

    /** Whether an album is among those a request lists: of its type (fun), its village's or its user's. */
    private static boolean listed(JsonObject album, Map<String, String> params) {
        String fun = ApiServer.given(params, "fun");
        if (fun != null && !"0".equals(fun) && !fun.equals(album.get("fun").getAsString())) {
            return false;
        }
        if ("301".equals(fun)) {
            String cun = ApiServer.given(params, "queryCunMId") != null ? ApiServer.given(params, "queryCunMId") : ApiServer.given(params, "cunMId");
            return cun == null || cun.equals(album.get("cunId").getAsString());
        }
        String owner = ApiServer.given(params, "queryUuid") != null ? ApiServer.given(params, "queryUuid") : user(params);
        return album.get("uuid").getAsString().equals(owner);
    }

    private JsonObject albumList(Map<String, String> params) {
        JsonArray out = new JsonArray();
        for (JsonElement e : albums()) {
            if (listed(e.getAsJsonObject(), params)) {
                out.add(albumOut(e.getAsJsonObject(), params));
            }
        }
        return ApiServer.result(null, ApiServer.page(out, params));
    }

    /** The signed-in user's default album, made when the user has none yet. */
    private JsonObject defaultAlbum(Map<String, String> params) {
        String uuid = user(params);
        if (uuid == null) {
            return ApiServer.error(0, "请先登录");
        }
        for (JsonElement e : albums()) {
            JsonObject album = e.getAsJsonObject();
            if (album.get("uuid").getAsString().equals(uuid) && album.get("isDefault").getAsBoolean()) {
                return ApiServer.result(albumOut(album, params), null);
            }
        }
        JsonObject album = newAlbum(uuid, "默认相册", "", 302, String.valueOf(params.get("cunId")));
        album.addProperty("isDefault", true);
        return ApiServer.result(albumOut(album, params), null);
    }

    private JsonObject newAlbum(String uuid, String name, String summary, int fun, String cunId) {
        JsonObject album = new JsonObject();
        album.addProperty("mId", "a" + UUID.randomUUID().toString().substring(0, 8));
        album.addProperty("name", name);
        album.addProperty("summary", summary);
        album.addProperty("coverImg", "");
        album.addProperty("uuid", uuid);
        album.addProperty("fun", fun);
        album.addProperty("cunId", cunId);
        album.addProperty("isDefault", false);
        albums().add(album);
        return album;
    }

    /** Creates an album (or changes the owner's album albumMId); its pictures become its first photos and cover. */
    private JsonObject createAlbum(Map<String, String> params) {
        String uuid = user(params);
        if (uuid == null) {
            return ApiServer.error(0, "请先登录");
        }
        String name = ApiServer.given(params, "name");
        if (name == null) {
            return ApiServer.error(0, "请输入相册名称");
        }
        JsonObject album;
        if (ApiServer.given(params, "albumMId") != null) {
            album = ApiServer.find(albums(), "mId", params.get("albumMId"));
            if (album == null || !album.get("uuid").getAsString().equals(uuid) || album.get("isDefault").getAsBoolean()) {
                return ApiServer.error(0, "不能修改这个相册");
            }
            album.addProperty("name", name);
            album.addProperty("summary", params.getOrDefault("summary", ""));
        } else {
            int fun = ApiServer.given(params, "fun") == null || "0".equals(params.get("fun")) ? 302 : Integer.parseInt(params.get("fun"));
            album = newAlbum(uuid, name, params.getOrDefault("summary", ""), fun, String.valueOf(params.get("cunId")));
        }
        JsonObject post = addPost(album, uuid, "", params.get("sImages"));
        if (post != null) {
            album.addProperty("coverImg", post.getAsJsonArray("photos").get(0).getAsJsonObject().get("imgUrl").getAsString());
        }
        return ApiServer.result(albumOut(album, params), null);
    }

    /** Stores the uploaded pictures (comma-joined keys) as one post of the album, or returns null for none. */
    private JsonObject addPost(JsonObject album, String uuid, String summary, String images) {
        if (images == null || images.isEmpty()) {
            return null;
        }
        JsonObject post = new JsonObject();
        post.addProperty("mId", "pp" + UUID.randomUUID().toString().substring(0, 8));
        post.addProperty("albumMId", album.get("mId").getAsString());
        post.addProperty("uid", uuid);
        post.addProperty("summary", summary == null ? "" : summary);
        post.addProperty("createTime", System.currentTimeMillis());
        JsonArray photos = new JsonArray();
        for (String image : images.split(",")) {
            JsonObject photo = new JsonObject();
            photo.addProperty("mId", "ph" + UUID.randomUUID().toString().substring(0, 8));
            photo.addProperty("imgUrl", image);
            photos.add(photo);
        }
        post.add("photos", photos);
        posts().add(post);
        return post;
    }

    private JsonObject deleteAlbum(Map<String, String> params) {
        JsonObject album = ApiServer.find(albums(), "mId", String.valueOf(params.get("albumMId")));
        if (album == null || !album.get("uuid").getAsString().equals(user(params)) || album.get("isDefault").getAsBoolean()) {
            return ApiServer.error(0, "不能删除这个相册");
        }
        albums().remove(album);
        for (int i = posts().size() - 1; i >= 0; i--) {
            if (posts().get(i).getAsJsonObject().get("albumMId").getAsString().equals(album.get("mId").getAsString())) {
                posts().remove(i);
            }
        }
        return ApiServer.result(null, null);
    }

    /** Adds the uploaded pictures to an album that the user may add to; answers the new photos by day. */
    private JsonObject addPhotos(Map<String, String> params) {
        String uuid = user(params);
        if (uuid == null) {
            return ApiServer.error(0, "请先登录");
        }
        JsonObject album = ApiServer.find(albums(), "mId", String.valueOf(params.get("albumMId")));
        if (album == null || !album.get("uuid").getAsString().equals(uuid) && album.get("fun").getAsInt() != 301) {
            return ApiServer.error(0, "不能上传到这个相册");
        }
        JsonObject post = addPost(album, uuid, params.get("summary"), params.get("sImages"));
        if (post == null) {
            return ApiServer.error(0, "你还没有上传图片哦");
        }
        JsonArray photos = new JsonArray();
        photos(post, params).forEach(photos::add);
        return ApiServer.result(null, byDay(photos));
    }

    /** Deletes one of the user's photos; a post left without photos goes too. */
    private JsonObject deletePhoto(Map<String, String> params) {
        String photoMId = String.valueOf(params.get("photoMId"));
        for (JsonElement e : posts()) {
            JsonObject post = e.getAsJsonObject();
            JsonObject photo = ApiServer.find(post.getAsJsonArray("photos"), "mId", photoMId);
            if (photo == null) {
                continue;
            }
            if (!post.get("uid").getAsString().equals(user(params))) {
                return ApiServer.error(0, "不能删除别人的照片");
            }
            post.getAsJsonArray("photos").remove(photo);
            if (post.getAsJsonArray("photos").size() == 0) {
                posts().remove(post);
            }
            return ApiServer.result(null, null);
        }
        return ApiServer.error(0, "照片不存在");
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

    /** PUT stores an object sent with an issued security token (OSS); GET serves a stored object. */
    private void store(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String prefix = "/" + BUCKET + "/";
        String key = path.startsWith(prefix) ? path.substring(prefix.length()) : "";
        byte[] body = ApiServer.readAll(exchange.getRequestBody());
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
        ApiServer.send(exchange, 200, null, bytes);
    }

    private static void ossError(HttpExchange exchange, int status, String code, String message) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
        ApiServer.send(exchange, status, "application/xml", xml);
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
}

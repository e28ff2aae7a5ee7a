// Stand-in for the app's API server, video player area: the video detail (/xiquIndexDetail,
// /haokandetail), comments under a video (/commentListByTime, /postSquareCommit), collecting a
// video (/Ncollect) and the media the player loads (/playermedia/: a short silent MP3 made here,
// an HLS playlist of it and a page that plays it), on the ApiServer of the package.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlayerArea implements ApiServer.Area {

    /** Path prefix of the media files, on the server's root (app.apiBaseUrl without /appapi). */
    public static final String MEDIA = "/playermedia/";
    /** Length of the media file: 1152 samples a frame at 44.1 kHz, about 3 s. */
    private static final int FRAMES = 115;
    /** An MPEG-1 Layer III frame, 128 kbit/s, 44.1 kHz, mono: 144 * 128000 / 44100 bytes. */
    private static final int FRAME_SIZE = 417;

    private final ApiServer api;
    private final JsonArray comments;
    private final Set<String> collects = new HashSet<>();
    private final List<String> mediaRequests = Collections.synchronizedList(new ArrayList<>());

    public PlayerArea(ApiServer api) {
        this.api = api;
        comments = api.data.has("playerComments") ? api.data.getAsJsonArray("playerComments") : new JsonArray();
        api.server.createContext(MEDIA, this::media);
    }

    /** The media paths requested so far (the player's GETs), oldest first. */
    public List<String> mediaRequests() {
        synchronized (mediaRequests) {
            return new ArrayList<>(mediaRequests);
        }
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/xiquIndexDetail":
            case "/haokandetail":
                return detail(params);
            case "/commentListByTime":
                return commentList(params);
            case "/postSquareCommit":
                return postComment(params);
            case "/Ncollect":
                return collect(params);
            default:
                return null;
        }
    }

    /**
     * One video of a series: the series of parentMId in playerSeries, or else the video of that
     * mId in videos as a series of one. vIndex picks the episode.
     */
    private JsonObject detail(Map<String, String> params) {
        String parentMId = params.get("parentMId");
        JsonObject series = null;
        JsonArray episodes = new JsonArray();
        if (api.data.has("playerSeries")) {
            for (JsonElement e : api.data.getAsJsonArray("playerSeries")) {
                if (e.getAsJsonObject().get("parentMId").getAsString().equals(parentMId)) {
                    series = e.getAsJsonObject();
                    for (JsonElement mId : series.getAsJsonArray("episodes")) {
                        episodes.add(video(mId.getAsString()));
                    }
                }
            }
        }
        if (series == null) {
            JsonObject video = video(parentMId);
            if (video == null) {
                return ApiServer.error(0, "视频不存在");
            }
            series = new JsonObject();
            series.addProperty("name", video.get("title").getAsString());
            series.addProperty("summary", video.has("summary") ? video.get("summary").getAsString() : "");
            episodes.add(video);
        }
        int vIndex = 0;
        try {
            vIndex = Integer.parseInt(params.getOrDefault("vIndex", "0"));
        } catch (NumberFormatException ignored) {
        }
        if (vIndex < 0 || vIndex >= episodes.size() || episodes.get(vIndex).isJsonNull()) {
            return ApiServer.error(0, "视频不存在");
        }
        JsonObject episode = episodes.get(vIndex).getAsJsonObject();
        String mId = episode.get("mId").getAsString();

        JsonObject d = new JsonObject();
        d.addProperty("mId", mId);
        d.addProperty("parentMId", parentMId);
        d.addProperty("vIndex", vIndex);
        d.addProperty("title", episode.get("title").getAsString());
        d.addProperty("name", series.get("name").getAsString());
        d.addProperty("summary", series.has("summary") ? series.get("summary").getAsString() : "");
        d.addProperty("content", series.has("content") ? series.get("content").getAsString() : "");
        d.addProperty("parentName", series.get("name").getAsString());
        d.addProperty("coverImg", episode.has("coverImg") ? episode.get("coverImg").getAsString() : "");
        d.addProperty("from", params.get("from"));
        d.addProperty("detailType", params.get("detailType"));
        d.addProperty("cateGory", "1");
        d.addProperty("youkuId", mediaUrl(mId + ".mp3"));
        if ("优酷".equals(params.get("from"))) {
            // a web page's video: the page, and the request of it that the app looks for
            d.addProperty("jiexiType", "webview");
            d.addProperty("webviewUrl", mediaUrl(mId + ".html"));
            d.addProperty("checkM3u8Url", MEDIA + mId + ".m3u8");
        }
        d.addProperty("startPosition", "0");
        d.addProperty("haveCollect", 1);
        d.addProperty("collectStatus", collects.contains(collectKey(params)) ? 1 : 2);
        d.addProperty("haveDown", 1);
        d.addProperty("haveAirplay", 1);
        d.add("logoList", new JsonArray());
        JsonArray list = new JsonArray();
        for (int i = 0; i < episodes.size(); i++) {
            JsonObject e = episodes.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("mId", e.get("mId").getAsString());
            item.addProperty("parentMId", parentMId);
            item.addProperty("vIndex", i);
            item.addProperty("title", e.get("title").getAsString());
            item.addProperty("fun", 1);
            item.addProperty("status", "在线");
            item.addProperty("detailType", params.get("detailType"));
            item.addProperty("selected", i == vIndex ? 1 : 0);
            list.add(item);
        }
        d.add("list", list);
        return ApiServer.result(d, null);
    }

    /** The video of that mId in the shared videos, or null. */
    private JsonObject video(String mId) {
        for (JsonElement e : api.data.getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("mId").getAsString().equals(mId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The comments on mId, newest first, a page at a time; msg is their number. */
    private JsonObject commentList(Map<String, String> params) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : comments) {
            if (e.getAsJsonObject().get("activityId").getAsString().equals(params.get("mId"))) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray all = new JsonArray();
        for (JsonObject c : found) {
            all.add(commentBean(c, params.get("uuid")));
        }
        JsonObject r = ApiServer.result(null, ApiServer.page(all, params));
        r.addProperty("msg", String.valueOf(found.size()));
        return r;
    }

    /** Stores a comment of the signed-in user on activity_id; it is answered as it will be listed. */
    private JsonObject postComment(Map<String, String> params) {
        JsonObject user = user(params.get("uuid"));
        if (user == null) {
            return ApiServer.error(1003, "请先登录");
        }
        String content = params.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return ApiServer.error(0, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("mId", "c" + (comments.size() + 1));
        c.addProperty("activityId", params.get("activity_id"));
        c.addProperty("uuid", user.get("uuid").getAsString());
        c.addProperty("content", content);
        c.addProperty("createTime", System.currentTimeMillis());
        comments.add(c);
        return ApiServer.result(commentBean(c, params.get("uuid")), null);
    }

    private JsonObject commentBean(JsonObject c, String viewer) {
        JsonObject author = user(c.get("uuid").getAsString());
        JsonObject b = new JsonObject();
        b.addProperty("mId", c.get("mId").getAsString());
        b.addProperty("uuid", c.get("uuid").getAsString());
        b.addProperty("nickname", author == null ? "" : author.get("nickname").getAsString());
        b.addProperty("avatar", author == null ? "" : author.get("avatar").getAsString());
        b.addProperty("content", c.get("content").getAsString());
        b.addProperty("createTime", c.get("createTime").getAsLong());
        b.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new java.util.Date(c.get("createTime").getAsLong())));
        b.addProperty("likes", 0);
        b.addProperty("canDel", c.get("uuid").getAsString().equals(viewer));
        b.add("secontList", new JsonArray());
        return b;
    }

    /** Status 1 collects the video (parentMId, vIndex) for the signed-in user, 2 takes it back. */
    private JsonObject collect(Map<String, String> params) {
        if (user(params.get("uuid")) == null) {
            return ApiServer.error(1003, "请先登录");
        }
        if ("1".equals(params.get("status"))) {
            collects.add(collectKey(params));
            return message("收藏成功");
        }
        collects.remove(collectKey(params));
        return message("已取消收藏");
    }

    private static String collectKey(Map<String, String> params) {
        return params.get("uuid") + "|" + params.get("parentMId") + "|" + params.get("vIndex");
    }

    private static JsonObject message(String msg) {
        JsonObject r = ApiServer.result(null, null);
        r.addProperty("msg", msg);
        return r;
    }

    private JsonObject user(String uuid) {
        for (JsonElement e : api.data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The address of a media file on this server. */
    static String mediaUrl(String name) {
        URI base = URI.create(System.getProperty("app.apiBaseUrl", "http://127.0.0.1:8765/appapi"));
        return base.getScheme() + "://" + base.getAuthority() + MEDIA + name;
    }

    /**
     * <mId>.mp3: the silent MP3; <mId>.m3u8: an HLS playlist with that MP3 as its one segment;
     * <mId>.html: a page that plays that playlist.
     */
    private void media(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        mediaRequests.add(path);
        String name = path.substring(MEDIA.length());
        byte[] body;
        String type;
        if (name.endsWith(".mp3")) {
            body = silentMp3();
            type = "audio/mpeg";
        } else if (name.endsWith(".m3u8")) {
            String mId = name.substring(0, name.length() - ".m3u8".length());
            double seconds = FRAMES * 1152 / 44100.0;
            body = ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (int) Math.ceil(seconds)
                    + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:" + seconds + ",\n" + mediaUrl(mId + ".mp3")
                    + "\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        } else if (name.endsWith(".html")) {
            String mId = name.substring(0, name.length() - ".html".length());
            body = ("<html><body><video src=\"" + mId + ".m3u8\" autoplay></video></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Frames of silence: a frame header, then zero side info (no audio data) and zero padding. */
    private static byte[] silentMp3() {
        byte[] mp3 = new byte[FRAMES * FRAME_SIZE];
        for (int i = 0; i < FRAMES; i++) {
            mp3[i * FRAME_SIZE] = (byte) 0xFF;
            mp3[i * FRAME_SIZE + 1] = (byte) 0xFB;
            mp3[i * FRAME_SIZE + 2] = (byte) 0x90;
            mp3[i * FRAME_SIZE + 3] = (byte) 0xC0;
        }
        return mp3;
    }
}

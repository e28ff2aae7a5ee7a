// Stand-in for the app's API server, video player area: the video detail (/xiquIndexDetail,
// /haokandetail, with whether the user has the lesson in the collect area's collections) and the
// media the player loads (/playermedia/: a short silent MP3 made here, an HLS playlist of it and a
// page that plays it), on the ApiServer of the package. The comments under a video are the comment
// area's.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PlayerArea implements ApiServer.Area {

    /** Path prefix of the media files, on the server's root (app.apiBaseUrl without /appapi). */
    public static final String MEDIA = "/playermedia/";
    /** Length of the media file: 1152 samples a frame at 44.1 kHz, about 3 s. */
    private static final int FRAMES = 115;
    /** An MPEG-1 Layer III frame, 128 kbit/s, 44.1 kHz, mono: 144 * 128000 / 44100 bytes. */
    private static final int FRAME_SIZE = 417;

    private final ApiServer api;
    private final List<String> mediaRequests = Collections.synchronizedList(new ArrayList<>());

    public PlayerArea(ApiServer api) {
        this.api = api;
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
            default:
                return null;
        }
    }

    /**
     * The series of parentMId in playerSeries, with its videos (JsonNull for an mId that names
     * none), or else the video of that mId in videos as a series of one; null for neither.
     */
    private JsonObject series(String parentMId) {
        JsonObject series = api.data.has("playerSeries")
                ? ApiServer.find(api.data.getAsJsonArray("playerSeries"), "parentMId", parentMId) : null;
        JsonArray videos = new JsonArray();
        if (series != null) {
            series = series.deepCopy();
            for (JsonElement mId : series.getAsJsonArray("episodes")) {
                videos.add(video(mId.getAsString()));
            }
        } else {
            JsonObject video = video(parentMId);
            if (video == null) {
                return null;
            }
            series = new JsonObject();
            series.addProperty("name", video.get("title").getAsString());
            series.addProperty("summary", video.has("summary") ? video.get("summary").getAsString() : "");
            videos.add(video);
        }
        series.add("videos", videos);
        return series;
    }

    /** The video of lesson vIndex of a series, or null. */
    private static JsonObject lesson(JsonObject series, int vIndex) {
        JsonArray videos = series == null ? new JsonArray() : series.getAsJsonArray("videos");
        return vIndex < 0 || vIndex >= videos.size() || videos.get(vIndex).isJsonNull() ? null : videos.get(vIndex).getAsJsonObject();
    }

    /** The video of lesson vIndex of the series of parentMId (see series), or null. */
    JsonObject lesson(String parentMId, int vIndex) {
        return lesson(series(parentMId), vIndex);
    }

    /** A request's lesson number, 0 when it sends none. */
    static int vIndex(Map<String, String> params) {
        try {
            return Integer.parseInt(params.getOrDefault("vIndex", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One video of a series (see series); vIndex picks the episode. */
    private JsonObject detail(Map<String, String> params) {
        String parentMId = params.get("parentMId");
        int vIndex = vIndex(params);
        JsonObject series = series(parentMId);
        JsonObject episode = lesson(series, vIndex);
        if (episode == null) {
            return ApiServer.error(0, "视频不存在");
        }
        JsonArray episodes = series.getAsJsonArray("videos");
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
        d.addProperty("collectStatus", api.area(CollectArea.class).collectedItem(params.get("uuid"), parentMId, vIndex) != null ? 1 : 2);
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

    /** The video of that mId in the shared videos or in the video lists' videos, or null. */
    private JsonObject video(String mId) {
        JsonObject video = ApiServer.find(api.data.getAsJsonArray("videos"), "mId", mId);
        return video != null ? video : ApiServer.find(api.data.getAsJsonArray("videolistVideos"), "mId", mId);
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
        ApiServer.send(exchange, 200, type, body);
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

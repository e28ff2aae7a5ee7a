// Stand-in for the music part of the app's HTTP API (dance-music list, track details, song sheets, failed-track reports) and for its audio host.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The music endpoints, from music.json: "musicTracks" (the dance music, paged by album) and
 * "musicFolders" (song sheets: owner uuid, fun 4, the mIds of their tracks). Sheets are created and
 * tracks added or removed as the app asks; failed tracks are kept as reports. The audio of a track
 * is a WAV tone as long as its "duration" (seconds), made on request under /music-audio/; a track
 * with no duration has no audio file.
 */
public class MusicArea implements ApiServer.Area {

    static final String AUDIO_PATH = "/music-audio/";
    /** The app reads 20 tracks or sheets a page: a shorter page is the last one. */
    static final int MUSIC_PAGE_SIZE = 20;
    private static final int SAMPLE_RATE = 8000;

    private final ApiServer api;
    private final String root;
    private final List<JsonObject> errorReports = new ArrayList<>();

    public MusicArea(ApiServer api) {
        this.api = api;
        URI base = URI.create(System.getProperty("app.apiBaseUrl", "http://127.0.0.1:8765/appapi"));
        this.root = base.getScheme() + "://" + base.getHost() + ":" + base.getPort();
        api.server.createContext(AUDIO_PATH, this::audio);
    }

    /** The failed tracks the app reported (videoMId, summary), oldest first. */
    public List<JsonObject> errorReports() {
        synchronized (api.data) {
            return new ArrayList<>(errorReports);
        }
    }

    /** The mIds of a sheet's tracks, in the order they were added; null for no such sheet. */
    public List<String> sheetTracks(String sheetMId) {
        synchronized (api.data) {
            JsonObject folder = ApiServer.find(folders(), "mId", sheetMId);
            if (folder == null) {
                return null;
            }
            List<String> out = new ArrayList<>();
            folder.getAsJsonArray("items").forEach(e -> out.add(e.getAsString()));
            return out;
        }
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        boolean music = "4".equals(params.get("fun"));
        switch (endpoint) {
            case "/wuqus":
                return ApiServer.result(null, ApiServer.page(album(params.get("albumId")), params, MUSIC_PAGE_SIZE));
            case "/mp3detail":
                return detail(params.get("mId"));
            case "/getFolderList":
                return music ? ApiServer.result(null, ApiServer.page(sheets(owner(params), params.get("mId")), params, MUSIC_PAGE_SIZE)) : null;
            case "/insertFolderRelation":
                return music ? relate(params) : null;
            case "/createFolder":
                return music ? create(params) : null;
            case "/folderItemList":
                return sheetItems(params);
            case "/insertErrorVideo":
                return music ? report(params) : null;
            default:
                return null;
        }
    }

    private JsonArray tracks() {
        return api.data.getAsJsonArray("musicTracks");
    }

    private JsonArray folders() {
        return api.data.getAsJsonArray("musicFolders");
    }

    private JsonObject track(String mId) {
        return ApiServer.find(tracks(), "mId", mId);
    }

    /** A track as the app reads it: with the address of its audio on this server. */
    private JsonObject forApp(JsonObject track) {
        JsonObject copy = track.deepCopy();
        copy.addProperty("playUrl64", root + AUDIO_PATH + track.get("mId").getAsString() + ".wav");
        return copy;
    }

    private JsonArray album(String albumId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : tracks()) {
            JsonObject t = e.getAsJsonObject();
            if (albumId == null || albumId.isEmpty() || albumId.equals(t.get("albumId").getAsString())) {
                out.add(forApp(t));
            }
        }
        return out;
    }

    /** What the app may do with a track (Mp3Info): everything, unless the track says otherwise. */
    private JsonObject detail(String mId) {
        JsonObject track = track(mId);
        if (track == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        for (String flag : new String[] {"canDown", "canCommit", "canGeCi", "canShare", "canCollect"}) {
            info.addProperty(flag, track.has(flag) ? track.get(flag).getAsInt() : 1);
        }
        if (track.has("canDownMsg")) {
            info.addProperty("canDownMsg", track.get("canDownMsg").getAsString());
        }
        return ApiServer.result(info, null);
    }

    /** The sheets' owner: the user asked about, else the signed-in user. */
    private static String owner(Map<String, String> params) {
        String queryUuid = params.get("queryUuid");
        return queryUuid == null || queryUuid.isEmpty() || "null".equals(queryUuid) ? params.get("uuid") : queryUuid;
    }

    /** The owner's sheets, each checked when it holds the track trackMId. */
    private JsonArray sheets(String owner, String trackMId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : folders()) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("uuid").getAsString().equals(owner)) {
                JsonObject sheet = f.deepCopy();
                JsonArray items = (JsonArray) sheet.remove("items");
                sheet.addProperty("checked", trackMId != null && items.contains(new JsonPrimitive(trackMId)) ? 1 : 0);
                out.add(sheet);
            }
        }
        return out;
    }

    /** The track song_mId goes into the listed sheets of the user and out of the user's others. */
    private JsonObject relate(Map<String, String> params) {
        String uuid = params.get("uuid");
        String song = params.get("song_mId");
        if (track(song) == null) {
            return ApiServer.error(0, "没有这首舞曲");
        }
        List<String> chosen = Arrays.asList(params.getOrDefault("mIdListStr", "").split(","));
        for (JsonElement e : folders()) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("uuid").getAsString().equals(uuid)) {
                continue;
            }
            JsonArray items = f.getAsJsonArray("items");
            JsonPrimitive item = new JsonPrimitive(song);
            if (chosen.contains(f.get("mId").getAsString())) {
                if (!items.contains(item)) {
                    items.add(item);
                }
            } else {
                items.remove(item);
            }
        }
        return ApiServer.result(null, sheets(uuid, song));
    }

    /** A new empty sheet of the signed-in user; its cover is the first uploaded picture. */
    private JsonObject create(Map<String, String> params) {
        String uuid = params.get("uuid");
        if (uuid == null || uuid.isEmpty() || "-1".equals(uuid)) {
            return ApiServer.error(1003, "请先登录");
        }
        String name = params.getOrDefault("name", "").trim();
        if (name.isEmpty()) {
            return ApiServer.error(0, "请输入歌单名称");
        }
        JsonObject sheet = new JsonObject();
        sheet.addProperty("mId", String.format("f%03d", folders().size() + 1));
        sheet.addProperty("name", name);
        sheet.addProperty("summary", params.getOrDefault("summary", ""));
        sheet.addProperty("uuid", uuid);
        sheet.addProperty("fun", 4);
        String images = params.getOrDefault("sImages", "");
        sheet.addProperty("coverImg", images.isEmpty() ? "" : images.split(",")[0]);
        sheet.add("items", new JsonArray());
        folders().add(sheet);
        JsonObject answer = sheet.deepCopy();
        answer.remove("items");
        return ApiServer.result(answer, null);
    }

    /** The tracks of one sheet, in the order they were added; null for a sheet not held here. */
    private JsonObject sheetItems(Map<String, String> params) {
        JsonObject folder = ApiServer.find(folders(), "mId", params.get("folder_mId"));
        if (folder == null) {
            return null;
        }
        JsonArray out = new JsonArray();
        for (JsonElement id : folder.getAsJsonArray("items")) {
            JsonObject t = track(id.getAsString());
            if (t != null) {
                out.add(forApp(t));
            }
        }
        return ApiServer.result(null, ApiServer.page(out, params, MUSIC_PAGE_SIZE));
    }

    private JsonObject report(Map<String, String> params) {
        JsonObject r = new JsonObject();
        r.addProperty("videoMId", params.get("videoMId"));
        r.addProperty("summary", params.get("summary"));
        errorReports.add(r);
        return ApiServer.result(null, null);
    }

    /** GET /music-audio/<mId>.wav: an 8 kHz 8-bit mono tone as long as the track. */
    private void audio(HttpExchange exchange) throws IOException {
        api.log.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        String file = exchange.getRequestURI().getPath().substring(AUDIO_PATH.length());
        int seconds = 0;
        synchronized (api.data) {
            JsonObject t = track(file.replace(".wav", ""));
            if (t != null && file.endsWith(".wav")) {
                seconds = t.get("duration").getAsInt();
            }
        }
        if (seconds <= 0) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int samples = seconds * SAMPLE_RATE;
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, 44 + samples);
        // written on a thread of its own: a player that stops reading must not hold up the server
        Thread writer = new Thread(() -> {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wavHeader(samples));
                byte[] second = new byte[SAMPLE_RATE];
                for (int i = 0; i < second.length; i++) {
                    second[i] = (byte) (128 + 40 * Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE));
                }
                for (int i = 0; i < samples / SAMPLE_RATE; i++) {
                    out.write(second);
                }
            } catch (IOException closedByPlayer) {
                // the player stopped reading before the end
            }
        }, "music-audio");
        writer.setDaemon(true);
        writer.start();
    }

    private static byte[] wavHeader(int samples) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(samples);
        return b.array();
    }
}

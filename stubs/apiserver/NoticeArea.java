// Stand-in for the notice endpoints of the app's HTTP API, which can't be had here: the signed-in
// user's notices of one kind (1 system, 3 comments, 4 likes) created before a time, newest first
// (/noticeList), marking one read (/readNotice), and the web page of a notice (/notices/<id>.html),
// from notice.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class NoticeArea implements ApiServer.Area {

    private final ApiServer api;
    /** The server's root, before the pages' paths. */
    private final String root;

    NoticeArea(ApiServer api) {
        this.api = api;
        URI base = URI.create(System.getProperty("app.apiBaseUrl", "http://127.0.0.1:8765/appapi"));
        root = base.getScheme() + "://" + base.getAuthority();
        api.server.createContext("/notices/", exchange -> {
            String id = exchange.getRequestURI().getPath().replaceAll(".*/|\\.html$", "");
            JsonObject notice;
            synchronized (api.data) {
                notice = find(id);
            }
            byte[] page = (notice == null ? "<html><body>没有这条通知</body></html>"
                    : "<html><head><title>" + notice.get("title").getAsString() + "</title></head><body><p>"
                    + notice.get("msg").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            ApiServer.send(exchange, notice == null ? 404 : 200, "text/html; charset=utf-8", page);
        });
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/noticeList":
                return ApiServer.result(null, notices(params));
            case "/readNotice":
                JsonObject notice = find(params.get("relationMId"));
                if (notice == null || !notice.get("uuid").getAsString().equals(params.get("uuid"))) {
                    return ApiServer.error(0, "没有这条通知");
                }
                notice.addProperty("readed", 1);
                return ApiServer.result(null, null);
            default:
                return null;
        }
    }

    /** One page of the user's notices of the kind asked, created before lastCreateTime, newest first. */
    private JsonArray notices(Map<String, String> params) {
        long before = Long.parseLong(params.getOrDefault("lastCreateTime", String.valueOf(Long.MAX_VALUE)));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : api.data.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("uuid").getAsString().equals(params.get("uuid")) && n.get("msgType").getAsString().equals(params.get("msgType"))
                    && n.get("createTime").getAsLong() < before) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject n) -> n.get("createTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : found.subList(0, Math.min(found.size(), ApiServer.PAGE_SIZE))) {
            JsonObject copy = n.deepCopy();
            if (!n.get("webUrl").getAsString().isEmpty()) {
                copy.addProperty("webUrl", root + n.get("webUrl").getAsString());
            }
            out.add(copy);
        }
        return out;
    }

    /** The notice of that id, or null. */
    public JsonObject find(String relationMId) {
        return ApiServer.find(api.data.getAsJsonArray("notices"), "relationMId", relationMId);
    }
}

// Stand-in for the app server's endpoints of books, read-aloud settings, promotions and app
// recommendations, and for the small web pages (privacy policy, user agreement, notices) that the
// app's web screens open; the server can't be had here. Answers come from books.json and from what
// requests store.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BookArea implements ApiServer.Area {

    private final ApiServer api;
    /** The read-aloud mode that each user (uuid) sent last; "" when the user chose none. */
    private final Map<String, String> readSettings = new ConcurrentHashMap<>();

    BookArea(ApiServer api) {
        this.api = api;
        for (String page : new String[] {"pri", "per", "third_party_sharing_checklist_pro"}) {
            api.server.createContext("/api/" + page + "/", this::policyPage);
        }
        api.server.createContext("/pages/notice/", this::noticePage);
    }

    /** The read-aloud mode that the user last sent, or null if none was sent. */
    public String readSetting(String uuid) {
        return readSettings.get(uuid);
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/getChapters":
                // userServiceHost/book/getChapters: the app's address has a double slash, "//book/..."
                return chapters(params.get("mId"));
            case "/insertReadSetting":
                return readSetting(params);
            case "/getMyChapingActivity":
                return ApiServer.result(null, api.data.getAsJsonArray("bookPromotions"));
            case "/appsRecommend":
                return ApiServer.result(null, ApiServer.page(otherApps(params.get("app")), params));
            case "/appInfo":
                return appInfo(params.get("newId"));
            default:
                return null;
        }
    }

    /** The chapters of one book, in reading order; an unknown book has none. */
    private JsonObject chapters(String bookMId) {
        JsonObject books = api.data.getAsJsonObject("bookChapters");
        JsonElement list = bookMId == null ? null : books.get(bookMId);
        return ApiServer.result(null, list == null ? new JsonArray() : list.getAsJsonArray());
    }

    private JsonObject readSetting(Map<String, String> params) {
        String uuid = params.get("uuid");
        if (uuid == null || uuid.isEmpty()) {
            return ApiServer.error(1003, "请先登录");
        }
        String readType = params.getOrDefault("readType", "");
        readSettings.put(uuid, readType);
        JsonObject setting = new JsonObject();
        setting.addProperty("uuid", uuid);
        setting.addProperty("readType", readType);
        return ApiServer.result(setting, null);
    }

    /** The recommended apps, leaving out the app that asks. */
    private JsonArray otherApps(String askingApp) {
        JsonArray out = new JsonArray();
        for (JsonElement e : api.data.getAsJsonArray("bookApps")) {
            if (!e.getAsJsonObject().get("app_id").getAsString().equals(askingApp)) {
                out.add(e);
            }
        }
        return out;
    }

    /** One app by its id, which the app sends URL-safe Base64 encoded. */
    private JsonObject appInfo(String newId) {
        String appId = decodeId(newId);
        JsonObject app = ApiServer.find(api.data.getAsJsonArray("bookApps"), "app_id", appId);
        return app != null ? ApiServer.result(app, null) : ApiServer.error(0, "没有找到这个应用");
    }

    private static String decodeId(String encoded) {
        try {
            return new String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** /api/{pri,per,...}/{encoded app id}[/...]: the page of that kind, naming the app it covers. */
    private void policyPage(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        JsonObject page = parts.length > 3 ? api.data.getAsJsonObject("bookPages").getAsJsonObject(parts[2]) : null;
        String appId = parts.length > 3 ? decodeId(parts[3]) : null;
        if (page == null || appId == null) {
            sendPage(exchange, 404, "404", "没有这个页面");
            return;
        }
        sendPage(exchange, 200, page.get("title").getAsString(),
                page.get("text").getAsString() + "（适用于应用 " + appId + "）");
    }

    /** /pages/notice/{id}: one notice of the list. */
    private void noticePage(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/pages/notice/".length());
        JsonObject notice = ApiServer.find(api.data.getAsJsonObject("bookPages").getAsJsonArray("notices"), "id", id);
        if (notice == null) {
            sendPage(exchange, 404, "404", "没有这条通知");
            return;
        }
        sendPage(exchange, 200, notice.get("title").getAsString(), notice.get("text").getAsString());
    }

    private static void sendPage(HttpExchange exchange, int status, String title, String text) throws IOException {
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        ApiServer.send(exchange, status, "text/html; charset=utf-8", html);
    }
}

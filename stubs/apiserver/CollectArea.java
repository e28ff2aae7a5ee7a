// Stand-in for the collection endpoints of the app's HTTP API, which can't be had here: the folders
// of the collections (/getFunCategory), the signed-in user's collected items, all or one folder's
// (/collectList), and taking one out (/newcollect), from and into collect.json's "collects".
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class CollectArea implements ApiServer.Area {

    private final ApiServer api;

    CollectArea(ApiServer api) {
        this.api = api;
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/getFunCategory":
                JsonArray folders = new JsonArray();
                for (JsonElement e : api.data.getAsJsonArray("collectCategories")) {
                    if (e.getAsJsonObject().get("fun").getAsString().equals(params.get("fun"))) {
                        folders.add(e);
                    }
                }
                return ApiServer.result(null, folders);
            case "/collectList":
                return ApiServer.result(null, ApiServer.page(collected(params.get("uuid"), params.get("fun")), params));
            case "/newcollect":
                return setStatus(params);
            default:
                return null;
        }
    }

    /** The user's items still collected, newest first, of one folder (fun) or all. */
    private JsonArray collected(String uuid, String fun) {
        JsonArray out = new JsonArray();
        JsonArray all = api.data.getAsJsonArray("collects");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject item = all.get(i).getAsJsonObject();
            if (item.get("uuid").getAsString().equals(uuid) && item.get("status").getAsInt() == 1
                    && (fun == null || item.get("fun").getAsString().equals(fun))) {
                JsonObject copy = item.deepCopy();
                // the older list screen reads an item's name and image
                copy.add("name", item.get("title"));
                copy.add("image", item.get("coverImg"));
                out.add(copy);
            }
        }
        return out;
    }

    /** Status 2 takes the user's item (likeId) out of the collections, 1 puts it back. */
    private JsonObject setStatus(Map<String, String> params) {
        for (JsonElement e : api.data.getAsJsonArray("collects")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsString().equals(params.get("likeId")) && item.get("uuid").getAsString().equals(params.get("uuid"))) {
                item.addProperty("status", Integer.parseInt(params.getOrDefault("status", "1")));
                JsonObject r = ApiServer.result(item, null);
                r.addProperty("msg", item.get("status").getAsInt() == 2 ? "取消收藏成功" : "收藏成功");
                return r;
            }
        }
        return ApiServer.error(0, "没有这个收藏");
    }
}

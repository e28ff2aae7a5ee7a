// Stand-in for the collection endpoints of the app's HTTP API, which can't be had here: the folders
// of the collections (/getFunCategory), the signed-in user's collected items, all or one folder's
// (/collectList), taking one out (/newcollect), and collecting on the page of an item: a video
// lesson or a photo (/Ncollect), a post (/collect, /iscollect). One store, collect.json's
// "collects"; the player's detail reads it too.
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
            case "/Ncollect":
                return collectItem(params);
            case "/collect":
                return post(params.get("collectId")) == null ? null : collectPost(params);
            case "/iscollect":
                return post(params.get("mId")) == null ? null : isCollected(params);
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

    /** The user's item of that page (parentMId, vIndex) while it is collected, or null. */
    JsonObject collectedItem(String uuid, String parentMId, int vIndex) {
        JsonObject item = item(uuid, parentMId, vIndex);
        return item != null && item.get("status").getAsInt() == 1 ? item : null;
    }

    /** The user's item of that page, collected or taken out, or null. */
    private JsonObject item(String uuid, String parentMId, int vIndex) {
        for (JsonElement e : api.data.getAsJsonArray("collects")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("uuid").getAsString().equals(uuid) && item.get("parentMId").getAsString().equals(parentMId)
                    && item.get("vIndex").getAsInt() == vIndex) {
                return item;
            }
        }
        return null;
    }

    private JsonObject post(String mId) {
        return ApiServer.find(api.data.getAsJsonArray("squares"), "mId", mId);
    }

    /**
     * TrStatic.collectItem, whose item id and type go under blanked names: the page is its parentMId
     * and vIndex, a lesson of the player's or a photo (collectType 26). A lesson is collectType 1
     * with the series as its collectId, which the lists open as parentMId, with its vIndex.
     */
    private JsonObject collectItem(Map<String, String> params) {
        String parentMId = params.get("parentMId");
        int vIndex = PlayerArea.vIndex(params);
        JsonObject lesson = api.area(PlayerArea.class).lesson(parentMId, vIndex);
        JsonObject fresh = null;
        if (lesson != null) {
            fresh = newItem(params, 1, parentMId, parentMId, vIndex);
            fresh.add("title", lesson.get("title"));
            fresh.addProperty("coverImg", lesson.has("coverImg") ? lesson.get("coverImg").getAsString() : "");
        } else if (isPhoto(parentMId)) {
            fresh = newItem(params, 26, parentMId, parentMId, 0);
        }
        return collect(params, parentMId, vIndex, fresh);
    }

    private boolean isPhoto(String mId) {
        for (JsonElement post : api.data.getAsJsonArray("photoPosts")) {
            if (ApiServer.find(post.getAsJsonObject().getAsJsonArray("photos"), "mId", mId) != null) {
                return true;
            }
        }
        return false;
    }

    /** The post page's collect (collectId, collectType 3): titled with the post's text. */
    private JsonObject collectPost(Map<String, String> params) {
        String mId = params.get("collectId");
        JsonObject fresh = newItem(params, 3, mId, mId, 0);
        fresh.addProperty("detailType", "2");
        fresh.add("title", post(mId).get("summary"));
        return collect(params, mId, 0, fresh);
    }

    /** typeCode 1 when the user has collected the post (mId), 0 when not. */
    private JsonObject isCollected(Map<String, String> params) {
        JsonObject answer = ApiServer.result(null, null);
        answer.addProperty("typeCode", collectedItem(params.get("uuid"), params.get("mId"), 0) != null ? 1 : 0);
        return answer;
    }

    /** An item of the page for the signed-in user's collections, of collectType (and folder) type. */
    private JsonObject newItem(Map<String, String> params, int type, String collectId, String parentMId, int vIndex) {
        int id = 0;
        for (JsonElement e : api.data.getAsJsonArray("collects")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", id + 1);
        item.addProperty("uuid", params.get("uuid"));
        item.addProperty("fun", type);
        item.addProperty("collectType", type);
        item.addProperty("collectId", collectId);
        item.addProperty("parentMId", parentMId);
        item.addProperty("vIndex", vIndex);
        item.addProperty("detailType", params.getOrDefault("detailType", ""));
        item.addProperty("title", params.getOrDefault("title", ""));
        item.addProperty("coverImg", params.getOrDefault("coverImg", ""));
        item.addProperty("summary", params.getOrDefault("summary", ""));
        item.addProperty("playUrl", "");
        return item;
    }

    /**
     * Status 1 collects the user's item of the page (parentMId, vIndex), adding fresh when there is
     * none yet; 2 takes it out.
     */
    private JsonObject collect(Map<String, String> params, String parentMId, int vIndex, JsonObject fresh) {
        if (api.findUser("uuid", params.get("uuid")) == null) {
            return ApiServer.error(1003, "请先登录");
        }
        boolean collect = "1".equals(params.get("status"));
        JsonObject item = item(params.get("uuid"), parentMId, vIndex);
        if (item == null && collect) {
            if (fresh == null) {
                return ApiServer.error(0, "没有这个内容");
            }
            api.data.getAsJsonArray("collects").add(item = fresh);
        }
        if (item != null) {
            item.addProperty("status", collect ? 1 : 2);
        }
        return ApiServer.message(collect ? "收藏成功" : "已取消收藏");
    }
}

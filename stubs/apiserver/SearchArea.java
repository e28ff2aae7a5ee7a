// Stand-in for the search endpoints of the app's HTTP API, which can't be had here: the search
// categories of a kind (/searchCategorys) and the items of one category whose texts hold the keyword
// (/searchContent/{cType}/{cSecondType}/{keyword}), from search.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class SearchArea implements ApiServer.Area {

    /** The texts of an item that a keyword is looked for in. */
    private static final String[] TEXTS = {"title", "name", "content", "summary", "address", "contactName", "cityName"};

    private final ApiServer api;

    SearchArea(ApiServer api) {
        this.api = api;
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        if (endpoint.equals("/searchCategorys")) {
            return ApiServer.result(null, where(api.data.getAsJsonArray("searchCategories"), "categoryTypes", params.get("categoryTypes")));
        }
        int at = path.indexOf("/searchContent/");
        if (at < 0) {
            return null;
        }
        String[] parts = path.substring(at + "/searchContent/".length()).split("/", 3);
        if (parts.length < 3) {
            return null;
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : where(where(api.data.getAsJsonArray("searchItems"), "cType", parts[0]), "cSecondType", parts[1])) {
            if (holds(e.getAsJsonObject(), parts[2])) {
                found.add(e);
            }
        }
        return ApiServer.result(null, ApiServer.page(found, params));
    }

    private static JsonArray where(JsonArray all, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    private static boolean holds(JsonObject item, String keyword) {
        for (String key : TEXTS) {
            if (item.has(key) && item.get(key).getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for the browse-history endpoints of the app's HTTP API, which can't be had here: the tabs
// of the browse history (/getHistoryCategory) and the square posts that the signed-in user has
// browsed, newest first (/getHistorySquareList), from history.json's "browseHistory" and data.json's
// "squares".
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class HistoryArea implements ApiServer.Area {

    private final ApiServer api;

    HistoryArea(ApiServer api) {
        this.api = api;
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/getHistoryCategory":
                return ApiServer.result(null, api.data.getAsJsonArray("historyCategories"));
            case "/getHistorySquareList":
                return ApiServer.result(null, browsed(params.get("uuid")));
            default:
                return null;
        }
    }

    private JsonArray browsed(String uuid) {
        List<JsonObject> visits = new ArrayList<>();
        for (JsonElement e : api.data.getAsJsonArray("browseHistory")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                visits.add(e.getAsJsonObject());
            }
        }
        visits.sort(Comparator.comparingLong((JsonObject v) -> v.get("time").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject visit : visits) {
            JsonObject square = ApiServer.find(api.data.getAsJsonArray("squares"), "mId", visit.get("mId").getAsString());
            if (square != null) {
                out.add(square);
            }
        }
        return out;
    }
}

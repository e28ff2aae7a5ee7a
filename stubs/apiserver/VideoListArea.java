// Stand-in for the app server's dance-video list endpoints (part of the ApiServer stand-in): the
// video categories of the tab screens and the video lists of an author or a category, paged as the
// app's lists expect them (20 a page; a shorter page is the last). Items come from videolists.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class VideoListArea implements ApiServer.Area {

    /** The app's video lists take a page of fewer than 20 items as their last. */
    static final int PAGE_SIZE = 20;

    private final ApiServer api;

    VideoListArea(ApiServer api) {
        this.api = api;
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/getVideoCategory":
                return ApiServer.result(null, api.data.getAsJsonArray("videolistCategories"));
            case "/getHaokanList":
                return ApiServer.result(null, ApiServer.page(videos(params), params, PAGE_SIZE));
            default:
                return null;
        }
    }

    /** The videos of the author (authorId) and of the category (its name) that the request names. */
    private JsonArray videos(Map<String, String> params) {
        JsonArray out = new JsonArray();
        for (JsonElement e : api.data.getAsJsonArray("videolistVideos")) {
            JsonObject video = e.getAsJsonObject();
            if (matches(video, "authorId", params) && matches(video, "category", params)) {
                out.add(video);
            }
        }
        return out;
    }

    private static boolean matches(JsonObject video, String key, Map<String, String> params) {
        String wanted = params.get(key);
        return wanted == null || wanted.isEmpty() || wanted.equals(video.get(key).getAsString());
    }
}

// Stand-in for the square (post feed) endpoints of the app's server, which can't be had here: the feed
// and its filters, publishing, a post's detail, likes, reports, share info and the article a forward
// points at (a post's comments are the comment area's, its collecting the collect area's). Posts are
// data.json's "squares" (a published post goes first); articles and the publish blacklist start from
// square.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SquareArea implements ApiServer.Area {

    /** discussType of a like or report on a post, and on a comment. */
    static final String POST = "1001";
    static final String COMMENT = "1002";

    private final ApiServer api;
    /** Who likes each post (by mId). */
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final JsonArray reports = new JsonArray();

    SquareArea(ApiServer api) {
        this.api = api;
    }

    /** The reports received so far: reporter uuid, toUuid, discussType, typeName. */
    public JsonArray reports() {
        synchronized (api.data) {
            return reports.deepCopy();
        }
    }

    /** The posts, newest first, as the server holds them. */
    public JsonArray posts() {
        synchronized (api.data) {
            return squares().deepCopy();
        }
    }

    /** The post of this mId as the server holds it, or null. */
    public JsonObject post(String mId) {
        synchronized (api.data) {
            JsonObject post = ApiServer.find(squares(), "mId", mId);
            return post == null ? null : post.deepCopy();
        }
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/squareList":
                return ApiServer.result(null, ApiServer.page(feed(params), params));
            case "/squareDetail":
                return detail(params);
            case "/is_user_black":
                return blacklist(params);
            case "/postSquare":
                return publish(params);
            case "/delSquare":
                return deletePost(params);
            case "/squarePostLike":
                return COMMENT.equals(params.get("discussType")) ? null : like(params);
            case "/insertReport":
                return report(params);
            case "/shareInfo":
                return shareInfo(params);
            case "/getArticleDetail":
                return article(params);
            default:
                return null;
        }
    }

    private JsonArray squares() {
        return api.data.getAsJsonArray("squares");
    }

    static Set<String> holders(Map<String, Set<String>> store, String mId) {
        return store.computeIfAbsent(mId, k -> new HashSet<>());
    }

    /** A post as the requesting user sees it: islike is whether that user likes it. */
    private JsonObject seenBy(JsonObject post, String uuid) {
        JsonObject copy = post.deepCopy();
        copy.addProperty("islike", holders(likes, post.get("mId").getAsString()).contains(uuid) ? 1 : 0);
        return copy;
    }

    /** The feed, newest first, narrowed by circle (secondCategoryMId) and author (listByuuid, queryUuid). */
    private JsonArray feed(Map<String, String> params) {
        String circle = ApiServer.given(params, "secondCategoryMId");
        String author = ApiServer.given(params, "listByuuid") != null ? ApiServer.given(params, "listByuuid") : ApiServer.given(params, "queryUuid");
        JsonArray out = new JsonArray();
        for (JsonElement e : squares()) {
            JsonObject post = e.getAsJsonObject();
            if (circle != null && !(post.has("secondCategoryMId") && circle.equals(post.get("secondCategoryMId").getAsString()))) {
                continue;
            }
            if (author != null && !author.equals(post.get("uid").getAsString())) {
                continue;
            }
            out.add(seenBy(post, params.get("uuid")));
        }
        return out;
    }

    private JsonObject detail(Map<String, String> params) {
        JsonObject post = ApiServer.find(squares(), "mId", params.get("mId"));
        if (post == null) {
            return ApiServer.error(0, "内容不存在或已删除");
        }
        JsonArray list = new JsonArray();
        list.add(seenBy(post, params.get("uuid")));
        return ApiServer.result(null, list);
    }

    /** typeCode 2 for a user on the publish blacklist (who must watch a reward video first), else 1. */
    private JsonObject blacklist(Map<String, String> params) {
        JsonObject answer = ApiServer.result(null, null);
        for (JsonElement e : api.data.getAsJsonArray("squareBlacklist")) {
            if (e.getAsString().equals(params.get("uuid"))) {
                answer.addProperty("typeCode", 2);
            }
        }
        return answer;
    }

    /** A new post by the signed-in user, put first in the feed: text, images, a video or an article. */
    private JsonObject publish(Map<String, String> params) {
        JsonObject author = api.findUser("uuid", params.get("uuid"));
        if (author == null) {
            return ApiServer.error(1003, "请先登录");
        }
        String summary = params.getOrDefault("summary", "");
        String images = ApiServer.given(params, "sImages");
        String video = ApiServer.given(params, "videoUrl");
        JsonObject article = "5".equals(params.get("quanziStype"))
                ? ApiServer.find(api.data.getAsJsonArray("squareArticles"), "mId", params.get("articleMId")) : null;
        if ("5".equals(params.get("quanziStype")) && article == null) {
            return ApiServer.error(0, "文章不存在");
        }
        if (summary.trim().isEmpty() && images == null && video == null && article == null) {
            return ApiServer.error(0, "请输入内容");
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", nextId(squares()));
        post.addProperty("mId", "s" + System.nanoTime());
        post.addProperty("uid", author.get("uuid").getAsString());
        post.addProperty("nickname", author.get("nickname").getAsString());
        post.addProperty("avatar", author.get("avatar").getAsString());
        post.addProperty("summary", summary);
        post.addProperty("createTime", System.currentTimeMillis());
        post.addProperty("likes_total", 0);
        post.addProperty("discuss_total", 0);
        post.addProperty("islike", 0);
        post.addProperty("status", 1);
        post.addProperty("deleted", 0);
        if (ApiServer.given(params, "secondCategoryMId") != null) {
            post.addProperty("secondCategoryMId", params.get("secondCategoryMId"));
        }
        if (ApiServer.given(params, "fromCunMId") != null) {
            post.addProperty("cunMId", params.get("fromCunMId"));
        }
        JsonArray sImages = new JsonArray();
        if (images != null) {
            for (String key : images.split(",")) {
                sImages.add(key);
            }
        }
        post.add("sImages", sImages);
        post.add("photos", new JsonArray());
        if (article != null) {
            post.addProperty("stype", 5);
            post.addProperty("articleMId", article.get("mId").getAsString());
            post.addProperty("article_title", article.get("title").getAsString());
            post.addProperty("article_des", article.get("des").getAsString());
            post.addProperty("article_coverImg", article.get("coverImg").getAsString());
            post.addProperty("article_articleType", article.get("articleType").getAsInt());
        } else if (video != null) {
            post.addProperty("stype", 1);
            post.addProperty("video_url", video);
            post.addProperty("cover", params.getOrDefault("cover", ""));
        } else {
            post.addProperty("stype", 3);
        }
        JsonArray feed = new JsonArray();
        feed.add(post);
        feed.addAll(squares());
        api.data.add("squares", feed);
        return ApiServer.result(post.deepCopy(), null);
    }

    static int nextId(JsonArray items) {
        int max = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            max = Math.max(max, item.get("id").getAsInt());
            if (item.has("secontList")) {
                max = Math.max(max, nextId(item.getAsJsonArray("secontList")) - 1);
            }
        }
        return max + 1;
    }

    /** The author removes a post of theirs. */
    private JsonObject deletePost(Map<String, String> params) {
        JsonObject post = ApiServer.find(squares(), "mId", params.get("mId"));
        if (post == null) {
            return ApiServer.error(0, "内容不存在或已删除");
        }
        if (!post.get("uid").getAsString().equals(params.get("uuid"))) {
            return ApiServer.error(0, "只能删除自己发布的内容");
        }
        squares().remove(post);
        return ApiServer.result(null, null);
    }

    /** A like on a post (discussType 1001) or its taking back. */
    private JsonObject like(Map<String, String> params) {
        JsonObject post = ApiServer.find(squares(), "mId", params.get("mId"));
        return post == null ? null : like(api, likes, post, "likes_total", params);
    }

    /** setlike 1 adds the signed-in user to who likes target (by mId), 0 takes them out; count follows. */
    static JsonObject like(ApiServer api, Map<String, Set<String>> likes, JsonObject target, String count, Map<String, String> params) {
        if (api.findUser("uuid", params.get("uuid")) == null) {
            return ApiServer.error(1003, "请先登录");
        }
        Set<String> who = holders(likes, params.get("mId"));
        boolean changed = "1".equals(params.get("setlike")) ? who.add(params.get("uuid")) : who.remove(params.get("uuid"));
        if (changed) {
            target.addProperty(count, Math.max(0, target.get(count).getAsInt() + ("1".equals(params.get("setlike")) ? 1 : -1)));
        }
        return ApiServer.result(null, null);
    }

    /** A report on a post (discussType 1001) or a comment (1002), kept with the reporter. */
    private JsonObject report(Map<String, String> params) {
        String type = params.get("discussType");
        if (!POST.equals(type) && !COMMENT.equals(type)) {
            return null;
        }
        JsonObject report = new JsonObject();
        report.addProperty("uuid", params.get("uuid"));
        report.addProperty("toUuid", params.get("toUuid"));
        report.addProperty("discussType", type);
        report.addProperty("typeName", params.getOrDefault("typeName", ""));
        reports.add(report);
        return ApiServer.message("举报成功");
    }

    /**
     * What a share of a square page shows (detailType 2 post, 12031, 504 discussion, 3 article): the
     * sharer's name and the app's download link; only an article can be forwarded to the square.
     */
    private JsonObject shareInfo(Map<String, String> params) {
        String type = params.getOrDefault("detailType", "");
        if (!type.equals("2") && !type.equals("12031") && !type.equals("504") && !type.equals("3")) {
            return null;
        }
        JsonObject sharer = api.findUser("uuid", params.get("uuid"));
        JsonObject info = new JsonObject();
        info.addProperty("title", (sharer == null ? "舞友" : sharer.get("nickname").getAsString()) + "邀你来广场看看");
        info.addProperty("summary", "广场舞姐妹们的动态、视频和文章");
        info.addProperty("shareUrl", System.getProperty("app.apiBaseUrl", "http://127.0.0.1:8765/appapi") + "/downapp");
        info.addProperty("detailType", type);
        info.addProperty("canShareQuanzi", type.equals("3"));
        return ApiServer.result(info, null);
    }

    private JsonObject article(Map<String, String> params) {
        JsonObject article = ApiServer.find(api.data.getAsJsonArray("squareArticles"), "mId", params.get("mId"));
        if (article == null) {
            return ApiServer.error(0, "文章不存在");
        }
        return ApiServer.result(article.deepCopy(), null);
    }
}

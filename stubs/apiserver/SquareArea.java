// Stand-in for the square (post feed) endpoints of the app's server, which can't be had here: the feed
// and its filters, publishing, a post's detail, likes, comments and replies, collecting, reports,
// share info and the article a forward points at. Posts are data.json's "squares" (a published post
// goes first); comments, articles and the publish blacklist start from square.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SquareArea implements ApiServer.Area {

    /** discussType of a like or report on a post, and on a comment. */
    static final String POST = "1001";
    static final String COMMENT = "1002";

    private final ApiServer api;
    /** Who likes each post or comment (by mId). */
    private final Map<String, Set<String>> likes = new HashMap<>();
    /** Who has collected each post (by mId). */
    private final Map<String, Set<String>> collects = new HashMap<>();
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

    /** Whether the user has collected the post. */
    public boolean collected(String uuid, String mId) {
        synchronized (api.data) {
            return holders(collects, mId).contains(uuid);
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
            JsonObject post = find(squares(), "mId", mId);
            return post == null ? null : post.deepCopy();
        }
    }

    /** The top-level comments on a post, newest first, with their replies. */
    public JsonArray comments(String postMId) {
        synchronized (api.data) {
            return commentsOf(postMId).deepCopy();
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
                return like(params);
            case "/commentListByTime":
                return isPost(params.get("mId")) ? commentPage(params) : null;
            case "/postSquareCommit":
                return isPost(params.get("activity_id")) ? postComment(params) : null;
            case "/delComment":
                return deleteComment(params);
            case "/iscollect":
                return isPost(params.get("mId")) ? isCollected(params) : null;
            case "/collect":
                return isPost(params.get("collectId")) ? collect(params) : null;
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

    private JsonArray allComments() {
        return api.data.getAsJsonArray("squareComments");
    }

    private static String given(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (value != null && item.has(key) && value.equals(item.get(key).getAsString())) {
                return item;
            }
        }
        return null;
    }

    private JsonObject user(String uuid) {
        return find(api.data.getAsJsonArray("users"), "uuid", uuid);
    }

    private boolean isPost(String mId) {
        return find(squares(), "mId", mId) != null;
    }

    private static Set<String> holders(Map<String, Set<String>> store, String mId) {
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
        String circle = given(params, "secondCategoryMId");
        String author = given(params, "listByuuid") != null ? given(params, "listByuuid") : given(params, "queryUuid");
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
        JsonObject post = find(squares(), "mId", params.get("mId"));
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
        JsonObject author = user(params.get("uuid"));
        if (author == null) {
            return ApiServer.error(1003, "请先登录");
        }
        String summary = params.getOrDefault("summary", "");
        String images = given(params, "sImages");
        String video = given(params, "videoUrl");
        JsonObject article = "5".equals(params.get("quanziStype"))
                ? find(api.data.getAsJsonArray("squareArticles"), "mId", params.get("articleMId")) : null;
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
        if (given(params, "secondCategoryMId") != null) {
            post.addProperty("secondCategoryMId", params.get("secondCategoryMId"));
        }
        if (given(params, "fromCunMId") != null) {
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

    private static int nextId(JsonArray items) {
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
        JsonObject post = find(squares(), "mId", params.get("mId"));
        if (post == null) {
            return ApiServer.error(0, "内容不存在或已删除");
        }
        if (!post.get("uid").getAsString().equals(params.get("uuid"))) {
            return ApiServer.error(0, "只能删除自己发布的内容");
        }
        squares().remove(post);
        return ApiServer.result(null, null);
    }

    /** setlike 1 likes, 0 takes the like back, on a post (discussType 1001) or a comment (1002). */
    private JsonObject like(Map<String, String> params) {
        String mId = params.get("mId");
        boolean comment = COMMENT.equals(params.get("discussType"));
        JsonObject target = comment ? findComment(mId) : find(squares(), "mId", mId);
        if (target == null) {
            return null;
        }
        if (user(params.get("uuid")) == null) {
            return ApiServer.error(1003, "请先登录");
        }
        String count = comment ? "likes" : "likes_total";
        Set<String> who = holders(likes, mId);
        boolean changed = "1".equals(params.get("setlike")) ? who.add(params.get("uuid")) : who.remove(params.get("uuid"));
        if (changed) {
            target.addProperty(count, Math.max(0, target.get(count).getAsInt() + ("1".equals(params.get("setlike")) ? 1 : -1)));
        }
        return ApiServer.result(null, null);
    }

    /** The comments on a post, newest first. */
    private JsonArray commentsOf(String postMId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : allComments()) {
            if (postMId.equals(e.getAsJsonObject().get("activity_id").getAsString())) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingLong((JsonObject c) -> c.get("createTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    private JsonObject findComment(String mId) {
        return find(allComments(), "mId", mId);
    }

    /** One page of a post's comments, newest first; msg is the post's comment count. */
    private JsonObject commentPage(Map<String, String> params) {
        String uuid = params.get("uuid");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JsonArray all = new JsonArray();
        for (JsonElement e : commentsOf(params.get("mId"))) {
            JsonObject comment = e.getAsJsonObject().deepCopy();
            comment.addProperty("islike", holders(likes, comment.get("mId").getAsString()).contains(uuid) ? 1 : 0);
            comment.addProperty("canDel", comment.get("uuid").getAsString().equals(uuid));
            comment.addProperty("created_at", format.format(new Date(comment.get("createTime").getAsLong())));
            all.add(comment);
        }
        JsonObject answer = ApiServer.result(null, ApiServer.page(all, params));
        answer.addProperty("msg", String.valueOf(all.size()));
        return answer;
    }

    /** A comment on a post (typeCode 1), or with parent_id a reply under a comment (typeCode 2). */
    private JsonObject postComment(Map<String, String> params) {
        JsonObject author = user(params.get("uuid"));
        if (author == null) {
            return ApiServer.error(1003, "请先登录");
        }
        String content = params.getOrDefault("content", "");
        if (content.trim().isEmpty()) {
            return ApiServer.error(0, "评论内容不能为空");
        }
        JsonObject post = find(squares(), "mId", params.get("activity_id"));
        String parentMId = given(params, "parent_id");
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId(allComments()));
        item.addProperty("uuid", author.get("uuid").getAsString());
        item.addProperty("nickname", author.get("nickname").getAsString());
        item.addProperty("content", content);
        if (parentMId != null) {
            JsonObject parent = findComment(parentMId);
            if (parent == null) {
                return ApiServer.error(0, "评论不存在或已删除");
            }
            item.addProperty("parentMId", parentMId);
            item.addProperty("toId", Integer.parseInt(params.getOrDefault("toId", "0")));
            item.addProperty("toUuid", given(params, "toUuid") == null ? "" : params.get("toUuid"));
            parent.getAsJsonArray("secontList").add(item);
            JsonObject answer = ApiServer.result(item.deepCopy(), null);
            answer.addProperty("typeCode", 2);
            return answer;
        }
        long now = System.currentTimeMillis();
        item.addProperty("mId", "m" + System.nanoTime());
        item.addProperty("activity_id", post.get("mId").getAsString());
        item.addProperty("avatar", author.get("avatar").getAsString());
        item.addProperty("createTime", now);
        item.addProperty("likes", 0);
        item.add("secontList", new JsonArray());
        JsonArray comments = new JsonArray();
        comments.add(item);
        comments.addAll(allComments());
        api.data.add("squareComments", comments);
        post.addProperty("discuss_total", post.get("discuss_total").getAsInt() + 1);
        JsonObject shown = item.deepCopy();
        shown.addProperty("islike", 0);
        shown.addProperty("canDel", true);
        shown.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now)));
        return ApiServer.result(shown, null);
    }

    /** The author removes a comment of theirs. */
    private JsonObject deleteComment(Map<String, String> params) {
        JsonObject comment = findComment(params.get("mId"));
        if (comment == null) {
            return null;
        }
        if (!comment.get("uuid").getAsString().equals(params.get("uuid"))) {
            return ApiServer.error(0, "只能删除自己的评论");
        }
        allComments().remove(comment);
        JsonObject post = find(squares(), "mId", comment.get("activity_id").getAsString());
        if (post != null) {
            post.addProperty("discuss_total", Math.max(0, post.get("discuss_total").getAsInt() - 1));
        }
        return ApiServer.result(null, null);
    }

    /** typeCode 1 when the user has collected the post, 0 when not. */
    private JsonObject isCollected(Map<String, String> params) {
        JsonObject answer = ApiServer.result(null, null);
        answer.addProperty("typeCode", holders(collects, params.get("mId")).contains(params.get("uuid")) ? 1 : 0);
        return answer;
    }

    /** status 1 collects the post, 2 takes it out of the user's collection. */
    private JsonObject collect(Map<String, String> params) {
        if (user(params.get("uuid")) == null) {
            return ApiServer.error(1003, "请先登录");
        }
        Set<String> who = holders(collects, params.get("collectId"));
        if ("1".equals(params.get("status"))) {
            who.add(params.get("uuid"));
            return message("收藏成功");
        }
        who.remove(params.get("uuid"));
        return message("已取消收藏");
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
        return message("举报成功");
    }

    private static JsonObject message(String msg) {
        JsonObject answer = ApiServer.result(null, null);
        answer.addProperty("msg", msg);
        return answer;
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
        JsonObject sharer = user(params.get("uuid"));
        JsonObject info = new JsonObject();
        info.addProperty("title", (sharer == null ? "舞友" : sharer.get("nickname").getAsString()) + "邀你来广场看看");
        info.addProperty("summary", "广场舞姐妹们的动态、视频和文章");
        info.addProperty("shareUrl", System.getProperty("app.apiBaseUrl", "http://127.0.0.1:8765/appapi") + "/downapp");
        info.addProperty("detailType", type);
        info.addProperty("canShareQuanzi", type.equals("3"));
        return ApiServer.result(info, null);
    }

    private JsonObject article(Map<String, String> params) {
        JsonObject article = find(api.data.getAsJsonArray("squareArticles"), "mId", params.get("mId"));
        if (article == null) {
            return ApiServer.error(0, "文章不存在");
        }
        return ApiServer.result(article.deepCopy(), null);
    }
}

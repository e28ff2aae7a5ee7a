// Stand-in for the comment endpoints of the app's HTTP API, which can't be had here: the comments
// under a video or a post (both pages show them through CommentPanel), newest first and paged with
// their replies, writing a comment or a reply, taking one's own out, liking one. One store,
// comments.json's "comments"; a comment on a post counts in that post's discuss_total.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommentArea implements ApiServer.Area {

    private final ApiServer api;
    /** Who likes each comment (by mId). */
    private final Map<String, Set<String>> likes = new HashMap<>();

    CommentArea(ApiServer api) {
        this.api = api;
    }

    /** The top-level comments on a video or post, newest first, with their replies. */
    public JsonArray of(String targetMId) {
        synchronized (api.data) {
            return commentsOf(targetMId).deepCopy();
        }
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/commentListByTime":
                return commentPage(params);
            case "/postSquareCommit":
                return postComment(params);
            case "/delComment":
                return deleteComment(params);
            case "/squarePostLike":
                return SquareArea.COMMENT.equals(params.get("discussType")) ? like(params) : null;
            default:
                return null;
        }
    }

    private JsonArray allComments() {
        return api.data.getAsJsonArray("comments");
    }

    private JsonObject findComment(String mId) {
        return ApiServer.find(allComments(), "mId", mId);
    }

    /** The post of that mId, whose comment count follows its comments, or null (a video). */
    private JsonObject post(String mId) {
        return ApiServer.find(api.data.getAsJsonArray("squares"), "mId", mId);
    }

    /** The comments on a video or post, newest first. */
    private JsonArray commentsOf(String targetMId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : allComments()) {
            if (e.getAsJsonObject().get("activity_id").getAsString().equals(targetMId)) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingLong((JsonObject c) -> c.get("createTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    /** A comment as the requesting user sees it: whether they like it and may delete it, and when. */
    private JsonObject seenBy(JsonObject comment, String uuid) {
        JsonObject copy = comment.deepCopy();
        copy.addProperty("islike", SquareArea.holders(likes, comment.get("mId").getAsString()).contains(uuid) ? 1 : 0);
        copy.addProperty("canDel", comment.get("uuid").getAsString().equals(uuid));
        copy.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(comment.get("createTime").getAsLong())));
        return copy;
    }

    /** One page of the comments on mId, newest first; msg is their count. */
    private JsonObject commentPage(Map<String, String> params) {
        JsonArray all = new JsonArray();
        for (JsonElement e : commentsOf(params.get("mId"))) {
            all.add(seenBy(e.getAsJsonObject(), params.get("uuid")));
        }
        JsonObject answer = ApiServer.result(null, ApiServer.page(all, params));
        answer.addProperty("msg", String.valueOf(all.size()));
        return answer;
    }

    /** A comment on activity_id (typeCode 1), or with parent_id a reply under a comment (typeCode 2). */
    private JsonObject postComment(Map<String, String> params) {
        JsonObject author = api.findUser("uuid", params.get("uuid"));
        if (author == null) {
            return ApiServer.error(1003, "请先登录");
        }
        String content = params.getOrDefault("content", "");
        if (content.trim().isEmpty()) {
            return ApiServer.error(0, "评论内容不能为空");
        }
        String parentMId = ApiServer.given(params, "parent_id");
        JsonObject item = new JsonObject();
        item.addProperty("id", SquareArea.nextId(allComments()));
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
            item.addProperty("toUuid", ApiServer.given(params, "toUuid") == null ? "" : params.get("toUuid"));
            parent.getAsJsonArray("secontList").add(item);
            JsonObject answer = ApiServer.result(item.deepCopy(), null);
            answer.addProperty("typeCode", 2);
            return answer;
        }
        item.addProperty("mId", "m" + System.nanoTime());
        item.addProperty("activity_id", String.valueOf(params.get("activity_id")));
        item.addProperty("avatar", author.get("avatar").getAsString());
        item.addProperty("createTime", System.currentTimeMillis());
        item.addProperty("likes", 0);
        item.add("secontList", new JsonArray());
        JsonArray comments = new JsonArray();
        comments.add(item);
        comments.addAll(allComments());
        api.data.add("comments", comments);
        JsonObject post = post(params.get("activity_id"));
        if (post != null) {
            post.addProperty("discuss_total", post.get("discuss_total").getAsInt() + 1);
        }
        return ApiServer.result(seenBy(item, params.get("uuid")), null);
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
        JsonObject post = post(comment.get("activity_id").getAsString());
        if (post != null) {
            post.addProperty("discuss_total", Math.max(0, post.get("discuss_total").getAsInt() - 1));
        }
        return ApiServer.result(null, null);
    }

    /** A like on a comment (discussType 1002) or its taking back. */
    private JsonObject like(Map<String, String> params) {
        JsonObject comment = findComment(params.get("mId"));
        return comment == null ? null : SquareArea.like(api, likes, comment, "likes", params);
    }
}

package com.example.threelibrary.model;

import java.io.Serializable;
import java.util.List;

/**
 * A comment under a post or video, with its likes and the second-level replies (secontList).
 */
public class CommentBean implements Serializable {
    public long createTime;
    public int likes;
    public List<SecontCommentBean> secontList;
    public int islike;
    public String avatar;
    public String content;
    public String mId;
    public String nickname;
    public String created_at;
    public boolean canDel;
    public String uuid;
    public int id;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isCanDel() {
        return canDel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getmId() {
        return mId;
    }

    public String getNickname() {
        return nickname;
    }

    public List<SecontCommentBean> getSecontList() {
        return secontList;
    }

    public String getUuid() {
        return uuid;
    }
}

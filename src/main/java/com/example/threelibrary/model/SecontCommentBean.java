package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A reply to a comment (second level): text, author and whom it answers.
 */
public class SecontCommentBean implements Serializable {
    public int id;
    public String parentMId;
    public int toId;
    public String toUuid;
    public String content;
    public String uuid;
    public String nickname;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getParentMId() {
        return parentMId;
    }

    public void setParentMId(String parentMId) {
        this.parentMId = parentMId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getToUuid() {
        return toUuid;
    }

    public void setToUuid(String toUuid) {
        this.toUuid = toUuid;
    }

    public String getUuid() {
        return uuid;
    }
}

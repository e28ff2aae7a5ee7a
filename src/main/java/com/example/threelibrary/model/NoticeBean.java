package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A notice in the system, like or reply box: who sent it, the text, what it points to and
 * whether it was read.
 */
public class NoticeBean implements Serializable {
    public long createTime;
    public UserInfo userInfo;
    public int readed;
    public String msg;
    public String title;
    public String relationMId;
    public String funMId;
    public String webUrl;

    public long getCreateTime() {
        return createTime;
    }

    public String getFunMId() {
        return funMId;
    }

    public String getMsg() {
        return msg;
    }

    public int getReaded() {
        return readed;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }

    public String getRelationMId() {
        return relationMId;
    }

    public String getTitle() {
        return title;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getWebUrl() {
        return webUrl;
    }
}

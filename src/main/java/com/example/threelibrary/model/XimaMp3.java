package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A track of a music list: titles, covers, play urls, counts, and its permissions (mp3Info).
 */
public class XimaMp3 implements Serializable {
    public Mp3Info mp3Info;
    public int fun;
    public boolean hasDown;
    public boolean selected;
    public String playUrl64;
    public String title;
    public String coverMiddle;
    public String coverLarge;
    public int playtimes;
    public String createdAt;
    public int mp3Type;
    public int duration;
    public String mId;
    public String fromWhere;
    public String playUrl64Temp;
    public String detailType;
    public String name;
    public String commentWebUrl;

    public String getCommentWebUrl() {
        return commentWebUrl;
    }

    public String getCoverLarge() {
        return coverLarge;
    }

    public void setCoverLarge(String coverLarge) {
        this.coverLarge = coverLarge;
    }

    public String getCoverMiddle() {
        return coverMiddle;
    }

    public void setCoverMiddle(String coverMiddle) {
        this.coverMiddle = coverMiddle;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDetailType() {
        return detailType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public int getFun() {
        return fun;
    }

    public boolean isHasDown() {
        return hasDown;
    }

    public void setHasDown(boolean hasDown) {
        this.hasDown = hasDown;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public Mp3Info getMp3Info() {
        return mp3Info;
    }

    public int getMp3Type() {
        return mp3Type;
    }

    public void setMp3Type(int mp3Type) {
        this.mp3Type = mp3Type;
    }

    public String getName() {
        return name;
    }

    public String getPlayUrl64() {
        return playUrl64;
    }

    public void setPlayUrl64(String playUrl64) {
        this.playUrl64 = playUrl64;
    }

    public String getPlayUrl64Temp() {
        return playUrl64Temp;
    }

    public int getPlaytimes() {
        return playtimes;
    }

    public void setPlaytimes(int playtimes) {
        this.playtimes = playtimes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

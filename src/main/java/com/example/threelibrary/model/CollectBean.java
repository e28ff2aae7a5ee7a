package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * One collected item (video, mp3, picture, folder): what it points to, how to show it and its
 * collect status; also the toast text the server returns after a collect toggle.
 */
public class CollectBean implements Serializable {
    public int collectType;
    public String collectId;
    public int status;
    public boolean selected;
    public String detailType;
    public String toastMsg;
    public String coverImg;
    public String summary;
    public String title;
    public String parentMId;
    public Integer vIndex;
    public String playUrl;

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getParentMId() {
        return parentMId;
    }

    public void setParentMId(String parentMId) {
        this.parentMId = parentMId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    public Integer getvIndex() {
        return vIndex;
    }

    public void setvIndex(Integer vIndex) {
        this.vIndex = vIndex;
    }
}

package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A picture of an album or post: url, summary, time and what the viewer may do with it.
 */
public class Photo implements Serializable {
    public long createTime;
    public String mId;
    public boolean canCollect;
    public boolean justPreview;
    public boolean disableDown;
    public boolean canDel;
    public boolean canUnCollect;
    public String imgUrl;
    public String summary;

    public boolean isCanCollect() {
        return canCollect;
    }

    public void setCanCollect(boolean canCollect) {
        this.canCollect = canCollect;
    }

    public boolean isCanDel() {
        return canDel;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public boolean isCanUnCollect() {
        return canUnCollect;
    }

    public void setCanUnCollect(boolean canUnCollect) {
        this.canUnCollect = canUnCollect;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isDisableDown() {
        return disableDown;
    }

    public void setDisableDown(boolean disableDown) {
        this.disableDown = disableDown;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isJustPreview() {
        return justPreview;
    }

    public void setJustPreview(boolean justPreview) {
        this.justPreview = justPreview;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getSummary() {
        return summary;
    }
}

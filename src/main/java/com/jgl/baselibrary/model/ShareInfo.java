package com.jgl.baselibrary.model;

import java.io.Serializable;

/**
 * What a share shows: title, summary, picture and link, and the item it is about.
 */
public class ShareInfo implements Serializable {
    public String title;
    public String shareUrl;
    public String summary;
    public String imgUrl;
    public String mId;
    public int fun;
    public String detailType;
    public String dataBase64Str;
    public int detailTypeInt;
    public boolean canShareQuanzi;

    public boolean isCanShareQuanzi() {
        return canShareQuanzi;
    }

    public String getDataBase64Str() {
        return dataBase64Str;
    }

    public void setDataBase64Str(String dataBase64Str) {
        this.dataBase64Str = dataBase64Str;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public int getDetailTypeInt() {
        return detailTypeInt;
    }

    public int getFun() {
        return fun;
    }

    public void setFun(int fun) {
        this.fun = fun;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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
}

package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A banner (lunbo) or menu entry: picture, texts and what a tap opens (contentType, url, mId,
 * bundleExtra). Also used for popup prompts from the server (cancel/confirm button texts).
 */
public class LunBoItemBean implements Serializable {
    public int valueInt;
    public String cunMId;
    public String title;
    public String mId;
    public boolean finish;
    public String contentType;
    public String resultJson;
    public String bundleExtra;
    public String url;
    public String coverImg;
    public String summary;
    public String cancel_btn_text;
    public String confirm_btn_text;

    public String getBundleExtra() {
        return bundleExtra;
    }

    public String getCancel_btn_text() {
        return cancel_btn_text;
    }

    public String getConfirm_btn_text() {
        return confirm_btn_text;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCunMId() {
        return cunMId;
    }

    public void setCunMId(String cunMId) {
        this.cunMId = cunMId;
    }

    public boolean isFinish() {
        return finish;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getResultJson() {
        return resultJson;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public int getValueInt() {
        return valueInt;
    }
}

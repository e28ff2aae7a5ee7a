/*
 * Groups a Bundle, a CommonViewHolder, a LunBoItemBean and a title string into one BaseBean, so
 * they can be passed together as a single object; each getter and setter just reads or writes its
 * public field, with no copying or checks.
 */
package com.example.threelibrary.model;

import android.os.Bundle;

import com.jgl.baselibrary.model.BaseBean;

import app.recycler.CommonViewHolder;

public class PermissionBean extends BaseBean {
    public Bundle bundle;
    /**
     * Stored by reference, so it points at the same view holder the caller passed in.
     */
    public CommonViewHolder holder;
    public LunBoItemBean lunBoItemBean;
    public String hashTitle;

    public Bundle getBundle() {
        return bundle;
    }

    public String getHashTitle() {
        return hashTitle;
    }

    public CommonViewHolder getHolder() {
        return holder;
    }

    public LunBoItemBean getLunBoItemBean() {
        return lunBoItemBean;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setHashTitle(String hashTitle) {
        this.hashTitle = hashTitle;
    }

    public void setHolder(CommonViewHolder holder) {
        this.holder = holder;
    }

    public void setLunBoItemBean(LunBoItemBean lunBoItemBean) {
        this.lunBoItemBean = lunBoItemBean;
    }
}

package com.example.threelibrary.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One block of an article being written: text, a link or pictures, told apart by type.
 */
public class CreatNewsBean implements Serializable {
    public int type;
    public String content;
    public String linkUrl;
    public ArrayList<String> picslist;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public ArrayList<String> getPicslist() {
        return picslist;
    }

    public void setPicslist(ArrayList<String> picslist) {
        this.picslist = picslist;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

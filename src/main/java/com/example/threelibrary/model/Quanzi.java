package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A post being published to a circle: the user and the text.
 */
public class Quanzi implements Serializable {
    public String uid;
    public String summary;

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A book in search results and on the shelf sheet: title, blurb, cover and where it comes from.
 */
public class BookInfo implements Serializable {
    public String title;
    public String content;
    public String coverImg;
    public String mId;
    public String fromWhere;

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public String getmId() {
        return mId;
    }

    public String getTitle() {
        return title;
    }
}

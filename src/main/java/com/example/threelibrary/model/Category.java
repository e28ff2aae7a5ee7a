package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A category or circle (quanzi): name, picture, description, its type codes and whether the
 * user follows it (hasGuanzhu 1).
 */
public class Category implements Serializable {
    public int hasGuanzhu;
    public Integer cType;
    public Integer cSecondType;
    public String mId;
    public String imgUrl;
    public String name;
    public String discription;

    public Integer getcSecondType() {
        return cSecondType;
    }

    public Integer getcType() {
        return cType;
    }

    public String getDiscription() {
        return discription;
    }

    public int getHasGuanzhu() {
        return hasGuanzhu;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getmId() {
        return mId;
    }

    public String getName() {
        return name;
    }
}

package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * One picture of a picture list: its name and url.
 */
public class ImgBean implements Serializable {
    public String name;
    public String imgUrl;

    public String getName() {
        return name;
    }
}

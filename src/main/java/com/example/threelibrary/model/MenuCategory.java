package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A tab of a category menu: name, ids and which list layout (remenType) it shows.
 */
public class MenuCategory implements Serializable {
    public int id;
    public String name;
    public int categoryId;
    public int remenType;
    public String haokanAdId;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getHaokanAdId() {
        return haokanAdId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRemenType() {
        return remenType;
    }
}

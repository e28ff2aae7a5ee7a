package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A row of the bottom selector dialog.
 */
public class SelectBean implements Serializable {
    public String name;

    public String getName() {
        return name;
    }

    /**
     * Returns this bean, so a row can be made and named in one expression.
     */
    public SelectBean setName(String name) {
        this.name = name;
        return this;
    }
}

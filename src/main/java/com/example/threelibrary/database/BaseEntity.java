/*
 * A base bean that carries created and updated timestamps as Integer values, as returned by
 * TrStatic.getCurrentTimeSeconds.
 */
package com.example.threelibrary.database;

import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.BaseBean;

public class BaseEntity extends BaseBean {
    public Integer created_at;
    public Integer updated_at;

    public Integer getCreated_at() {
        return created_at;
    }

    public Integer getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(Integer created_at) {
        this.created_at = created_at;
    }

    /**
     * Passing null stamps the current time in seconds instead of clearing the field.
     */
    public void setUpdated_at(Integer updated_at) {
        if (updated_at == null) {
            this.updated_at = TrStatic.getCurrentTimeSeconds();
        } else {
            this.updated_at = updated_at;
        }
    }
}

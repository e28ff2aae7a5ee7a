package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * Upload token for the Qiniu store.
 */
public class QiniuBean implements Serializable {
    public String token;

    public String getToken() {
        return token;
    }
}

package com.example.threelibrary.util;

import com.example.threelibrary.model.ResultBean;

/**
 * A parsed list answer, also used by web pages to hand a result (code, data, message) to the
 * screen that hosts them.
 */
public class LoadedPage<T> extends ResultBean<T> {

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return msg;
    }

    public void setMessage(String message) {
        this.msg = message;
    }
}

package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * What a list or comment panel reports back to its screen: callBackType says what happened.
 */
public class CommenCallBackBean implements Serializable {
    public int callBackType;

    public int getCallBackType() {
        return callBackType;
    }

    public void setCallBackType(int callBackType) {
        this.callBackType = callBackType;
    }
}

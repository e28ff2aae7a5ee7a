package com.example.threelibrary.util;

/**
 * The message posted on the EventBus between screens: a numeric code, a string key and a payload.
 * The numeric code is also read as "type"/"what", the key as "tag"/"action"/"message". It is sent
 * as JSON to embedded web pages too, with the page's callback name.
 */
public class EventMessage {

    private Integer code = 0;
    private String key;
    private Object data;
    private String callback;

    public EventMessage() {
    }

    public EventMessage(String key) {
        this.key = key;
    }

    public Integer getCode() {
        return code;
    }

    public EventMessage setCode(int code) {
        this.code = code;
        return this;
    }

    public Integer getType() {
        return code;
    }

    public EventMessage setType(int type) {
        this.code = type;
        return this;
    }

    public EventMessage setType(String key) {
        this.key = key;
        return this;
    }

    public Integer getWhat() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public EventMessage setKey(String key) {
        this.key = key;
        return this;
    }

    public String getTag() {
        return key;
    }

    public String getAction() {
        return key;
    }

    public String getMessage() {
        return key;
    }

    public Object getData() {
        return data;
    }

    public EventMessage setData(Object data) {
        this.data = data;
        return this;
    }

    public EventMessage withData(Object data) {
        return setData(data);
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    /** Receivers that take every message call this; the message carries no handler of its own. */
    public void dispatch() {
    }
}

package com.example.threelibrary.model;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of every API answer: typeCode and msg tell the outcome, data holds one item and
 * dataList a page of items. sTime and expireTime (milliseconds) say how long a cached copy stays
 * fresh when needCache is set; createTime is the cursor for the next page of a time-ordered list.
 */
public class ResultBean<T> implements Serializable {
    public int code;
    public int typeCode;
    public String msg;
    public T data;
    public List<T> dataList;
    public boolean needCache;
    public long sTime;
    public long expireTime;
    public long createTime;

    public int getTypeCode() {
        return typeCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public long getsTime() {
        return sTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getCreateTime() {
        return createTime;
    }
}

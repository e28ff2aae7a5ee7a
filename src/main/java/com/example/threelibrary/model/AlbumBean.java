package com.example.threelibrary.model;

import java.io.Serializable;
import java.util.List;

/**
 * A photo album: name, summary, cover and whether the user may still edit (canSave) or
 * delete (canDel) it. dataList carries a page of albums when the answer is parsed into this class.
 */
public class AlbumBean implements Serializable {
    public List<AlbumBean> dataList;
    public String mId;
    public String name;
    public String summary;
    public boolean canSave;
    public boolean canDel;
    public String coverImg;

    public boolean isCanDel() {
        return canDel;
    }

    public boolean isCanSave() {
        return canSave;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public List<AlbumBean> getDataList() {
        return dataList;
    }

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }
}

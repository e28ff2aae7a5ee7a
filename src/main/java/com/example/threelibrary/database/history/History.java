/*
 * Maps one row of the xUtils "history" table onto public fields, where each @Column name is the
 * table's column name. mId is the key and the table does not generate it. getList turns every
 * remaining row of a Cursor into a new History by calling the setters, then closes that Cursor.
 * Most String setters ignore null, so a null argument keeps the value already held. created_at and
 * updated_at start at the current time in seconds.
 */
package com.example.threelibrary.database.history;

import android.database.Cursor;

import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 表-历史记录
 */
@Table(name = "history")
public class History extends BaseBean {

    // 唯一确定键
    @Column(isId = true, autoGen = false, name = "mId")
    public String mId;

    @Column(name = "title")
    public String title;

    @Column(name = "summary")
    public String summary;

    @Column(name = "coverImg")
    public String coverImg;

    @Column(name = "cateGory")
    public String cateGory;

    @Column(name = "duration")
    public String duration;      //时间间隔的长度

    @Column(name = "url")
    public String url;

    @Column(name = "fromWhere")
    public String fromWhere;

    /**
     * Integer rather than int, so a History built by hand can hold null here until setStatus is
     * called.
     */
    @Column(name = "status")
    public Integer status;

    @Column(name = "historyTime")
    public String historyTime;

    @Column(name = "yuliu1")
    public String yuliu1;

    @Column(name = "yuliu2")
    public String yuliu2;

    @Column(name = "yuliu3")
    public String yuliu3;

    @Column(name = "yuliu4")
    public String yuliu4;

    /**
     * Evaluated on every construction, so each new History gets the current seconds; getList then
     * overwrites it with the stored value.
     */
    @Column(name = "created_at")
    public Integer created_at = TrStatic.getCurrentTimeSeconds();

    @Column(name = "updated_at")
    public Integer updated_at = TrStatic.getCurrentTimeSeconds();

    @Column(name ="uuid")
    public String uuid;

    @Column(name ="hType")
    public Integer hType;

    @Column(name ="parentName")
    public String parentName;   // 组名

    @Column(name ="parentMId")
    public String parentMId;      // 组名的mId

    /**
     * Primitive int, so it is 0 until set and can never be null.
     */
    @Column(name ="vIndex")
    public int vIndex;

    public String getCateGory() {
        return cateGory;
    }

    /**
     * Null is ignored, so a setter call cannot clear cateGory. Most String setters in this class
     * follow the same rule.
     */
    public void setCateGory(String cateGory) {
        if (cateGory != null){
            this.cateGory = cateGory;
        }
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        if (coverImg != null){
            this.coverImg = coverImg;
        }
    }

    public Integer getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Integer created_at) {
        this.created_at = created_at;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        if (duration != null){
            this.duration = duration;
        }
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        if (fromWhere != null){
            this.fromWhere = fromWhere;
        }
    }

    public String getHistoryTime() {
        return historyTime;
    }

    public void setHistoryTime(String historyTime) {
        if (historyTime != null){
            this.historyTime = historyTime;
        }
    }

    /**
     * Gives an empty list for a null or empty cursor, and otherwise one History per row, in cursor
     * order.
     */
    public List<History> getList(Cursor res){
        List<History> historyList = new ArrayList<>();

        // With a null cursor nothing is read or closed, and the empty list is returned.
        if (res != null) {
            // moveToNext starts from the cursor's current position, so rows it has already passed
            // are not included.
            while (res.moveToNext()) {
                // A fresh object for each row keeps the list entries from sharing field values.
                History h = new History();

                // Each name must be a column of the query; getColumnIndex returns -1 for a name
                // the cursor does not have.
                h.setmId(res.getString(res.getColumnIndex("mId")));
                h.setTitle(res.getString(res.getColumnIndex("title")));
                h.setSummary(res.getString(res.getColumnIndex("summary")));
                // A NULL column comes back as null, which the guarded setter ignores, so the field
                // keeps the new object's default of null.
                h.setCoverImg(res.getString(res.getColumnIndex("coverImg")));
                h.setCateGory(res.getString(res.getColumnIndex("cateGory")));
                h.setDuration(res.getString(res.getColumnIndex("duration")));
                h.setUrl(res.getString(res.getColumnIndex("url")));
                h.setFromWhere(res.getString(res.getColumnIndex("fromWhere")));
                h.setStatus(res.getInt(res.getColumnIndex("status")));
                h.setHistoryTime(res.getString(res.getColumnIndex("historyTime")));
                h.setYuliu1(res.getString(res.getColumnIndex("yuliu1")));
                h.setYuliu2(res.getString(res.getColumnIndex("yuliu2")));
                h.setYuliu3(res.getString(res.getColumnIndex("yuliu3")));
                h.setYuliu4(res.getString(res.getColumnIndex("yuliu4")));
                // getInt replaces the constructor's current-time default with the stored seconds.
                h.setCreated_at(res.getInt(res.getColumnIndex("created_at")));
                h.setUpdated_at(res.getInt(res.getColumnIndex("updated_at")));
                h.setUuid(res.getString(res.getColumnIndex("uuid")));
                h.sethType(res.getInt(res.getColumnIndex("hType")));
                h.setParentName(res.getString(res.getColumnIndex("parentName")));
                h.setParentMId(res.getString(res.getColumnIndex("parentMId")));
                h.setvIndex(res.getInt(res.getColumnIndex("vIndex")));

                historyList.add(h);
            }
            // The cursor is closed here, so the caller must not read from it after this call.
            res.close();
        }
        return historyList;
    }

    public String getParentMId() {
        return parentMId;
    }

    public void setParentMId(String parentMId) {
        if (parentMId != null) {
            this.parentMId = parentMId;
        }
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        if (parentName != null) {
            this.parentName = parentName;
        }
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Not null-guarded, so passing null clears status.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        if (summary != null){
            this.summary = summary;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (title != null) {
            this.title = title;
        }
    }

    public Integer getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Integer updated_at) {
        this.updated_at = updated_at;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        if (uuid != null) {
            this.uuid = uuid;
        }
    }
    /**
     * Unlike most String setters here, url is assigned even when the argument is null.
     */
    public void setUrl(String url) {
        this.url = url;
        if (this.cateGory != null) {
            this.cateGory = cateGory;
        }
    }

    public String getYuliu1() {
        return yuliu1;
    }

    public void setYuliu1(String yuliu1) {
        if (yuliu1 != null) {
            this.yuliu1 = yuliu1;
        }
    }

    public String getYuliu2() {
        return yuliu2;
    }

    public void setYuliu2(String yuliu2) {
        if (yuliu2 != null) {
            this.yuliu2 = yuliu2;
        }
    }

    public String getYuliu3() {
        return yuliu3;
    }

    public void setYuliu3(String yuliu3) {
        if (yuliu3 != null) {
            this.yuliu3 = yuliu3;
        }
    }

    public String getYuliu4() {
        return yuliu4;
    }

    public void setYuliu4(String yuliu4) {
        if (yuliu4 != null) {
            this.yuliu4 = yuliu4;
        }
    }

    public Integer gethType() {
        return hType;
    }

    /**
     * Accepts null, unlike the guarded String setters.
     */
    public void sethType(Integer hType) {
        this.hType = hType;
    }

    public String getmId() {
        return mId;
    }

    /**
     * mId is the key that the table does not generate, so the value set here identifies the row;
     * null is ignored.
     */
    public void setmId(String mId) {
        if (mId != null) {
            this.mId = mId;
        }
    }

    public int getvIndex() {
        return vIndex;
    }

    /**
     * Stores the int as given, including 0 or negative values.
     */
    public void setvIndex(int vIndex) {
        this.vIndex = vIndex;
    }

    // 参数未使用，等同于 getCateGory()
    public String getCateGory(String s) {
        return cateGory;
    }
}

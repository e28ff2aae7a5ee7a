/*
 * Maps rows of the xUtils-managed "friend" table to objects and back: each annotated field is one
 * column, and mId is the string primary key that the caller assigns rather than the ORM. getList
 * turns an Android Cursor over that table into a list of new objects. It reads every column by
 * name through the setters and closes the cursor once it is exhausted. created_at and updated_at
 * start at TrStatic.getCurrentTimeSeconds() when an object is built, and getList then replaces
 * them with the stored values.
 */
package com.example.threelibrary.database.chat;

import android.database.Cursor;

import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The table and column names here are also the literal strings getList looks up in the cursor, so
 * renaming a column means changing both places.
 */
@Table(name = "friend")
public class DbFriend extends BaseBean {

    /**
     * With autoGen = false nothing fills mId on save, so it has to be set before the object is
     * stored. As the id column it decides which row an object refers to, and two objects with the
     * same mId name the same row.
     */
    @Column(autoGen = false, name = "mId", isId = true)
    public String mId;
    /**
     * id is an ordinary nullable column, separate from the mId key.
     */
    @Column(name = "id")
    public Integer id;
    @Column(name = "nickname")
    public String nickname;
    @Column(name = "avatar")
    public String avatar;
    @Column(name = "friendName")
    public String friendName;
    @Column(name = "status")
    public String status;
    @Column(name = "timestamp")
    public String timestamp;
    @Column(name = "tel")
    public String tel;
    @Column(name = "letters")
    public String letters;
    @Column(name = "region")
    public String region;
    @Column(name = "nameSpelling")
    public String nameSpelling;
    @Column(name = "displayNameSpelling")
    public String displayNameSpelling;
    /**
     * Stamped once when the object is constructed. No setter or other method here refreshes it, so
     * a caller that changes a friend has to set it again if the value should move.
     */
    @Column(name = "updated_at")
    public Integer updated_at = TrStatic.getCurrentTimeSeconds();
    @Column(name = "created_at")
    public Integer created_at = TrStatic.getCurrentTimeSeconds();
    @Column(name = "uuid")
    public String uuid;
    @Column(name = "friendType")
    public String friendType;
    @Column(name = "friendGroups")
    public String friendGroups;
    @Column(name = "friendUuid")
    public String friendUuid;
    @Column(name = "yueliu1")
    public String yueliu1;
    @Column(name = "yueliu2")
    public String yueliu2;
    @Column(name = "yueliu3")
    public String yueliu3;
    @Column(name = "yueliu4")
    public String yueliu4;


    public String getAvatar() {
        return avatar;
    }

    public Integer getCreated_at() {
        return created_at;
    }

    public String getDisplayNameSpelling() {
        return displayNameSpelling;
    }

    public String getFriendGroups() {
        return friendGroups;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendType() {
        return friendType;
    }

    public String getFriendUuid() {
        return friendUuid;
    }

    public Integer getId() {
        return id;
    }

    public String getLetters() {
        return letters;
    }

    /**
     * Uses none of this object's fields and builds one new DbFriend per row. The cursor moves
     * forward with moveToNext from wherever it currently sits, so rows before that position are
     * skipped. A null cursor yields an empty list and nothing is closed.
     */
    public List<DbFriend> getList(Cursor res) {
        List<DbFriend> list = new ArrayList<>();
        if (null != res) {
            while (res.moveToNext()) {
                DbFriend bean = new DbFriend();
                // Columns are located by name via getColumnIndex, which returns -1 for a name
                // missing from the cursor's projection, so the query needs to select every column
                // listed below.
                bean.setmId(res.getString(res.getColumnIndex("mId")));
                // id, updated_at and created_at are read with getInt and boxed into their Integer
                // fields; all other columns come back as strings.
                bean.setId(res.getInt(res.getColumnIndex("id")));
                bean.setNickname(res.getString(res.getColumnIndex("nickname")));
                bean.setAvatar(res.getString(res.getColumnIndex("avatar")));
                bean.setFriendName(res.getString(res.getColumnIndex("friendName")));
                bean.setStatus(res.getString(res.getColumnIndex("status")));
                bean.setTimestamp(res.getString(res.getColumnIndex("timestamp")));
                bean.setTel(res.getString(res.getColumnIndex("tel")));
                bean.setLetters(res.getString(res.getColumnIndex("letters")));
                bean.setRegion(res.getString(res.getColumnIndex("region")));
                bean.setNameSpelling(res.getString(res.getColumnIndex("nameSpelling")));
                bean.setDisplayNameSpelling(res.getString(res.getColumnIndex("displayNameSpelling")));
                // These replace the construction-time defaults with what the row holds.
                bean.setUpdated_at(res.getInt(res.getColumnIndex("updated_at")));
                bean.setCreated_at(res.getInt(res.getColumnIndex("created_at")));
                bean.setUuid(res.getString(res.getColumnIndex("uuid")));
                bean.setFriendType(res.getString(res.getColumnIndex("friendType")));
                bean.setFriendGroups(res.getString(res.getColumnIndex("friendGroups")));
                bean.setFriendUuid(res.getString(res.getColumnIndex("friendUuid")));
                bean.setYueliu1(res.getString(res.getColumnIndex("yueliu1")));
                bean.setYueliu2(res.getString(res.getColumnIndex("yueliu2")));
                bean.setYueliu3(res.getString(res.getColumnIndex("yueliu3")));
                bean.setYueliu4(res.getString(res.getColumnIndex("yueliu4")));


                // The list keeps the cursor's row order.
                list.add(bean);
            }
            // The cursor is closed here after the last row, so the caller hands over ownership and
            // must not read from it after this call.
            res.close();
        }
        return list;
    }

    public String getNameSpelling() {
        return nameSpelling;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRegion() {
        return region;
    }

    public String getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Integer getUpdated_at() {
        return updated_at;
    }

    public String getUuid() {
        return uuid;
    }

    public String getYueliu1() {
        return yueliu1;
    }

    public String getYueliu2() {
        return yueliu2;
    }

    public String getYueliu3() {
        return yueliu3;
    }

    public String getYueliu4() {
        return yueliu4;
    }

    public String getmId() {
        return mId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreated_at(Integer created_at) {
        this.created_at = created_at;
    }

    public void setDisplayNameSpelling(String displayNameSpelling) {
        this.displayNameSpelling = displayNameSpelling;
    }

    public void setFriendGroups(String friendGroups) {
        this.friendGroups = friendGroups;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setFriendType(String friendType) {
        this.friendType = friendType;
    }

    public void setFriendUuid(String friendUuid) {
        this.friendUuid = friendUuid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public void setNameSpelling(String nameSpelling) {
        this.nameSpelling = nameSpelling;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUpdated_at(Integer updated_at) {
        this.updated_at = updated_at;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setYueliu1(String yueliu1) {
        this.yueliu1 = yueliu1;
    }

    public void setYueliu2(String yueliu2) {
        this.yueliu2 = yueliu2;
    }

    public void setYueliu3(String yueliu3) {
        this.yueliu3 = yueliu3;
    }

    public void setYueliu4(String yueliu4) {
        this.yueliu4 = yueliu4;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}

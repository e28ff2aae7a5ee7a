package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * The profile of a user as the server sends it: name, avatar, contact, sign-in ids and follow
 * state.
 */
public class UserInfo implements Serializable {
    public long createTime;
    public int sex;
    public boolean hasGuanzhu;
    public boolean canUpdate;
    public String nickname;
    public String avatar;
    public String uuid;
    public String tel;
    public String created_at;
    public String sign;
    public String birthday;
    public String unionID;
    public String openid;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isCanUpdate() {
        return canUpdate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreated_at() {
        return created_at;
    }

    public boolean isHasGuanzhu() {
        return hasGuanzhu;
    }

    public void setHasGuanzhu(boolean hasGuanzhu) {
        this.hasGuanzhu = hasGuanzhu;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getTel() {
        return tel;
    }

    public String getUnionID() {
        return unionID;
    }

    public String getUuid() {
        return uuid;
    }
}

package com.example.threelibrary.model;

import java.io.Serializable;
import java.util.List;

/**
 * A post on the square (guangchang): author, text, pictures or video, place, linked album or
 * article, counters and like state.
 */
public class SquareBean implements Serializable {
    public long createTime;
    public List<String> sImages;
    public List<Photo> photos;
    public int discuss_total;
    public int likes_total;
    public String avatar;
    public String mId;
    public String uid;
    public String cunMsg;
    public String cunMId;
    public String address;
    public int app;
    public String secondCategoryMId;
    public String addressCunMId;
    public String addressImgUrl;
    public String summary;
    public String nickname;
    public String video_url;
    public int id;
    public int stype;
    public String cover;
    public String albumMsg;
    public String albumMId;
    public int albumFun;
    public String albumCunId;
    public int islike;
    public String article_coverImg;
    public String article_title;
    public String article_des;
    public String articleMId;
    public int article_articleType;
    public int status;
    public int deleted;

    public String getAddress() {
        return address;
    }

    public String getAddressCunMId() {
        return addressCunMId;
    }

    public String getAddressImgUrl() {
        return addressImgUrl;
    }

    public String getAlbumCunId() {
        return albumCunId;
    }

    public int getAlbumFun() {
        return albumFun;
    }

    public String getAlbumMId() {
        return albumMId;
    }

    public String getAlbumMsg() {
        return albumMsg;
    }

    public int getApp() {
        return app;
    }

    public String getArticleMId() {
        return articleMId;
    }

    public int getArticle_articleType() {
        return article_articleType;
    }

    public String getArticle_coverImg() {
        return article_coverImg;
    }

    public String getArticle_des() {
        return article_des;
    }

    public String getArticle_title() {
        return article_title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCunMId() {
        return cunMId;
    }

    public String getCunMsg() {
        return cunMsg;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getDiscuss_total() {
        return discuss_total;
    }

    public int getId() {
        return id;
    }

    public int getIslike() {
        return islike;
    }

    public int getLikes_total() {
        return likes_total;
    }

    public String getmId() {
        return mId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<String> getSImages() {
        return sImages;
    }

    public String getSecondCategoryMId() {
        return secondCategoryMId;
    }

    public int getStatus() {
        return status;
    }

    public int getStype() {
        return stype;
    }

    public String getSummary() {
        return summary;
    }

    public String getUid() {
        return uid;
    }

    public String getVideo_url() {
        return video_url;
    }
}

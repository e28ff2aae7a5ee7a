package com.example.threelibrary.model;

import java.io.Serializable;
import java.util.List;

/**
 * General-purpose JSON holder: many answers (details, chapters, apps, places, dialog requests,
 * events from web pages) are parsed into it and each caller reads the fields it knows.
 */
public class SuperBean implements Serializable {
    public List<SuperBean> dataList;
    public List<ImgListBean> imgList;
    public int hasGuanzhu;
    public int coverImgColor;
    public String coverImg;
    public String lat;
    public String lng;
    public String adcode;
    public int index;
    public String summary;
    public int checked;
    public String name;
    public int coverImgId;
    public String zi;
    public int fun;
    public String mId;
    public String title;
    public String create_title;
    public int id;
    public String mysql;
    public String chapterTitle;
    public String bookMId;
    public String detailType;
    public String avatar;
    public String ciId;
    public String cityName;
    public String contactName;
    public String address;
    public String authorId;
    public String chapterMId;
    public int down_type;
    public String package_name;
    public String downUrl;
    public String visitor_total;
    public String visitor_totay_today;
    public String app_id;
    public String des;
    public int typeCode;
    public String image;
    public String dialog_title;
    public String dialog_content;
    public String dialog_cancelBtnText;
    public String dialog_confirmBtnText;
    public String dialog_confirmMethod;
    public String dialog_confirmData;
    public String dataBase64Str;
    public String method_name;
    public String event_msg;
    public String uuid;

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddress() {
        return address;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBookMId() {
        return bookMId;
    }

    public String getChapterMId() {
        return chapterMId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getCiId() {
        return ciId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getCoverImgColor() {
        return coverImgColor;
    }

    public void setCoverImgColor(int coverImgColor) {
        this.coverImgColor = coverImgColor;
    }

    public int getCoverImgId() {
        return coverImgId;
    }

    public void setCoverImgId(int coverImgId) {
        this.coverImgId = coverImgId;
    }

    public String getCreate_title() {
        return create_title;
    }

    public void setCreate_title(String create_title) {
        this.create_title = create_title;
    }

    public List<SuperBean> getDataList() {
        return dataList;
    }

    public String getDes() {
        return des;
    }

    public String getDetailType() {
        return detailType;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public int getDown_type() {
        return down_type;
    }

    public int getFun() {
        return fun;
    }

    public void setFun(int fun) {
        this.fun = fun;
    }

    public int getHasGuanzhu() {
        return hasGuanzhu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getMysql() {
        return mysql;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVisitor_total() {
        return visitor_total;
    }

    public String getVisitor_totay_today() {
        return visitor_totay_today;
    }

    public String getZi() {
        return zi;
    }

    public void setZi(String zi) {
        this.zi = zi;
    }

    /**
     * A screenshot of an app in the recommended-apps list.
     */
    public static class ImgListBean implements Serializable {
        public String url;
        public String text;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}

package com.jgl.baselibrary.model;

import java.io.Serializable;
import java.util.List;

/**
 * A video or audio item of the hot lists (remen) and its detail page: what to play and how
 * (m3u8 data, parse type, web agent), logos to mask, the episode list and the state for this user.
 */
public class RemenBean implements Serializable {
    public String m3u8UrlLocal;
    public List<Logo> logoList;
    public List<Item> list;
    public Integer collectStatus;
    public boolean MediaPlaybackRequiresUserGesture;
    public String title;
    public String coverImg;
    public String mId;
    public String parentMId;
    public int vIndex;
    public String from;
    public String detailType;
    public String status;
    public int id;
    public String youkuId;
    public int remenType;
    public String videoAuthor;
    public String name;
    public String videoUrl;
    public int fun;
    public String checkM3u8Url;
    public String cate_gory_mid;
    public String m3u8Content;
    public int m3u8Type;
    public String m3u8Tihuan;
    public String m3u8Http;
    public String jiexiType;
    public String chromeYoukuM3U8;
    public String youkuM3U8;
    public String summary;
    public int haveCollect;
    public int haveDown;
    public int haveAirplay;
    public String content;
    public String webviewUrl;
    public String agent;
    public String startPosition;
    public String cateGory;
    public String parentName;
    public boolean sendHtml;
    public boolean useAgent;
    public boolean useJsoup;

    public String getAgent() {
        return agent;
    }

    public String getCateGory() {
        return cateGory;
    }

    public String getCate_gory_mid() {
        return cate_gory_mid;
    }

    public String getCheckM3u8Url() {
        return checkM3u8Url;
    }

    public String getChromeYoukuM3U8() {
        return chromeYoukuM3U8;
    }

    public Integer getCollectStatus() {
        return collectStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getFun() {
        return fun;
    }

    public void setFun(int fun) {
        this.fun = fun;
    }

    public int getHaveAirplay() {
        return haveAirplay;
    }

    public int getHaveCollect() {
        return haveCollect;
    }

    public int getHaveDown() {
        return haveDown;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJiexiType() {
        return jiexiType;
    }

    public List<Item> getList() {
        return list;
    }

    public List<Logo> getLogoList() {
        return logoList;
    }

    public String getM3u8Content() {
        return m3u8Content;
    }

    public String getM3u8Http() {
        return m3u8Http;
    }

    public String getM3u8Tihuan() {
        return m3u8Tihuan;
    }

    public int getM3u8Type() {
        return m3u8Type;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getName() {
        return name;
    }

    public String getParentMId() {
        return parentMId;
    }

    public void setParentMId(String parentMId) {
        this.parentMId = parentMId;
    }

    public String getParentName() {
        return parentName;
    }

    public int getRemenType() {
        return remenType;
    }

    public String getStartPosition() {
        return startPosition;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getvIndex() {
        return vIndex;
    }

    public void setvIndex(int vIndex) {
        this.vIndex = vIndex;
    }

    public String getVideoAuthor() {
        return videoAuthor;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }

    public String getYoukuId() {
        return youkuId;
    }

    public String getYoukuM3U8() {
        return youkuM3U8;
    }

    /**
     * A logo on the video to cover, in percent of the frame (l, t, w, h, r).
     */
    public static class Logo implements Serializable {
        public Integer w;
        public Integer h;
        public Integer t;
        public Integer r;
        public Integer l;
        public String logoUrl;

        public Integer getH() {
            return h;
        }

        public Integer getL() {
            return l;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public Integer getR() {
            return r;
        }

        public Integer getT() {
            return t;
        }

        public Integer getW() {
            return w;
        }
    }

    /**
     * An episode of the episode list of the detail.
     */
    public static class Item implements Serializable {
        public int vIndex;
        public int fun;
        public int selected;
        public String mId;
        public String parentMId;
        public String title;
        public String status;
        public String detailType;
        public String coverImg;

        public String getCoverImg() {
            return coverImg;
        }

        public String getDetailType() {
            return detailType;
        }

        public int getFun() {
            return fun;
        }

        public String getmId() {
            return mId;
        }

        public String getParentMId() {
            return parentMId;
        }

        public int getSelected() {
            return selected;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getvIndex() {
            return vIndex;
        }
    }
}

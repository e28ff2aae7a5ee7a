package com.example.threelibrary.model;

import java.io.Serializable;
import java.util.List;

/**
 * Video page info fetched for a WeChat video link; url_info lists its playable urls.
 */
public class WeVideoModel implements Serializable {
    public List<UrlInfoBean> url_info;
    public String title;

    public String getTitle() {
        return title;
    }

    public List<UrlInfoBean> getUrl_info() {
        return url_info;
    }

    /**
     * One playable url of the video.
     */
    public static class UrlInfoBean implements Serializable {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}

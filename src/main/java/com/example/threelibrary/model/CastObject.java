package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * What is sent to a DLNA renderer: the media url, an id and the title shown on the device.
 */
public class CastObject implements Serializable {
    public String url;
    public String id;
    public String name;

    /**
     * A video to cast.
     */
    public static class CastVideo extends CastObject {

        public static CastVideo newInstance(String url, String id, String name) {
            CastVideo video = new CastVideo();
            video.url = url;
            video.id = id;
            video.name = name;
            return video;
        }
    }
}

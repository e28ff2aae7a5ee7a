package com.example.threelibrary.util;

/**
 * Keys of the music player's cached values.
 */
public class CacheKeys {

    /** The track list being played. */
    public static final String urlList = "urlList";

    /** Position in the track list. */
    public static final String playPosition = "playPosition";

    /** The music service's play list: the track list the screens cache, under the same key. */
    public static final String ximaMp3List = urlList;
}

// Stand-in for Umeng share's media base (the share SDK is not served here): what ShareAction
// carries.
package com.umeng.socialize.media;

/**
 * Content of a share, with an optional thumbnail.
 */
public abstract class BaseMediaObject {
    private UMImage thumb;

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}

// Stand-in for Umeng share's UMImage (the share SDK is not served here): an image to share, from a
// file or a URL.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/**
 * An image share.
 */
public class UMImage extends BaseMediaObject {
    /**
     * How the image is compressed before sharing.
     */
    public enum CompressStyle {
        QUALITY
    }

    public CompressStyle compressStyle;
    private final Object source;

    public UMImage(Context context, File file) {
        this.source = file;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }
}

// Stand-in for GSYVideoPlayer's render settings (GSYVideoPlayer is not served here): it keeps the
// render type the application picks; the stand-in player always draws on a TextureView.
package com.shuyu.gsyvideoplayer.utils;

/**
 * Global video render settings.
 */
public class GSYVideoType {
    private static int renderType;

    private GSYVideoType() {
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}

// Stand-in for GSYVideoPlayer's sample callback (GSYVideoPlayer is not served here): empty bodies,
// overridden by the video pages.
package com.shuyu.gsyvideoplayer.listener;

/**
 * A VideoAllCallBack that does nothing unless overridden.
 */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}

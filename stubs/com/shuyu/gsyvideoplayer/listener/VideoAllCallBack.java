// Stand-in for GSYVideoPlayer (not served here): the page's callback for player events. Each
// method gets the url, then the title and the player view.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Player events a page can follow; GSYSampleCallBack gives empty bodies for all of them.
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}

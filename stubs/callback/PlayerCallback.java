// Stand-in for GSYVideoPlayer's sample callback under the name VideoGSYMaskActivity uses
// (GSYVideoPlayer is not served here): empty bodies, overridden by the page.
package callback;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A VideoAllCallBack that does nothing unless overridden.
 */
public class PlayerCallback implements VideoAllCallBack {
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

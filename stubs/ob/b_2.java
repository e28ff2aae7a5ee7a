// Stand-in for GSYVideoPlayer's sample callback under the obfuscated name VideoGSYActivity uses
// (GSYVideoPlayer is not served here): the same callback as callback.PlayerCallback, whose events
// go to the short-named methods that VideoGSYActivity overrides. The pairs follow the two pages,
// which override them in the same order: d start of preparing, h played to the end, i left
// fullscreen, l playback error, m entered fullscreen.
package ob;

import callback.PlayerCallback;

/**
 * PlayerCallback with short method names; they do nothing unless overridden.
 */
public class b_2 extends PlayerCallback {
    /** Preparing started. */
    public void d(String url, Object... objects) {
    }

    /** Played to the end. */
    public void h(String url, Object... objects) {
    }

    /** Left fullscreen. */
    public void i(String url, Object... objects) {
    }

    /** Playback error. */
    public void l(String url, Object... objects) {
    }

    /** Entered fullscreen. */
    public void m(String url, Object... objects) {
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        d(url, objects);
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        h(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        i(url, objects);
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        l(url, objects);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        m(url, objects);
    }
}

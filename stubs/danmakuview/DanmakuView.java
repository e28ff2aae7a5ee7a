// Stand-in for the danmaku library's view (the library is not available here): a view that draws
// nothing; it keeps the prepared / paused / shown state that the player asks for.
package danmakuview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import danmakucontext.DanmakuContext;
import danmakuparser.DanmakuParser;

/**
 * Bullet-comment overlay of a video; shows no comments.
 */
public class DanmakuView extends View {
    private boolean prepared;
    private boolean paused;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void prepare(DanmakuParser parser, DanmakuContext context) {
        prepared = true;
        paused = false;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** Comments follow the video to time (ms); there are none to move. */
    public void seekTo(long time) {
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void release() {
        prepared = false;
    }
}

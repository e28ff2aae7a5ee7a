// Stand-in for GSYVideoPlayer (not served here): a working player view on platform widgets. The
// video is drawn on a TextureView in the layout's surface_container; start, seek bar, times,
// title, back and fullscreen buttons come from the layout (ids as in the app's R). A tap shows or
// hides the bars, a long press goes to touchLongPress. startWindowFullscreen shows a copy of the
// player over the activity's content, which takes over the playback until it is left.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.example.threelibrary.R;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Locale;

/**
 * Player view with its controls and the fullscreen copy.
 */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    /** Refresh period of the seek bar and times while playing. */
    private static final long PROGRESS_PERIOD_MS = 500;

    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected ImageView mStartButton;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected View mTopContainer;
    protected View mBottomContainer;

    private GestureDetector gestureDetector;
    private Handler handler;
    private boolean touchingProgressBar;

    /** For the fullscreen copy: the view it was opened from. */
    private GSYVideoPlayer fullOrigin;
    private boolean hidActionBar;
    private boolean hidStatusBar;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        handler = new Handler(Looper.getMainLooper());
        mTextureViewContainer = findViewById(R.id.surface_container);
        mStartButton = findViewById(R.id.start);
        mLoadingProgressBar = findViewById(R.id.loading);
        mProgressBar = findViewById(R.id.progress);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);

        mTextureView = new TextureView(context);
        mTextureViewContainer.addView(mTextureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTextureViewContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posted, as the size is set again while a layout pass is running.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            fitTexture();
                        }
                    });
                }
            }
        });
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(this);
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                touchSurfaceDown(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleBars();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                touchLongPress(e);
            }
        });
        mTextureViewContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mIsTouchWiget) {
                    return false;
                }
                gestureDetector.onTouchEvent(event);
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    touchSurfaceUp();
                }
                return true;
            }
        });
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Sets what to play; the state goes back to normal unless this view is playing now.
     */
    public void setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        if (!isCurrentMediaListener() || !isActiveState(mCurrentState)) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /**
     * Starts loading and playing the url that was set up.
     */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("startPlayLogic: no url set up");
            return;
        }
        startPrepare();
    }

    /**
     * Starts playing; the short name under which BigVideoBetaGSYActivity calls startPlayLogic.
     */
    public void q() {
        startPlayLogic();
    }

    /**
     * Play/pause button: starts, pauses or resumes.
     */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == -1) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                backFromFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                backFromFull(getContext());
            }
        }
    }

    protected void touchSurfaceDown(float x, float y) {
    }

    protected void touchSurfaceUp() {
    }

    protected void touchLongPress(MotionEvent e) {
    }

    private void toggleBars() {
        int visibility = mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE
                ? View.GONE : View.VISIBLE;
        if (mTopContainer != null) {
            mTopContainer.setVisibility(visibility);
        }
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(visibility);
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(visibility);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (progressTicker != null) {
            // Null only during init, which runs before this class's field initializers.
            handler.removeCallbacks(progressTicker);
        }
        boolean loading = state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (mStartButton != null) {
            mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        if (state == CURRENT_STATE_NORMAL) {
            showProgress(0, 0);
        } else if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            handler.post(progressTicker);
        } else if (state == CURRENT_STATE_PAUSE) {
            refreshProgress();
        } else if (state == CURRENT_STATE_AUTO_COMPLETE && mProgressBar != null) {
            mProgressBar.setProgress(100);
        }
        updateFullscreenButton();
    }

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            refreshProgress();
            handler.postDelayed(this, PROGRESS_PERIOD_MS);
        }
    };

    private void refreshProgress() {
        if (isCurrentMediaListener()) {
            showProgress(getGSYVideoManager().getCurrentPosition(), getGSYVideoManager().getDuration());
        }
    }

    private void showProgress(long position, long duration) {
        if (mProgressBar != null && !touchingProgressBar) {
            mProgressBar.setProgress(duration > 0 ? (int) (position * 100 / duration) : 0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(formatTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(formatTime(duration));
        }
    }

    /** 75000 gives "01:15", 3725000 gives "1:02:05". */
    private static String formatTime(long ms) {
        long total = ms / 1000;
        long hours = total / 3600;
        long minutes = total / 60 % 60;
        long seconds = total % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private void updateFullscreenButton() {
        if (mFullscreenButton == null) {
            return;
        }
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        touchingProgressBar = true;
    }

    /**
     * Seeks to the released position: progress 25 of a 200000 ms video seeks to 50000.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        touchingProgressBar = false;
        if (isCurrentMediaListener() && isActiveState(mCurrentState)) {
            getGSYVideoManager().seekTo(seekBar.getProgress() * getGSYVideoManager().getDuration() / 100);
        }
    }

    // ---- events from the manager ----

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        startAfterPrepared();
    }

    /**
     * Seeks to the start position, if one was set, and plays.
     */
    public void startAfterPrepared() {
        getGSYVideoManager().setDisplay(mTextureView);
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = -1;
        }
        getGSYVideoManager().start();
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
    }

    @Override
    public void onSeekComplete() {
        refreshProgress();
    }

    @Override
    public void onError(int what, int extra) {
        Debuger.printfError("play error " + what + " " + extra + " " + mUrl);
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    /**
     * Shows buffering while the engine waits for data, then returns to the state before it.
     */
    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                mBackUpPlayingBufferState = mCurrentState;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
                }
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        }
    }

    @Override
    public void onVideoSizeChanged() {
        fitTexture();
    }

    /**
     * Fits the drawing area to the video's aspect ratio inside the container: a 1280x720 video in a
     * 1080x1920 container gets 1080x607.
     */
    private void fitTexture() {
        int videoWidth = getCurrentVideoWidth();
        int videoHeight = getCurrentVideoHeight();
        int width = mTextureViewContainer.getWidth();
        int height = mTextureViewContainer.getHeight();
        if (!isCurrentMediaListener() || videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTextureView.getLayoutParams();
        int fitWidth;
        int fitHeight;
        if ((long) videoWidth * height > (long) videoHeight * width) {
            fitWidth = width;
            fitHeight = (int) ((long) width * videoHeight / videoWidth);
        } else {
            fitHeight = height;
            fitWidth = (int) ((long) height * videoWidth / videoHeight);
        }
        if (params.width != fitWidth || params.height != fitHeight) {
            params.width = fitWidth;
            params.height = fitHeight;
            mTextureView.setLayoutParams(params);
        }
    }

    @Override
    public void onVideoPause() {
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * Resumes a paused video, first returning to the position saved on pause when seek is true.
     */
    @Override
    public void onVideoResume(boolean seek) {
        if (isCurrentMediaListener() && mCurrentState == CURRENT_STATE_PAUSE) {
            if (seek && mCurrentPosition > 0) {
                getGSYVideoManager().seekTo(mCurrentPosition);
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    // ---- playback queries and controls ----

    /** Position in ms while a video is loaded, else 0. */
    public long getCurrentPositionWhenPlaying() {
        if (isActiveState(mCurrentState)) {
            return getGSYVideoManager().getCurrentPosition();
        }
        return 0;
    }

    /** Duration in ms, 0 when not known. */
    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    public int getCurrentVideoWidth() {
        return getGSYVideoManager().getCurrentVideoWidth();
    }

    public int getCurrentVideoHeight() {
        return getGSYVideoManager().getCurrentVideoHeight();
    }

    /** Seeks the playing video to position (ms). */
    public void seekTo(long position) {
        if (isCurrentMediaListener() && isActiveState(mCurrentState)) {
            getGSYVideoManager().seekTo(position);
        }
    }

    /** Playback speed; with soundTouch the pitch stays the same. */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
        mSoundTouch = soundTouch;
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setSpeed(speed, soundTouch);
        }
    }

    /**
     * Stops this view's playback and frees the engine, when this view is the one playing.
     */
    public void release() {
        handler.removeCallbacks(progressTicker);
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
        mHadPlay = false;
    }

    /**
     * Frees the engine after an error, so that a new setUp and start play afresh.
     */
    public void releasePlayer() {
        release();
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    // ---- fullscreen ----

    /** The fullscreen copy, or this view when none is shown. */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    /** The fullscreen copy shown over the activity, or null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = scanForActivity(getContext());
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(getFullId());
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /**
     * Shows a copy of this player (same class, built with (Context, Boolean true)) over the
     * activity's content; it takes over the playback. actionBar and statusBar hide those bars
     * while it is shown.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        if (old != null) {
            content.removeView(old);
        }
        GSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            Debuger.printfError("fullscreen copy could not be made: " + e);
            return null;
        }
        full.setId(getFullId());
        full.setBackgroundColor(Color.BLACK);
        full.fullOrigin = this;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.hidStatusBar = true;
        }
        if (actionBar) {
            full.hidActionBar = showActionBar(activity, false);
        }
        content.addView(full, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        if (full.mTitleTextView != null) {
            full.mTitleTextView.setText(mTitle);
        }
        full.takeOverPlayback(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /**
     * Leaves fullscreen; called on the fullscreen copy.
     */
    public void onBackFullscreen() {
        if (fullOrigin != null) {
            fullOrigin.clearFullscreenLayout();
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Removes the fullscreen copy, brings the bars back and takes the playback back.
     */
    protected void clearFullscreenLayout() {
        Activity activity = scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View oldF = content.findViewById(getFullId());
        GSYVideoPlayer full = oldF instanceof GSYVideoPlayer ? (GSYVideoPlayer) oldF : null;
        if (full != null) {
            if (full.hidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (full.hidActionBar) {
                showActionBar(activity, true);
            }
        }
        if (oldF != null) {
            content.removeView(oldF);
        }
        resolveNormalVideoShow(oldF, content, full);
    }

    /**
     * Takes the playback back from the fullscreen copy that was removed.
     */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer == null) {
            return;
        }
        cloneParams(gsyVideoPlayer, this);
        takeOverPlayback(gsyVideoPlayer.mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /**
     * Becomes the view the manager plays for, drawing on this view, when a video is loaded.
     */
    private void takeOverPlayback(int state) {
        if (isActiveState(state)) {
            getGSYVideoManager().setListener(this);
            getGSYVideoManager().setDisplay(mTextureView);
        }
        setStateAndUi(state < 0 ? CURRENT_STATE_NORMAL : state);
    }

    /**
     * Portrait leaves and landscape enters fullscreen, as the device turns.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig,
                                       OrientationUtils orientationUtils, boolean hideActionBar,
                                       boolean hideStatusBar) {
        GSYVideoPlayer full = getFullWindowPlayer();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (full == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (full != null) {
            full.onBackFullscreen();
        }
    }

    /** Shows or hides the action bar; true when it changed. */
    private static boolean showActionBar(Activity activity, boolean show) {
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing() != show) {
                if (show) {
                    bar.show();
                } else {
                    bar.hide();
                }
                return true;
            }
            return false;
        }
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null && bar.isShowing() != show) {
            if (show) {
                bar.show();
            } else {
                bar.hide();
            }
            return true;
        }
        return false;
    }

    protected static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

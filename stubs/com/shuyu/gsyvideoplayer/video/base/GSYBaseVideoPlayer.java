// Stand-in for GSYVideoPlayer (not served here): the base of the player views. It keeps what is
// played and how (url, headers, cache, loop, speed), the play state, and the options the pages
// set; the controls and the fullscreen copy are in GSYVideoPlayer. The engine is the shared
// manager that the subclass gives (getGSYVideoManager), which plays through media3 ExoPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

/**
 * Play state and settings of a player view.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** State before the first setStateAndUi. */
    protected int mCurrentState = -1;
    /** State to return to when buffering ends; -1 when not buffering. */
    protected int mBackUpPlayingBufferState = -1;

    protected Context mContext;
    protected AudioManager mAudioManager;

    /** Url that is played (the same as mOriginUrl here). */
    protected String mUrl;
    /** Url the page set up. */
    protected String mOriginUrl;
    protected String mTitle = "";
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    protected Map<String, String> mMapHeadData;
    protected boolean mLooping;
    protected float mSpeed = 1f;
    protected boolean mSoundTouch;
    protected boolean mCache;
    protected File mCachePath;
    /** Forced media type, e.g. "m3u8"; null lets the url decide. */
    protected String mOverrideExtension;
    /** Position to seek to once prepared; -1 for none. */
    protected long mSeekOnStart = -1;
    /** Position saved on pause, used on resume. */
    protected long mCurrentPosition;
    /** True once playback has started. */
    protected boolean mHadPlay;
    /** True for the copy shown by startWindowFullscreen. */
    protected boolean mIfCurrentIsFullscreen;

    protected VideoAllCallBack mVideoAllCallBack;

    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mReleaseWhenLossAudio = true;
    protected int mShrinkImageRes;
    protected int mEnlargeImageRes;

    /**
     * Pauses on a short loss of audio focus; on a lasting loss releases playback, or only pauses
     * when setReleaseWhenLossAudio(false).
     */
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        if (mReleaseWhenLossAudio) {
                            releaseVideos();
                        } else {
                            onVideoPause();
                        }
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        onVideoPause();
                    }
                }
            };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates getLayoutId() into this view. Runs from the constructor, before the subclass's field
     * initializers.
     */
    protected void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        inflate(context, getLayoutId(), this);
    }

    public abstract int getLayoutId();

    /** The shared manager that plays for this view. */
    public abstract GSYVideoBaseManager getGSYVideoManager();

    /** Leaves the fullscreen copy, if one is shown; true when it did. */
    protected abstract boolean backFromFull(Context context);

    /** Stops and frees the shared playback. */
    protected abstract void releaseVideos();

    /** View id of the fullscreen copy. */
    protected abstract int getFullId();

    /** View id of a small floating copy. */
    protected abstract int getSmallId();

    /** Hands url and settings to the manager and starts preparing. */
    protected abstract void startPrepare();

    /** Sets the state; GSYVideoPlayer shows it. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    /**
     * True while this view's playback is loaded in the manager (playing, paused or buffering).
     */
    protected boolean isActiveState(int state) {
        return state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE
                || state == CURRENT_STATE_PLAYING_BUFFERING_START;
    }

    /** True when this view is the one the manager plays for. */
    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    /**
     * Copies what is played and how from one view to another (to and from the fullscreen copy).
     */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mMapHeadData = from.mMapHeadData;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mSoundTouch = from.mSoundTouch;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mOverrideExtension = from.mOverrideExtension;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mHadPlay = from.mHadPlay;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.mVideoAllCallBack = callBack;
    }

    public void setMapHeadData(Map<String, String> mapHeadData) {
        this.mMapHeadData = mapHeadData;
    }

    public void setLooping(boolean looping) {
        this.mLooping = looping;
    }

    /** Position (ms) to start at once prepared. */
    public void setSeekOnStart(long seekOnStart) {
        this.mSeekOnStart = seekOnStart;
    }

    /** Whether touches on the video are handled (tap, long press). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
    }

    /** Kept; this stand-in does not rotate by the sensor. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
    }

    /** Kept; this stand-in does not rotate by the sensor. */
    public void setLockLand(boolean lockLand) {
        this.mLockLand = lockLand;
    }

    /** Kept; this stand-in switches to fullscreen without animation. */
    public void setShowFullAnimation(boolean showFullAnimation) {
        this.mShowFullAnimation = showFullAnimation;
    }

    /** Kept; this stand-in has no lock button. */
    public void setNeedLockFull(boolean needLockFull) {
        this.mNeedLockFull = needLockFull;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    /** Image of the fullscreen button while fullscreen. */
    public void setShrinkImageRes(int shrinkImageRes) {
        this.mShrinkImageRes = shrinkImageRes;
    }

    /** Image of the fullscreen button while not fullscreen. */
    public void setEnlargeImageRes(int enlargeImageRes) {
        this.mEnlargeImageRes = enlargeImageRes;
    }

    public abstract void onVideoPause();

    public abstract void onVideoResume(boolean seek);
}

/*
 * Plays video through the Exo-based ExoVideoManager with two overlays on top of GSY's standard
 * player UI: a danmaku (bullet-comment) layer and Media3 subtitle cues. Danmaku data is read
 * lazily from a file, wrapped into one XML document, parsed, and prepared into the danmaku view
 * once the video is prepared. Pause, resume, seek and completion are mirrored onto that view.
 * Entering fullscreen hands the file, current position and show flag to the new player instance
 * and registers it for subtitle cues; leaving fullscreen copies position and flag back and
 * releases the fullscreen danmaku. A PlayerListener receives lifecycle events after the base class
 * has handled them.
 */
package com.example.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.SubtitleView;

import com.example.gsyvideoplayer.exosubtitle.ExoSubtitlePlayer;
import com.example.gsyvideoplayer.exosubtitle.ExoVideoManager;
import com.example.threelibrary.R;
import com.example.threelibrary.util.TrStatic;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import danmakucontext.DanmakuContext;

import danmakuloader.DanmakuLoader;
import danmakuloader.LoadException;

import danmakuparser.DanmakuParser;

import danmakuparsers.DefaultDanmakuParser;

import danmakusource.SourceFactory;

import danmakuview.DanmakuView;

import logging.Logger;

public class DanmakuVideoPlayer extends StandardGSYVideoPlayer implements Player.Listener {


    /**
     * Each callback is invoked from the matching player hook after the super call, and is skipped
     * when no listener is set.
     */
    public interface PlayerListener{
        void onPrepared();
        void onStartAfterPrepared();
        void onStateChanged(int state);
        void onVideoSize(int width,int height);
        void onError(int what, int extra);
    }
    /**
     * Position in ms to apply once the danmaku view becomes prepared; -1 means nothing is pending.
     * startWindowFullscreen and onSeekComplete set it, and startDanmaku consumes it and resets it.
     */
    private long danmakuStartSeekPosition = -1;

    /**
     * Read by refreshDanmakuToggle, and carried to and from the fullscreen instance.
     */
    private boolean danmaKuShow = true;//弹幕开关


    //弹幕解析器
    private DanmakuParser parser;
    /**
     * Copied to the fullscreen instance by cloneParams so that instance can build its own parser.
     */
    private File danmakuFile;//弹幕文件stream
    private DanmakuView danmakuView;//弹幕视图控件
    private TextView toggleText;


    public PlayerListener playerListener;
    public String mId;
    private String subTitle;
    private RelativeLayout gsyLogoWrap;
    private SubtitleView subTitleView;
    public DanmakuVideoPlayer(Context context) {
        super(context);
    }

    public DanmakuVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DanmakuVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gsy_danmaku_layout;
    }

    /**
     * 解析DanmakuView
     */
    public DanmakuParser getParser() {
        // The parser is built once and then reused, so a file set later through setDanmaKuStream
        // does not replace an existing parser. With no file it stays null, which makes
        // startDanmaku skip preparation.
        if (this.parser == null && danmakuFile!=null) {
            InputStream inputStream = readDanmakuStream(danmakuFile);
            this.parser = createParser(inputStream);
        }
        return parser;
    }

    /**
     * 加载弹幕数据
     */
    private DanmakuParser createParser(InputStream stream) {
        // readDanmakuStream returns null when the file is missing or unreadable; an empty parser
        // is returned instead of null, so the view can still be prepared with no data.
        if (stream == null) {
            return new DanmakuParser() {
            };
        }
        DanmakuLoader loader = SourceFactory.create(SourceFactory.DEFAULT_TAG);
        // A LoadException is only printed; parsing still goes on with whatever data source the
        // loader holds.
        try {
            loader.load(stream);
        } catch (LoadException e) {
            e.printStackTrace();
        }
        DanmakuParser parser = new DefaultDanmakuParser();
        parser.load(loader.getDataSource());
        return parser;
    }


    /**
     * 获取本地弹幕文件的数据流
     */
    private InputStream readDanmakuStream(File file) {
        try {
            InputStream is = null;
            //解析本地xml
            is = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            // Wraps the file's lines in one <i> root so that a file of sibling elements parses as
            // one XML document; lines are joined without separators, e.g. "<d>a</d>" and
            // "<d>b</d>" become "<i><d>a</d><d>b</d></i>".
            stringBuilder.append("<i>");
            String myreadline;
            while ((myreadline = bufferedReader.readLine()) != null) {
                stringBuilder.append(myreadline);
            }
            stringBuilder.append("</i>");
            Log.e("3333333",stringBuilder.toString());
            is.close();
            // Both the reader and getBytes use the platform default charset.
            return new ByteArrayInputStream(stringBuilder.toString().getBytes());
        } catch (FileNotFoundException e) {
            Log.d("TestFile", "The File doesn't not exist.");
        } catch (IOException e) {
            Log.d("TestFile", e.getMessage());
        }
        return null;
    }

    public DanmakuContext getDanmakuContext() {
        return null;
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        // The cast requires the view to be created with an Activity context; any other context
        // throws ClassCastException here.
        Activity activity = (Activity)context;
        gsyLogoWrap = findViewById(R.id.gsy_logo_wrap);
        subTitleView = findViewById(R.id.sub_title_view);
        // Red caption text on a transparent background and window, edge type value 0 (no edge),
        // and a null typeface for the default font.
        CaptionStyleCompat captionStyleCompat = new CaptionStyleCompat(Color.RED,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                null);
        subTitleView.setStyle(captionStyleCompat);
        subTitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    }

    @Override
    protected boolean backFromFull(Context context) {
        return ExoVideoManager.backFromWindowFull(context);
    }

    @Override
    public ExoVideoManager getGSYVideoManager() {
        // Every call first initialises the shared singleton with the application context, so each
        // base-class access to the manager goes through the Exo-based one.
        ExoVideoManager.instance().initContext(getContext().getApplicationContext());
        return ExoVideoManager.instance();
    }

    @Override
    protected void releaseVideos() {
        ExoVideoManager.releaseAllVideos();
    }

    @Override
    protected int getFullId() {
        return ExoVideoManager.FULLSCREEN_ID;
    }

    @Override
    protected int getSmallId() {
        return ExoVideoManager.SMALL_ID;
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        // Runs after super has toggled playback, so the state checked is the new one: playing
        // resumes the danmaku and paused pauses it.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            resumeDanmaku();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            pauseDanmaku();
        }
    }

    @Override
    protected void touchSurfaceDown(float x, float y) {
        super.touchSurfaceDown(x, y);
    }

    @Override
    protected void touchLongPress(MotionEvent e) {
        // A long press plays at 5x until touchSurfaceUp sets 1.0x again; that reset also runs at
        // the end of any ordinary touch, so it overrides any other speed set before.
        setSpeedPlaying(5.0f, true);
        super.touchLongPress(e);
    }

    @Override
    protected void touchSurfaceUp() {
        super.touchSurfaceUp();
        setSpeedPlaying(1.0f, true);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {

        // The base creates the fullscreen instance and calls cloneParams on it, so danmakuFile is
        // already copied when the lines below run.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer!=null) {
            DanmakuVideoPlayer gsyVideoPlayer = (DanmakuVideoPlayer) gsyBaseVideoPlayer;
            // Set before startDanmaku so the new view seeks to the small player's position as soon
            // as it is prepared.
            gsyVideoPlayer.setDanmakuStartSeekPosition(getCurrentPositionWhenPlaying());
            gsyVideoPlayer.setDanmaKuShow(getDanmaKuShow());
            startDanmaku(gsyVideoPlayer);
            ExoSubtitlePlayer player = ExoVideoManager.instance().getPlayer();
            if (player!=null) {
                // Makes onCues reach the fullscreen subtitle view; resolveNormalVideoShow removes
                // this registration.
                player.addTextOutputListener(gsyVideoPlayer);
            }
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Both casts assume the two players are instances of this class.
        DanmakuVideoPlayer sf = (DanmakuVideoPlayer) from;
        DanmakuVideoPlayer st = (DanmakuVideoPlayer) to;
        // Only the file is copied here; the parser is rebuilt lazily in the target, and the show
        // flag is passed in startWindowFullscreen.
        st.danmakuFile = sf.danmakuFile;
        super.cloneParams(from, to);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // gsyVideoPlayer is the fullscreen instance being closed, and its state flows back into
        // this one.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            DanmakuVideoPlayer gsyDanmuVideoPlayer = (DanmakuVideoPlayer) gsyVideoPlayer;
            setDanmaKuShow(gsyDanmuVideoPlayer.getDanmaKuShow());
            if (gsyDanmuVideoPlayer.danmakuView != null) {
                // Only when the fullscreen danmaku was prepared: this view seeks to the fullscreen
                // position and refreshes its toggle, then the fullscreen danmaku is released and
                // removed from subtitle output.
                if (gsyDanmuVideoPlayer.danmakuView.isPrepared()) {

                    seekDanmaku(this,gsyDanmuVideoPlayer.getCurrentPositionWhenPlaying());
                    refreshDanmakuToggle();
                    releaseDanmaku(gsyDanmuVideoPlayer);
                    ExoSubtitlePlayer player = ExoVideoManager.instance().getPlayer();
                    player.removeTextOutputListener(gsyDanmuVideoPlayer);

                }
            }
        }
    }

    /**
     * 暂停弹幕
     */
    protected void pauseDanmaku() {
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    /**
     * 继续弹幕
     */
    protected void resumeDanmaku() {
        // The isPaused check makes repeated resume calls do nothing.
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        pauseDanmaku();

    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
        resumeDanmaku();
    }


    /**
     * 释放弹幕
     */
    private void releaseDanmaku(DanmakuVideoPlayer danmakuVideoPlayer) {

        if (danmakuVideoPlayer != null && danmakuVideoPlayer.danmakuView != null) {
            Debuger.printfError("release Danmaku!");
            danmakuVideoPlayer.danmakuView.release();
        }
    }

    @Override
    public void onCompletion() {
        // The danmaku is released before the base handles completion, so its view stops together
        // with the video.
        releaseDanmaku(this);
        super.onCompletion();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (playerListener!=null){
            playerListener.onError(what,extra);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Danmaku only starts once the video is prepared, and the listener is notified after that.
        startDanmaku(this);

        if (playerListener!=null){
            playerListener.onPrepared();
        }
    }
    private void startDanmaku(DanmakuVideoPlayer videoPlayer){
        // Three guards: a view exists, it is not prepared yet, and a parser can be built (a file
        // is set). The second getParser call returns the cached instance.
        if (videoPlayer.danmakuView !=null && !videoPlayer.danmakuView.isPrepared() && videoPlayer.getParser() != null) {
            videoPlayer.danmakuView.prepare(
                    videoPlayer.getParser(),
                    videoPlayer.getDanmakuContext());
            // The pending seek is applied once and cleared to -1, so a later prepare will not seek
            // again.
            if (videoPlayer.getDanmakuStartSeekPosition() != -1) {
                videoPlayer.danmakuView.seekTo(videoPlayer.getDanmakuStartSeekPosition());
                videoPlayer.setDanmakuStartSeekPosition(-1);
            }
        }
    }
    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // The seek time comes from the progress bar percentage, e.g. progress 25 and duration
        // 200000 ms give 50000 ms, so it is only as fine as 1% of the duration.
        long time = mProgressBar.getProgress() * getDuration() / 100;
        // If the video has played but the danmaku is not prepared yet, the time is stored for
        // startDanmaku to apply.
        if (mHadPlay && danmakuView != null && danmakuView.isPrepared()) {
            seekDanmaku(this,time);
        } else if (mHadPlay && danmakuView != null && !danmakuView.isPrepared()) {
            //弹幕开启但未开始播放
            setDanmakuStartSeekPosition(time);
        }
    }


    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        if (playerListener!=null){
            playerListener.onVideoSize(getVideoWidth(),getVideoHeight());
        }
    }

    /**
     * mHadPlay is read from this instance, not from videoPlayer; from resolveNormalVideoShow this
     * is the small player's flag.
     */
    private void seekDanmaku(DanmakuVideoPlayer videoPlayer,long time){
        //弹幕开启且已经开始播放
        if (mHadPlay && videoPlayer.danmakuView !=null && videoPlayer.danmakuView.isPrepared()) {
            videoPlayer.danmakuView.seekTo(time);
        }
    }
    /**
     * 点击弹幕开关
     */
    private void refreshDanmakuToggle() {
        // Posted to run on the UI thread later. The runnable uses danmakuView and toggleText
        // directly, so both must be set by the time it runs.
        this.post(new Runnable() {
            @Override
            public void run() {
                if (danmaKuShow) {
                    if (!danmakuView.isShown()) {
                        danmakuView.show();
                    }
                    // The label shows the action the button will take next: turn off while shown,
                    // turn on while hidden.
                    toggleText.setText("弹幕关");
                } else {
                    if (danmakuView.isShown()) {
                        danmakuView.hide();
                    }
                    toggleText.setText("弹幕开");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.send_danmaku) {
            sendDanmaku(true);
        } else if (i == R.id.toogle_danmaku) {
            // The flag is flipped first, so the refresh applies the new value.
            danmaKuShow = !danmaKuShow;
            refreshDanmakuToggle();
        }
    }

    /**
     * 发送弹幕
     */
    private void sendDanmaku(boolean isLive) {
        // Sending is not supported and always fails
        throw null;
    }


    @Override
    public void onCues(CueGroup cueGroup) {
        if(subTitleView!=null){
            try {
                // The log line reads the first cue, which fails on an empty list or null text; the
                // try swallows that, so the cues are still passed on, and an empty list clears the
                // subtitles.
                Logger.log("--->添加字幕来了——————————"+cueGroup.cues.get(0).text.toString());
            }catch (Exception e) {}

            subTitleView.setCues(cueGroup.cues);
        }

    }

    public void setDanmaKuStream(File inputStream) {
        danmakuFile = inputStream;
        // Preparation is started on getCurrentPlayer, which may be the fullscreen instance, and
        // startDanmaku builds its parser from that player's own file field.
        if (getDanmakuView() != null && !getDanmakuView().isPrepared()) {
            DanmakuVideoPlayer gsyVideoPlayer = (DanmakuVideoPlayer) getCurrentPlayer();
            startDanmaku(gsyVideoPlayer);
        }
    }

    /**
     * Passing -1 clears a pending seek.
     */
    public void setDanmakuStartSeekPosition(long position) {
        this.danmakuStartSeekPosition = position;
    }

    public long getDanmakuStartSeekPosition() {
        return danmakuStartSeekPosition;
    }

    public void setDanmaKuShow(boolean danmaKuShow) {
        this.danmaKuShow = danmaKuShow;
    }
    public boolean getDanmaKuShow() {
        return danmaKuShow;
    }

    public DanmakuView getDanmakuView() {
        return danmakuView;
    }

    @Override
    protected void setStateAndUi(int state) {
        // Forwarded after the base has updated its UI, for every state, including PREPAREING set
        // by startPrepare.
        super.setStateAndUi(state);
        if (playerListener!=null){
            playerListener.onStateChanged(state);
        }
    }

    public int getCurrentPosition(){
        // The long millisecond position is narrowed to int, which only holds positions up to about
        // 24.8 days.
        return (int) getCurrentPositionWhenPlaying();
    }


    public void pauseVideo(){
        getGSYVideoManager().pause();
    }
    public boolean isPlayingVideo(){
        return getGSYVideoManager().isPlaying();
    }
    public void setUpDanmaku(String url,String title) {
        mId = title;
        setUp(url, url.indexOf("http://") > -1||
                url.indexOf("https://") > -1, new File(TrStatic.videoCacheDir), "");
    }
    public void startPlaying() {
        startPlayLogic();
    }
    public void resumePlayback() {
        onVideoResume();
    }
    public void pausePlayback() {
        onVideoPause();
    }
    public int getVideoWidth() {
        return getCurrentVideoWidth();
    }

    public int getVideoHeight() {
        int videoHeight = getHeight();
        return getCurrentVideoHeight();
    }
    public void onPlayerReset() {
    }

    public RelativeLayout getGsyLogoWrap() {
        return gsyLogoWrap;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setStartPositon(long time) {
        // Seeks right away, unlike setInitPlayPosition, whose position the base only applies when
        // playback starts.
        seekTo(time);
    }
    public void setInitPlayPosition(long time) {
        setSeekOnStart(time);
    }

    public void setSubTitle(String subTitle){
        // Read by startPrepare and passed to the manager's prepare, so it must be set before
        // playback is prepared to take effect.
        this.subTitle = subTitle;

    }
    public String getSubTitle(){
        return subTitle;
    }
    public String getCurrentPlayingUrl() {
        return mOriginUrl;
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public String getmId() {
        return mId;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        if (playerListener!=null){
            playerListener.onStartAfterPrepared();
        }
    }

    @Override
    protected void startPrepare() {

        // The player that owned the shared manager before is told its playback completed before
        // this instance takes over.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        // From here on, manager callbacks go to this instance.
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        try {
            // The screen is only kept on for Activity contexts, and any exception is printed and
            // ignored.
            if (mContext instanceof Activity) {
                ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBackUpPlayingBufferState = -1;

        // A null header map is replaced with an empty HashMap.
        getGSYVideoManager().prepare(mUrl, subTitle, this,
                mMapHeadData == null ? new HashMap<>() : mMapHeadData, mLooping, mSpeed,
                mCache, mCachePath, mOverrideExtension);
        // The state is set after prepare is called, and through the setStateAndUi override it also
        // reaches playerListener.
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }
}

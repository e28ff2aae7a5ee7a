/*
 * Plays one video episode in an embedded danmaku player, casts it to a DLNA device, and saves
 * watch history. onCreate reads the episode from the intent extras, starts a local proxy server,
 * builds the player views and then calls loadDetail. loadDetail sets playUrl from one of several
 * sources: the extras, fields of the detail response, an m3u8 rewritten onto the proxy port, an
 * "m3u8" socket event, or a hidden WebView whose requests are intercepted or whose HTML is
 * scraped. Each source writes playUrl and posts message 2, which doHandler turns into player setup
 * with a resume position read from the history database. Casting state comes from a global device
 * in BaseApplication, polled by two main-looper handlers, and onDestroy writes the History row and
 * releases the player, proxy, socket and ad views.
 */
package com.example.threelibrary.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.cast.dlna.dmc.DLNACastManager;
import com.example.DLNADemoActivity;
import com.example.gsyvideoplayer.video.DanmakuVideoPlayer;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.TtsRequestHandler;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.model.CollectBean;
import com.example.threelibrary.model.CommenCallBackBean;
import com.example.threelibrary.model.DLNADeviceBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.YouKuInfo;
import com.example.threelibrary.util.ArithUtil;
import com.example.threelibrary.util.CommonResult2;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringCache;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.UrlHashUtil;
import com.example.threelibrary.util.VideoLauncher;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.google.gson.Gson;
import com.jgl.baselibrary.model.RemenBean;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import ad.AdManager;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import app.square2.CommentPanel;
import app.square2.VideoPlayerHelper;

import java.io.IOException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.fourthline.cling.support.model.PositionInfo;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Most fields are mutable state shared by UI listeners, network callbacks, the socket listeners
 * and the WebView callbacks. playUrl is the one value every URL source writes before asking
 * doHandler, through message 2, to (re)start playback.
 */
public class VideoGSYActivity extends MusicBaseActivity {
    /**
     * Static handle taken from BaseApplication.historyDb when the class is initialised. doHandler
     * reads History rows from it by mId, and onDestroy replaces them.
     */
    public static DbManager dbManager = BaseApplication.historyDb;

    //orientationUtils旋转工具,用于大小屏幕旋转时对参数进行修改
    private OrientationUtils orientationUtils;
    public ViewGroup uncollectView;
    public ViewGroup collectView;
    public ViewGroup funWrap;
    public LinearLayout fullscreenButton;
    public ViewGroup funDown;
    /**
     * Episode id used as the key for history rows, socket login, comments, reports and downloads.
     * It is set from the detail response, or from the extras in offline mode.
     */
    private String mId;
    /**
     * Built in onCreate as parentMid + "_" + vIndex, for example "p1_3". checkAirplayState
     * compares it with the cast device's videoMId to tell whether this episode is the one being
     * cast.
     */
    private String videoMid;
    public RemenBean detailBean;
    private BaseListAdapter episodeAdapter;

    // 初始的进度设置
    private TextView positionStartView;
    private TextView positionEndView;
    private SeekBar seekBar;
    View summaryView;

    private String parentMid;
    private Activity hostActivity;
    private String from;
    /**
     * status "离线" means the episode plays from the local file path downPath instead of a network
     * source.
     */
    private String title, status, downPath;
    private String url;
    /**
     * Starts as the "videoUrl" extra and is then overwritten in order by loadDetail: the youku id,
     * m3u8UrlLocal, the proxied m3u8 address, and finally downPath when offline.
     */
    private String youkuUrl;
    CommentPanel episodeDialog;
    private ViewGroup containerView;
    private ViewGroup hContainer;
    private ViewGroup hContainerWrap;
    private ViewGroup closeImgWrap;
    private TextView adTimeView;
    /**
     * Playlist text from the detail response; for m3u8Type 3001 it is rewritten and cached so the
     * proxy address can serve it.
     */
    public String m3u8Content;
    /**
     * Detail field that chooses the URL resolution path in loadDetail: "chrome" asks the socket
     * server first, and "webview" loads a page in the hidden WebView first.
     */
    private String jiexiType;
    /**
     * The address doHandler hands to the player. It can be written from the UI thread, the socket
     * thread, the WebView request thread and the JS bridge thread.
     */
    String playUrl;

    public VideoPlayerHelper playerManager;
    WrapRecyclerView episodeRecycler;

    int loadCount = 0;
    private boolean isInitialized = false;

    /**
     * Set by checkAirplayState when this episode is being cast; while it is true, message 2
     * returns at once so the local player does not start alongside the TV.
     */
    public boolean castActive = false;
    private DanmakuVideoPlayer player = null;
    private RelativeLayout headerBar = null;
    private RelativeLayout fullscreenHeader = null;
    private RelativeLayout fullscreenController = null;
    private RelativeLayout videoWrap = null;
    RelativeLayout loadingWrap;
    ImageView playNotTrue;
    /**
     * Counts "m3u8" socket events received for this screen.
     */
    int m3u8Hits = 0;
    ImageView playLoading;
    private RelativeLayout viewHolder = null;
    public AdManager adManager;
    public Bundle extras;
    /**
     * volatile because it is read from listener callbacks; while set, the header back button does
     * nothing and a pause (state 5) also pauses the ad when the remote flag allows it.
     */
    private volatile boolean isLocked = false;
    /**
     * The "vIndex" extra; -1 means "resume the last watched episode", which onCreate resolves from
     * the cached value keyed by parentMid, or 0.
     */
    private Integer vIndex = 0;
    private int retryCount = 0;
    /**
     * Fallback cover used by saveCollect until a successful detail response replaces it with
     * detailBean.getCoverImg().
     */
    private String coverImg = "https://timg01.bdimg.com/timg?appsite&imgtype=4&quality=100&size=b136_136&sec=1509631354&nocache&di=5aa7b2e4ea1f850560043c4fe7cf3267&src=http%3A%2F%2Ff.hiphotos.bdimg.com%2Fwisegame%2Fwh%253D512%252C512%2Fsign%3D467d8a40444a20a4314b34c2a160b417%2Faa64034f78f0f736aaa89e530155b319ebc41309.jpg";
    private String name = "妈妈的戏曲";
    private String summary = "妈妈的戏曲专门为戏曲爱好者制作的app。";


    private String downAppPath = "/downapp";

    /**
     * Mirrors detailBean.getCollectStatus(): 1 shows the collect view (already collected), and any
     * other value shows the uncollect view.
     */
    private Integer collectStatus = 2;
    /**
     * Set when the player reports state 2; after that, uploadHtml and sendHtml no longer post
     * message 2, so a late URL does not restart playback.
     */
    boolean playStarted = false;
    List pendingList = new ArrayList();
    private int loopCounter = 1;
    private boolean restoring = false;

    @Override
    public void dobusiness(Context mContext, int starttype) {
    }


    /**
     * Must run after setContentView, because it looks up header views by id. Both back controls
     * finish the activity, but rl_back ignores taps while isLocked is true, and the top title is
     * cleared.
     */
    private void initClickListeners() {
        ((ImageButton) findViewById(R.id.ibtn_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fullscreenButton =  findViewById(R.id.fun_fullscreen);

        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFullscreen();
            }
        });




        ((RelativeLayout) findViewById(R.id.rl_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLocked) {
                    return;
                }
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_top_title)).setText("");
    }

    /**
     * Callback for DLNA position polling. When the track duration is known, it stores it in
     * milliseconds for seeking and sets progress as the elapsed percentage, so 30 s of 120 s gives
     * 30*100/120 = 25. A zero duration sets progress 0 and avoids dividing by zero.
     */
    private void updatePositionInfo(PositionInfo info, String str) {
        if (info != null) {
            positionStartView.setText(String.format("%s", info.getRelTime()));
            positionEndView.setText(String.format("%s", info.getTrackDuration()));
            if (info.getTrackDurationSeconds() != 0) {
                trackDurationMs = info.getTrackDurationSeconds() * 1000L;
                seekBar.setProgress((int)(info.getTrackElapsedSeconds()  * 100/ info.getTrackDurationSeconds()));
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    /**
     * Runs every second through positionRepeater; it returns without a request when no cast device
     * is selected.
     */
    private void pollPosition() {
        if (BaseApplication.currentDlnaDevice == null) return;
        DLNACastManager.getInstance().getPositionInfo(BaseApplication.currentDlnaDevice.getDevice(), (p1, p2) -> this.updatePositionInfo(p1, p2));
    }


    // 进度条处理
    private long lastPlayPosition = 0;
    /**
     * Stays 0 until a position reply reports a non-zero duration; the seek listener ignores
     * position drags until then.
     */
    private long trackDurationMs = 0;

    /**
     * Last volume reported by the cast device; the volume keys step up or down from this value.
     */
    public int tvVolume = 0;
    private void onVolumeInfo(Integer vol, String str) {
        if (vol == null) return;
        tvVolume = vol;
    }

    /**
     * Runs every 3 seconds through volumeRepeater and keeps tvVolume in step with changes made on
     * the TV itself.
     */
    private void pollVolume() {
        if (BaseApplication.currentDlnaDevice == null) return;
        DLNACastManager.getInstance().getVolumeInfo(BaseApplication.currentDlnaDevice.getDevice(), (p1, p2) -> this.onVolumeInfo(p1, p2));
    }

    private final Runnable positionTick = () -> pollPosition();
    private final Runnable volumeTick = () -> pollVolume();

    /**
     * Both repeaters post to the main looper, so the polling callbacks and the UI updates they
     * trigger share the UI thread; they are started in setupDlnaControls and stopped in onPause.
     */
    private final RepeatHandler positionRepeater = new RepeatHandler(1000, positionTick);
    private final RepeatHandler volumeRepeater = new RepeatHandler(3000, volumeTick);

    /**
     * Acts only when a drag ends, so a cast device gets one command per gesture instead of one per
     * progress tick.
     */
    private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            int id = bar.getId();
            if (id == R.id.ctrl_seek_volume) {
                // Scales progress to 0..100: progress 50 on a bar with max 200 sends volume 25.
                DLNACastManager.getInstance().setVolume((int) (bar.getProgress() * 100.0F / bar.getMax()));
            } else if (id == R.id.ctrl_seek_position && trackDurationMs > 0L) {
                // Converts the bar fraction to milliseconds: progress 50 of max 100 with
                // trackDurationMs 120000 seeks to 60000.
                int position = (int) (bar.getProgress() * 1.0F / bar.getMax() * trackDurationMs);
                DLNACastManager.getInstance().seekTo(position);
            }
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {}

        @Override
        public void onStartTrackingTouch(SeekBar bar) {}
    };

    // 以固定间隔重复执行任务
    private static class RepeatHandler extends Handler {
        private final long interval;
        private final Runnable task;

        public RepeatHandler(long j, Runnable runnable) {
            super(Looper.getMainLooper());
            this.interval = j;
            this.task = runnable;
        }

        /**
         * stop() comes first so that calling start again, as each onResume does through
         * setupDlnaControls, replaces the chain instead of adding a second one.
         */
        public void start(long j) {
            stop();
            sendEmptyMessageDelayed(101, j);
        }

        public void stop() {
            removeMessages(101);
        }

        @Override
        public void handleMessage(Message message) {
            task.run();
            sendEmptyMessageDelayed(101, interval);
        }
    }


    TtsRequestHandler proxyServer;
    /**
     * 9120 when that port is free, otherwise the port the system assigned after the fallback start
     * with port 0.
     */
    public Integer proxyPort;

    /**
     * Relies on adManager being built in onCreate before any caller runs.
     */
    private boolean isAdShowing() {return adManager.isShowing();}
    private void pauseAd() {
        adManager.pause();
    }



    /**
     * Fetches the episode detail and picks the playback source from it. detailType "tv" or
     * "haokan" switches to another endpoint, and the query carries parentMId, vIndex, from and
     * detailType. Results delivered with hitCache == 1 are ignored, so only the other deliveries
     * are parsed.
     */
    public void loadDetail() {
        RequestParams params = TrStatic.buildRequestParams("/xiquDetailContent");
        if ("tv".equals(detailType)) {
            params = TrStatic.buildRequestParams( TrStatic.apiHost + "/xiquIndexDetail");
        }
        if ("haokan".equals(detailType)) {
            params = TrStatic.buildRequestParams( TrStatic.apiHost + "/haokandetail");
        }
        params.addQueryStringParameter("parentMId", parentMid);
        params.addQueryStringParameter( "vIndex", "" + vIndex);
        params.addQueryStringParameter( "from", from);
        params.addQueryStringParameter( "detailType", detailType);

        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int hitCache) {
                if (hitCache == 1){
                    return;
                }
                List<RemenBean.Item> list = new ArrayList<>();

                apiResult = result;
                ResultBean o = ResultParser.parseResult(result, RemenBean.class);
                detailBean = (RemenBean) o.getData();
                youkuUrl = detailBean.getYoukuId();
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(detailBean.m3u8UrlLocal)){
                    youkuUrl = detailBean.m3u8UrlLocal.replace("127.0.0.1:9999","127.0.0.1:"+ proxyPort);
                }
                // Server logos are copied only while the logos list is still empty.
                if (logos != null && logos.size() == 0){
                    logos = detailBean.getLogoList();
                }
                if (!org.apache.commons.lang3.StringUtils.isEmpty(detailBean.getM3u8Content())){
                    m3u8Content = detailBean.getM3u8Content();
                    // For type 3001, the placeholder getM3u8Tihuan is replaced by getM3u8Http, the
                    // result is cached under mId + "m3u8", and youkuUrl points at a proxy path
                    // built from the same mId. Other types only show a toast.
                    if (3001 == detailBean.getM3u8Type()){
                        m3u8Content = m3u8Content.replace(detailBean.getM3u8Tihuan(),detailBean.getM3u8Http());
                        StringCache.getInstance().putString(detailBean.getmId() + "m3u8", m3u8Content);
                        youkuUrl = "http://127.0.0.1:" + proxyPort + "/videoMid/" + detailBean.getmId() + "/" + detailBean.getmId() + ".m3u8";
                    }else {
                        TrStatic.showToastMessage("没有具体视频类型，需要检查后台功能");
                    }
                }
                if ("离线".equals(status)) {
                    youkuUrl = downPath;
                }

                mId= detailBean.getmId();
                jiexiType = detailBean.getJiexiType();
                // Message 6 runs setupDetailView, which needs detailBean and mId, so it is posted
                // only after both are assigned.
                sendMsg(6);
                // Path "chrome": use the ready URL or ask the socket server for one. If playUrl is
                // still empty after 15 s and the screen is running, fall back to the web player.
                if ("chrome".equals(jiexiType)) {
                    if (org.apache.commons.lang3.StringUtils.isEmpty(detailBean.getChromeYoukuM3U8())) {
                        requestYoukuUrl();
                    } else {
                        playUrl =detailBean.getChromeYoukuM3U8();
                        sendMsg(2);
                    }
                    x.task().postDelayed(new Runnable() {
                        public void run() {
                            if (isRunning) {
                                if (org.apache.commons.lang3.StringUtils.isEmpty( playUrl)) {
                                    switchToWebPlayer();
                                }
                            }
                        }
                    }, 15000);
                }

                // Path "webview": load the page now. After 15 s, if there is still no playUrl and
                // the player is not playing or sits at position 0 or less, ask the socket server
                // instead.
                if ("webview".equals(jiexiType)) {
                    switchToWebPlayer();
                    x.task().postDelayed(new Runnable() {
                        public void run() {
                            if (isRunning) {
                                if (org.apache.commons.lang3.StringUtils.isEmpty( playUrl)) {
                                    if (!player.isPlayingVideo() ||player.getCurrentPosition() <= 0) {
                                        requestYoukuUrl();
                                    }
                                }
                            }
                        }
                    }, 15000);
                }

                // These three sources play youkuUrl as it is, unless the episode is offline, in
                // which case onFinished plays downPath.
                if (("戏缘".equals(from) || "mp4".equals(from) || "cctv".equals(from)) && !"离线".equals(status)) {
                    playUrl = youkuUrl;
                    sendMsg(2);
                }
                // A direct m3u8 from the server sets youkuDirect, so URLs found later by the
                // WebView or the HTML upload no longer restart playback.
                if ("优酷".equals(from) && !"离线".equals(status) && !org.apache.commons.lang3.StringUtils.isEmpty(detailBean.getYoukuM3U8())) {

                    playUrl = detailBean.getYoukuM3U8();
                    sendMsg(2);
                    youkuDirect = true;
                }
                coverImg = detailBean.getCoverImg();
                name = detailBean.getName();
                if (!org.apache.commons.lang3.StringUtils.isEmpty(detailBean.getSummary())) {
                    summary = detailBean.getSummary();
                }
                downAppPath = url;
                // haveCollect 0 hides both collect buttons; otherwise the view shown follows
                // collectStatus.
                if (detailBean.getHaveCollect() == 0) {
                    $(R.id.uncollect).setVisibility(View.GONE);
                    $(R.id.collect).setVisibility(View.GONE);
                } else {
                    collectStatus = detailBean.getCollectStatus();
                    if (collectStatus == 1) {
                        collectView.setVisibility(View.VISIBLE);
                        uncollectView.setVisibility(View.GONE);
                    } else {
                        collectView.setVisibility(View.GONE);
                        uncollectView.setVisibility(View.VISIBLE);
                    }
                }
                if (detailBean.getHaveDown() == 0) {
                    $(R.id.fun_down).setVisibility(View.GONE);
                } else {
                    $(R.id.fun_down).setVisibility(View.VISIBLE);
                }
                if (detailBean.getHaveAirplay() == 0) {
                    $(R.id.fun_projection_screen).setVisibility(View.GONE);
                } else {
                    $(R.id.fun_projection_screen).setVisibility(View.VISIBLE);
                }

                // Hands the resolved playUrl and videoMid to the cast screen; before a URL exists
                // it only shows a "please wait" toast.
                $(R.id.fun_projection_screen).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!org.apache.commons.lang3.StringUtils.isEmpty( playUrl)) {
                            Intent intent = new Intent(hostActivity, DLNADemoActivity.class);
                            Bundle b = new Bundle();
                            b.putString("DLNA_url", playUrl);
                            b.putString("videoMId", videoMid);
                            intent.putExtras(b);
                            startActivity(intent);
                        }else {
                            TrStatic.showToastMessage("视频地址获取中，请稍后再试");
                        }
                    }
                });
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {com.orhanobut.logger.Logger.d(ex);}
            @Override
            public void onCancelled(Callback.CancelledException cex) {}
            // Offline playback is started from the finish callback instead of onSuccess, so it
            // does not depend on the detail response being parsed.
            @Override
            public void onFinished() {
                if ("离线".equals(status)) {
                    playUrl = downPath;
                    sendMsg(2);
                }
            }
        });
    }


    private String defaultTitle = "一起聊聊呗";

    /**
     * Runs through message 6 after the detail has been parsed. It builds the comment panel for
     * mId, inflates the summary header that opens and closes bottom_dialog, appends the episode
     * list to episodeList, and scrolls the episode row so the current vIndex comes first.
     */
    public void setupDetailView() {
        episodeDialog = new CommentPanel(hostActivity, mId, funType, "1", detailType) {
            @Override
            protected void onCommentCallback(CommenCallBackBean result) {
            }
        };
        episodeDialog.bindDefaultViews();
        episodeDialog.getRefreshLayout().setEnableRefresh(false);
        summaryView = LayoutInflater.from(hostActivity).inflate(R.layout.video_summary_title, null);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        summaryView.setLayoutParams(p);
        summaryView.findViewById(R.id.a_summary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $(R.id.bottom_dialog).setVisibility(View.VISIBLE);
            }
        });
        $(R.id.close_summary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $(R.id.bottom_dialog).setVisibility(View.GONE);
            }
        });



        // addAll appends, so episodeList holds what earlier calls added plus this response's list.
        episodeList.addAll(detailBean.getList());
        episodeRecycler = summaryView.findViewById(R.id.jishu);
        setupEpisodeAdapter();
        episodeDialog.scrollToChild(summaryView);
        ((TextView) summaryView.findViewById(R.id.title)).setText(detailBean.getName());
        // An empty content field hides the summary link; otherwise the text goes into the summary
        // view of the bottom dialog.
        if (org.apache.commons.lang3.StringUtils.isEmpty(detailBean.getContent())) {
            summaryView.findViewById(R.id.a_summary).setVisibility(View.GONE);
        }else {
            if (summaryExpanded) {
                onAdHidden();
            }
            ((TextView) findViewById(R.id.summary)).setText(detailBean.getContent());
        }
        if (summaryView != null){
            // The episode chooser is hidden when the detail has no episodes.
            if (detailBean.getList().size() == 0){
                summaryView.findViewById(R.id.choose_index).setVisibility(View.GONE);
            }else {
                summaryView.findViewById(R.id.choose_index).setVisibility(View.VISIBLE);
            }
        }
        ((StaggeredGridLayoutManager) episodeRecycler.getLayoutManager()).scrollToPositionWithOffset(vIndex, 0);
    }

    /**
     * Shows the episodes as a single horizontal row. Each item is labelled with its 1-based
     * position, so position 0 shows "1", and the selected item is coloured green.
     */
    public void setupEpisodeAdapter() {
        episodeRecycler.setItemAnimator(new DefaultItemAnimator());

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        episodeRecycler.setLayoutManager(gridLayoutManager);
        episodeAdapter = new BaseListAdapter(episodeList) {
            @Override
            protected int getItemType(Object item) {
                return itemLayout((RemenBean.Item) item);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List items, Object item, int position, int size) {
                bindItem(holder, items, (RemenBean.Item) item, position, size);
            }

            protected int itemLayout(RemenBean.Item bean) {
                return R.layout.video_remen_item;
            }

            protected void bindItem(CommonViewHolder holder, List<RemenBean.Item> videoItemList, RemenBean.Item bean, int position, int size) {
                holder.setText2(R.id.remen_title, (position + 1) + "");
                if (bean.getSelected() == 1) {
                    holder.setText2(R.id.remen_title, (position + 1) + "").setTextColor(getResources().getColor(R.color.green));
                } else {
                    holder.setText2(R.id.remen_title, (position + 1) + "").setTextColor(getResources().getColor(R.color.black));
                }
                // Finishing this screen before launching the chosen episode makes its onDestroy
                // save history and the last index, and only the episode fields plus this screen's
                // from value are carried over.
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        RemenBean bean2 = new RemenBean();
                        bean2.setmId(bean.getmId());
                        bean2.setParentMId(bean.getParentMId());
                        bean2.setvIndex(bean.getvIndex());
                        bean2.setTitle(bean.getTitle());
                        bean2.setStatus(bean.getStatus());
                        bean2.setDetailType(bean.getDetailType());
                        bean2.setFun(bean.getFun());
                        bean2.setCoverImg(bean.getCoverImg());
                        bean2.setFrom(from);
                        VideoLauncher.refreshRemenItem(bean2);

                    }
                });
            }
        };
        episodeRecycler.setAdapter(episodeAdapter);
    }

    /**
     * Called on each onResume when the build has DLNA. Polling starts only when a device is
     * selected, and the play and pause buttons swap visibility after sending their command.
     */
    public void setupDlnaControls() {
        positionStartView = findViewById(R.id.ctrl_position_info_start);
        positionEndView = findViewById(R.id.ctrl_position_info_end);
        seekBar = (SeekBar) findViewById(R.id.ctrl_seek_position);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        if (BaseApplication.currentDlnaDevice != null) {
            positionRepeater.start(0);
            volumeRepeater.start(0);
        }

        findViewById(R.id.dlna_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DLNACastManager.getInstance().play();
                findViewById(R.id.dlna_play).setVisibility(View.GONE);
                findViewById(R.id.dlna_pause).setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.dlna_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DLNACastManager.getInstance().pause();

                findViewById(R.id.dlna_play).setVisibility(View.VISIBLE);
                findViewById(R.id.dlna_pause).setVisibility(View.GONE);
            }
        });

        findViewById(R.id.out_airplay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the cast also clears the global device, so checkAirplayState hides the
                // overlay and the pollers send nothing on their next tick.
                DLNACastManager.getInstance().stop();
                BaseApplication.currentDlnaDevice = null;
                checkAirplayState();
            }
        });
    }

    public io.socket.client.Socket socket;

    /**
     * Opens a new socket to TrStatic.appTag and disconnects any previous one first. It logs in
     * with role, mId and uuid so the server can address this screen. "m3u8" events carry a play
     * URL in args[0], which is applied on the UI thread, and "msg" events are forwarded as text.
     * Exceptions are swallowed and leave socket as it was.
     */
    public void connectSocket() {
        try {
            io.socket.client.IO.Options o = new io.socket.client.IO.Options();
            o.forceNew = true;
            if (socket != null) {
                socket.disconnect();
            }
            socket = io.socket.client.IO.socket(TrStatic.appTag, o);
            if (!socket.connected()) {
                socket.connect();
                Map map = new HashMap();
                map.put("role", "app");
                map.put("mId", mId);
                map.put("uuid", uuid);
                socket.emit("login", TrStatic.mapToJson(map));
            }
            socket.on("m3u8", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    // The count is updated on the socket thread; playUrl and the report are
                    // handled on the UI thread.
                    m3u8Hits++;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            playUrl = args[0].toString();
                            sendMsg(2);
                            TrStatic.reportYoukuResult(mId, youkuUrl, playUrl);
                        }
                    });
                }
            });
            socket.on("msg", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    sendMsg(args[0].toString());
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Requires adManager from onCreate: the ad containers are handed to it before anything else.
     * It then wires the collect, download and ad controls and builds the player with its state
     * listener and fullscreen callbacks.
     */
    public void initPlayerViews() {
        hContainerWrap = findViewById(R.id.h_container_wrap);
        hContainerWrap.setVisibility(View.GONE);
        adManager.setHContainerWrap(hContainerWrap);

        closeImgWrap = (ViewGroup) findViewById(R.id.clode_img_wrap);
        adManager.setCloseView(closeImgWrap);
        adTimeView = findViewById(R.id.ad_time);
        adManager.setAdTimeView(adTimeView);
        containerView = (ViewGroup) findViewById(R.id.container);
        adManager.setContainerView(containerView);
        containerView.setVisibility(View.GONE);
        hContainer = (ViewGroup) findViewById(R.id.h_container);
        adManager.setHContainer(hContainer);
        loadingWrap = (RelativeLayout) findViewById(R.id.loading_wrap);
        playNotTrue = findViewById(R.id.play_not_true);
        playLoading = findViewById(R.id.play_loading);
        collectView = findViewById(R.id.collect);
        uncollectView = findViewById(R.id.uncollect);
        funWrap = findViewById(R.id.fun_wrap);
        funDown = findViewById(R.id.fun_down);




        if (TrStatic.isUserLevel(1)) {
            findViewById(R.id.vip_wrap).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.remove_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrStatic.showConfirmDialog(hostActivity, "加管理员好友，根据操作进行广告去除", "温馨提示", "去加好友", "取消", new TrStatic.OnCommonListener() {
                    @Override
                    public void callback(CommonResult2 result) {
                        if (result.getCode() == 1) {
                            TrStatic.showFeedbackPopup();
                        }
                    }
                });

            }
        });

        // Downloading needs a logged-in user; canDownLoad then handles the storage permission and
        // ends in canDownLoadCallBack.
        funDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TrStatic.checkLoggedIn(true)) {
                    canDownLoad("下载视频需要磁盘读写,需要文件管理权限，你可根据需求开关权限");
                }
            }
        });

        // The buttons swap at once and the new state is sent afterwards: a tap on collect sends
        // status 2, and a tap on uncollect sends status 1.
        collectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TrStatic.checkLoggedIn(true)) {
                    collectView.setVisibility(View.GONE);
                    uncollectView.setVisibility(View.VISIBLE);
                    saveCollect(2);
                }

            }
        });

        uncollectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TrStatic.checkLoggedIn(true)) {
                    collectView.setVisibility(View.VISIBLE);
                    uncollectView.setVisibility(View.GONE);
                    saveCollect(1);
                }

            }
        });

        hContainerWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrStatic.logVerbose("点击了浮窗");
            }
        });

        // Closing the ad overlay resumes the player and releases the ad views.
        closeImgWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.startPlaying();
                }
                hContainerWrap.setVisibility(View.GONE);
                containerView.setVisibility(View.GONE);
                releaseAdView();
            }
        });

        // Skipping the ad sets jumpPending, so the message 2 run ends in jumpToLastPosition and
        // actually starts the player.
        adTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                containerView.setVisibility(View.GONE);
                adTimeView.setVisibility(View.GONE);
                funWrap.setVisibility(View.VISIBLE);
                onAdHidden();
                releaseAdView();
                if (player != null) {
                    jumpPending = true;
                    sendMsg(2);
                }
            }
        });

        initClickListeners();

        viewHolder = (RelativeLayout) findViewById(R.id.view_holder);
        videoWrap = (RelativeLayout) findViewById(R.id.video_wrap);
        fullscreenHeader = (RelativeLayout) findViewById(R.id.rl_fullscreen_header);

        fullscreenController = (RelativeLayout) findViewById(R.id.rl_fullscreen_controller);

        headerBar = (RelativeLayout) findViewById(R.id.rl_header_bar);

        View view = findViewById(R.id.parent_view);

        // The helper attaches the player to parent_view; from here on the player field and the
        // helper's player are the same object.
        playerManager = new VideoPlayerHelper(hostActivity);
        playerManager.attach(view, null);
        playerManager.getPlayer().setmId(mId);
        player = playerManager.getPlayer();
        player.setPlayerListener(new DanmakuVideoPlayer.PlayerListener() {
            @Override
            public void onStartAfterPrepared() {}
            @Override
            public void onVideoSize(int width, int height) {
                refreshLogos();
            }
            @Override
            public void onError(int what, int extra) {
                String videoUrl = player.getCurrentPlayingUrl();
                if (videoUrl.indexOf(TrStatic.downVideoDir) > -1){
                    TrStatic.showToast("下载视频有问题，可删除后重新下载");
                }
                TrStatic.reportError("戏曲视频播放错误" + youkuUrl, "mId为" + mId + "videoUrl:" + videoUrl, null);
                try {
                    lastPlayPosition = player.getCurrentPosition();
                    player.onPlayerReset();
                    if (lastPlayPosition > 0) {
                        player.setInitPlayPosition(lastPlayPosition);
                        player.setUpDanmaku(youkuUrl, mId);
                        player.startPlaying();
                    }
                } catch (Exception exception2) {
                    TrStatic.reportError("戏曲视频重新连接错误" + youkuUrl, "mId为" + mId + "videoUrl:" + youkuUrl, exception2);
                }
            }
            @Override
            public void onPrepared() {}
            @Override
            public void onStateChanged(int state) {
                // Each state value gets its own branch. State 7 keeps the current position as the
                // start point, and state 1 (when logs are off) starts playback and shows the
                // function bar. State 5 may pause the ad, and state 2 marks playback as started
                // and clears loading and ad overlays.
                if (state == 7) {
                    Log.i("mama", "onADLoaded: 错我了"+state);
                    int currentPosition = player.getCurrentPosition();
                    player.setInitPlayPosition(currentPosition);
                }
                if (state == 1){
                    if (BaseApplication.enableLogs) {
                        Log.i("mama", "onADLoaded: 有权限");
                    }else {
                        Log.i("mama", "onADLoaded: 到这了");
                        if (player != null) {
                            jumpToLastPosition(true);
                        }
                        funWrap.setVisibility(View.VISIBLE);
                        onAdHidden();
                    }
                }
                if (state == 5) {
                    if (isLocked) {
                        if (BaseApplication.remoteConfig.getTxShiPinAD() == 1) {
                            pauseAd();
                        }
                    }
                    TrStatic.logVerbose("暂停了");
                }
                if (state == 2) {
                    playStarted = true;
                    // Logs the time since startTime when playback begins.
                    Log.d("preTme:", "" + (System.currentTimeMillis() - startTime));

                    refreshLogos();
                    loadingWrap.setVisibility(View.GONE);
                    containerView.setVisibility(View.GONE);
                    hContainerWrap.setVisibility(View.GONE);
                    releaseAdView();
                    TrStatic.logVerbose("播放了");
                }
            }
        });

        // Automatic rotation is turned off; fullscreen changes happen only through the buttons
        // that call toggleFullscreen.
        orientationUtils = new OrientationUtils(this, player);
        orientationUtils.setEnable(false);
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullscreen();
            }
        });

        player.setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String s, Object... objects) {
                super.onStartPrepared(s, objects);
            }

            @Override
            public void onAutoComplete(String s, Object... objects) {
                super.onAutoComplete(s, objects);
            }

            // Back in portrait the wrapper returns to full width and 200 dp height, for example
            // 600 px at density 3.
            @Override
            public void onQuitFullscreen(String s, Object... objects) {
                super.onQuitFullscreen(s, objects);
                hContainerWrap.setVisibility(View.GONE);
                if (orientationUtils != null) orientationUtils.backToProtVideo();
                android.view.ViewGroup.LayoutParams params = videoWrap.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
                videoWrap.setLayoutParams(params);

            }

            @Override
            public void onPlayError(String s, Object... objects) {
                super.onPlayError(s, objects);
            }

            // Height -1 is MATCH_PARENT, so the wrapper fills the screen while in fullscreen.
            @Override
            public void onEnterFullscreen(String s, Object... objects) {
                containerView.setVisibility(View.GONE);
                android.view.ViewGroup.LayoutParams params = videoWrap.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = -1;
                videoWrap.setLayoutParams(params);
            }
        });
    }

    public WebView webView;


    /**
     * Configures the hidden WebView used to resolve pages: network images are blocked, JavaScript
     * and DOM storage are on, cache is off and a desktop user agent is set. JsBridge is exposed as
     * window.APP so page scripts can call back into the activity.
     */
    public void initWebView() {
        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(chromeClient);
        WebSettings webSettings = webView.getSettings();

        webView.getSettings().setBlockNetworkImage(true);
        webSettings.setJavaScriptEnabled(true);//如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setDomStorageEnabled(true); //很多网页会缓存在 sessionStorage 或者localStorage上的数据在页面加载完成后需要读取这些数据 否则读不出来数据显示一个 error 错误，而这个时候很多webView的默认值是false 一般是要获取不到的 所以我们需要设置 true 将他保存在本地，下次加载的时候则可以读取了

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        String ua = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.130 Safari/537.36";
       webSettings.setUserAgentString(ua);
        webView.addJavascriptInterface(new JsBridge(), "APP");
    }

    /**
     * Message 7 handler. It creates the WebView on first use and loads a fixed resolver page built
     * from the video id held in youkuUrl.
     */
    public void loadYoukuPage() {

        if (webView == null) {
            initWebView();
        }
        String url = "http://jx.618g.com/?url=https://v.youku.com/v_show/id_" + youkuUrl + ".html";


        webView.loadUrl(url);
    }

    /**
     * Message 3 handler. It does nothing unless the detail has a webviewUrl; the user agent is
     * replaced only when useAgent is set, and the autoplay gesture rule comes from the detail.
     */
    public void loadWebviewUrl() {
        webView = (WebView) findViewById(R.id.webview);
        if (detailBean != null && detailBean.getWebviewUrl() != null) {
            String url = detailBean.getWebviewUrl();
            webView.setWebViewClient(webClient);
            webView.setWebChromeClient(chromeClient);
            WebSettings webSettings = webView.getSettings();

            webView.getSettings().setBlockNetworkImage(true);
            if (detailBean.useAgent){
                webSettings.setUserAgentString(detailBean.getAgent());
            }
            webSettings.setJavaScriptEnabled(true);//如果访问的页面中有Javascript，则webview必须设置支持Javascript
            webSettings.setDomStorageEnabled(true); //很多网页会缓存在 sessionStorage 或者localStorage上的数据在页面加载完成后需要读取这些数据 否则读不出来数据显示一个 error 错误，而这个时候很多webView的默认值是false 一般是要获取不到的 所以我们需要设置 true 将他保存在本地，下次加载的时候则可以读取了
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setMediaPlaybackRequiresUserGesture(detailBean.MediaPlaybackRequiresUserGesture);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webView.addJavascriptInterface(new JsBridge(), "APP");
            webView.loadUrl(url);
        }
    }


    /**
     * Once true, URLs found later by uploadHtml, ceShi or request interception no longer post
     * message 2.
     */
    public boolean youkuDirect = false;

    /**
     * url是否从服务器请求返回
     */
    private Boolean urlReady = false;


    /**
     * Places one logo over the visible picture, with percentages taken from the logo's w, h, t and
     * r fields. Example: video 1280x720 (ratio 0.5625) in a 1080x600 wrapper (0.5556) is
     * "shuxiang", so outHeight is 600 and outWidth is 1280*600/720 = 1067. A logo with w10 h8 t5
     * r3 gets 107x48 with top 30 and right 32 + (1080-1067)/2 = 38.
     */
    public void addLogoView(RemenBean.Logo logo) {
        RelativeLayout logoWrap = new RelativeLayout(hostActivity);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        layoutParams.addRule(RelativeLayout.LEFT_OF, 8);
        logoWrap.setLayoutParams(layoutParams);
        logoWrap.setVisibility(View.VISIBLE);
        getLogoWrap().addView(logoWrap);


        ImageView imageView = new ImageView(hostActivity);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(layoutParams1);
        logoWrap.addView(imageView);

        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) logoWrap.getLayoutParams();
        Double resultHeight;
        Double resultWidth;
        Double widthRatio;
        Double heightRatio;
        Double topRatio;
        Double rightRatio;
        int ls = videoWrap.getHeight();
        int videoHeight = player.getVideoHeight();
        int videoWidth = player.getVideoWidth();

        // A zero video size means no frame is known yet, so no size can be computed; the method
        // returns after adding the empty wrapper.
        if (videoWidth == 0 ) {
            return;
        }
        if (videoHeight == 0 ) {
            return;
        }


        // Comparing height/width ratios shows which side of the video touches the wrapper: a
        // taller video fills the height ("shuxiang") and a wider one fills the width
        // ("hengxiang").
        if (ArithUtil.divide(player.getVideoHeight(),player.getVideoWidth()) > ArithUtil.divide(videoWrap.getHeight(),videoWrap.getWidth())){
            com.orhanobut.logger.Logger.d("高度不满");
            Log.d("竖向--竖向","高度不满");
            screenOrientation = "shuxiang";
        }else {
            com.orhanobut.logger.Logger.d("宽度铺满");
            Log.d("竖向--横向","高度不满");
            screenOrientation = "hengxiang";
        }
        int outWidth;
        int outHeight;
        if (screenOrientation.equals("hengxiang")){
            outWidth = videoWrap.getWidth(); // 拿到播放器的宽度
            // DecimalFormat("0") rounds to a whole number (half-even) before parsing, for example
            // 1066.67 gives 1067.
            outHeight = Integer.parseInt(new DecimalFormat("0").format(ArithUtil.divideScaled(player.getVideoHeight() * outWidth, player.getVideoWidth(), 2)));
        }else {
            outHeight = ls;
            outWidth = Integer.parseInt(new DecimalFormat("0").format(ArithUtil.divideScaled(player.getVideoWidth() * outHeight, player.getVideoHeight(), 2)));
        }
        // Percent values become fractions with two decimals: w 10 becomes 0.10.
        widthRatio = ArithUtil.divideScaled(logo.getW().intValue(),100.0, 2);
        heightRatio = ArithUtil.divideScaled(logo.getH().intValue(),100.0, 2);
        topRatio = ArithUtil.divideScaled(logo.getT().intValue(),100.0, 2);
        int right = logo.getR();
        rightRatio = ArithUtil.divideScaled(right,100.0, 2);
        if (!org.apache.commons.lang3.StringUtils.isEmpty(logo.getLogoUrl())) {
            TrStatic.loadImage2(imageView, logo.getLogoUrl());
        }else {
            TrStatic.loadResourceImage(imageView, R.drawable.video_logo);
        }


        resultWidth = ArithUtil.multiply(Double.parseDouble(outWidth + ""), widthRatio);
        resultHeight = ArithUtil.multiply(Double.parseDouble(outHeight + ""), heightRatio);
        Double topHeight = ArithUtil.multiply(Double.parseDouble(outHeight + ""), topRatio);
        Double rightWidth = ArithUtil.multiply(Double.parseDouble(outWidth + ""), rightRatio);
        DecimalFormat df = new DecimalFormat("0");

        int topWidth = Integer.parseInt(df.format(topHeight));
        int rWidth = Integer.parseInt(df.format(rightWidth));

        int resultHWidth = Integer.parseInt(df.format(resultHeight));
        int resultHRWidth = Integer.parseInt(df.format(resultWidth));
        rlp.height = resultHWidth;
        rlp.width = resultHRWidth;
        // The offset covers the letterbox bands: a width-filling video is moved down by half the
        // spare height, and a height-filling one is moved in by half the spare screen width.
        if (screenOrientation.equals("hengxiang")){
            topWidth += ((ls - outHeight) / 2);
        }else {
            rWidth += ((TrStatic.getScreenWidth()-outWidth)/2);
        }
        rlp.setMargins(0, topWidth, rWidth, 0);
        logoWrap.setLayoutParams(rlp);

    }

    /**
     * Rewritten by each addLogoView call; it records which side of the video fills the wrapper.
     */
    String screenOrientation = "hengxiang";

    public void releaseAdView(){if (adManager != null) {adManager.release();}}

    /**
     * Clears the logo layer and adds one view per entry in detailBean.logoList. It runs when the
     * video size is known, when playback starts and after rotation, because positions depend on
     * the current wrapper size.
     */
    public void refreshLogos(){
        Log.d("addZheZHao===>", "1");
        getLogoWrap().removeAllViews();
        if (detailBean != null) {
            if (detailBean.logoList != null) {
                for (RemenBean.Logo logo : detailBean.logoList) {
                    addLogoView(logo);
                }
            }
        }
    }

    /**
     * Sends the scraped page HTML as a JSON body {"html": ...} with mId and detailType. When the
     * reply comes back with hitCache == 2, its youkuId becomes playUrl. Playback restarts only if
     * no direct URL is in use and playback has not started, and message 5 then tears down the
     * WebView.
     */
    public void uploadHtml(String html){
        RequestParams params = TrStatic.buildRequestParams( TrStatic.apiHost + "/insertHtml");
        params.addQueryStringParameter( "mId", mId);
        params.addQueryStringParameter( "detailType", detailType + "");
        JSONObject params1 = new JSONObject();
        try {
            params1.put("html", html);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(params1.toString());
        TrStatic.postWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onFinished() {}
            @Override
            public void onSuccess(String result, int hitCache) {
                if (hitCache == 2) {
                    ResultBean king = ResultParser.parseResult(result, RemenBean.class);
                    RemenBean detail = (RemenBean) king.getData();
                    detail.getList();
                    playUrl = detail.getYoukuId();
                    urlReady = true;
                    if (!youkuDirect) {
                        if (playStarted) {
                        }else {
                            sendMsg(2);
                        }
                    }
                    sendMsg(5);
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
            @Override
            public void onCancelled(Callback.CancelledException cex) {}
        });
    }

    /**
     * Turns the screen through orientationUtils and opens the player's fullscreen window.
     */
    public void toggleFullscreen() {
        orientationUtils.resolveByClick();
        player.startWindowFullscreen(hostActivity, true, true);
    }

    public RelativeLayout getLogoWrap() {
        return getPlayer().getGsyLogoWrap();
    }

    /**
     * Returns whatever current player the helper's player reports, so logo overlays follow that
     * instance rather than the player field.
     */
    public DanmakuVideoPlayer getPlayer() {return ((DanmakuVideoPlayer) playerManager.getPlayer().getCurrentPlayer());}

    public void onAdHidden() {}

    /**
     * Returns at once when TrStatic.isFeatureDisabled() is true. Otherwise it opens a new socket
     * and asks the server to resolve youkuUrl for this mId and uuid; the answer arrives as the
     * "m3u8" event handled in connectSocket.
     */
    public void requestYoukuUrl() {
        if (TrStatic.isFeatureDisabled()) {
            return;
        }
        connectSocket();
        Map map = new HashMap();
        map.put("uuid", uuid);
        map.put("mId", mId);
        map.put("youkuId", youkuUrl);
        socket.emit("youkuId", TrStatic.mapToJson(map));
    }

    /**
     * Used only for from "优酷". A direct m3u8 from the detail is played and sets youkuDirect, and
     * in both cases message 3 loads the detail's webviewUrl.
     */
    public void switchToWebPlayer() {
        if ("优酷".equals(from)){
            if (!org.apache.commons.lang3.StringUtils.isEmpty(detailBean.getYoukuM3U8())) {
                playUrl = detailBean.getYoukuM3U8();
                sendMsg(2);
                youkuDirect = true;
                sendMsg(3);
            }else {
                sendMsg(3);
            }
        }
    }

    /**
     * Step added per volume key press while casting; it grows by 2 each time the device ignores a
     * change and is capped at 9.
     */
    private int volumeInterval = 1;


    /**
     * "优酷" items are saved as type 1001 keyed by parentMid, and the other three sources as type 1
     * keyed by mId. Other from values leave type and id unset. The status argument is 1 from the
     * uncollect button and 2 from the collect button.
     */
    public void saveCollect(int status) {
        CollectBean cb = new CollectBean();
        if ("优酷".equals(from)) {
            cb.setCollectType(1001);
            cb.setCollectId(parentMid);
        }
        if ("戏缘".equals(from) || "mp4".equals(from) || "cctv".equals(from)) {
            cb.setCollectType(1);
            cb.setCollectId(mId);
        }
        cb.setCoverImg(coverImg);
        cb.setSummary(summary);
        cb.setStatus(status);
        cb.setDetailType(detailType);
        cb.setTitle(title);
        cb.setParentMId(parentMid);
        cb.setvIndex(vIndex);
        TrStatic.collectItem(cb);
    }

    /**
     * Shows the animated loading image in place of the not-available image.
     */
    public void showLoading() {
        playNotTrue.setVisibility(View.GONE);
        playLoading.setVisibility(View.VISIBLE);
        TrStatic.loadLocalImage(playLoading, R.drawable.loading);
    }


    /**
     * Set in onPause only when video was playing, so onResume resumes only what the user had
     * running.
     */
    public boolean pausedWhilePlaying = false;

    @Override
    protected void onResume() {
        // Builds the cast controls again on each resume, because the device may have changed on
        // another screen; start() replaces any existing polling chain.
        if (BaseApplication.buildConfig.isHasDLNA()){
            setupDlnaControls();
            checkAirplayState();
        }

        if (pausedWhilePlaying) {
            pausedWhilePlaying = false;
            if (player != null) {
                player.resumePlayback();
            }
        }
        super.onResume();
    }

    /**
     * The playing state is read before super.onPause and before the player is paused, because
     * afterwards it would always read as paused.
     */
    @Override
    protected void onPause() {
        if ((player != null) && player.isPlayingVideo()) {
            pausedWhilePlaying = true;
        }
        super.onPause();
        if (player != null) player.pausePlayback();
        positionRepeater.stop();
        volumeRepeater.stop();

    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * Hides the cast overlay first. If the selected device is casting this videoMid, it shows the
     * overlay, marks castActive and lets the overlay swallow every touch so the player below
     * cannot be used. It then pauses the local player after 200 ms.
     */
    public void checkAirplayState() {
        findViewById(R.id.airplay_layout).setVisibility(View.GONE);
        DLNADeviceBean device = BaseApplication.currentDlnaDevice;
        if (device != null && videoMid.equals(device.getVideoMId())) {
            castActive = true;
            findViewById(R.id.airplay_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.airplay_layout).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            if (player != null) {
                x.task().postDelayed(new Runnable() {
                    public void run() {
                        player.pauseVideo();
                    }
                }, 200);
            }
        }
    }



    /**
     * Releases the WebView and proxy server, then saves the last episode index and the history
     * row. It releases the player and ads and disconnects the socket before calling super.
     */
    @Override
    protected void onDestroy() {
        if (webView != null){
            webView.destroy();
        }
        if (proxyServer != null) {
            x.task().run(new Runnable() {
                public void run() {
                    proxyServer.stop();
                }
            });
        }
        // 如果当前播放器存在
        if (player != null) {
            // 获取当前播放的position
            long historyTime = player.getCurrentPosition();
            // Stores the episode index under parentMid; onCreate reads it back when it is given
            // vIndex -1.
            TrStatic.saveCacheString(parentMid,vIndex + "");

            // 播放历史保存
            if (history != null && detailBean != null) {
                // When less than 6000 ms remain, the saved time is "0", so the next visit starts
                // over: with duration 3600000 and position 3596000 the gap is 4000.
                if (player.getDuration() != 0 && player.getDuration() - player.getCurrentPosition() < 6000 ){
                    history.setHistoryTime("0");
                }else {
                    history.setHistoryTime(historyTime + "");
                }
                history.setUuid(TrStatic.getUuid());
                history.setCateGory(detailBean.getCateGory());
                history.setmId(detailBean.getmId());
                history.setTitle(detailBean.getTitle());
                history.setSummary(detailBean.getSummary());
                history.setvIndex(vIndex);
                history.setParentMId(parentMid);

                history.setCoverImg(detailBean.getCoverImg());
                history.setDuration(player.getDuration() + "");
                history.setUrl(detailBean.getYoukuId());
                history.setFromWhere(detailBean.getFrom());
                history.setParentName(detailBean.getParentName());
                history.sethType(funType);
                history.setYuliu1(detailType);

                history.setUpdated_at(TrStatic.getCurrentTimeSeconds());
                history.setStatus(1);
                // Only a position above 0 is saved. The old row for the same mId is deleted first,
                // so the save replaces it instead of adding a duplicate.
                if (historyTime > 0) {
                    try {
                        dbManager.deleteById(History.class, history.getmId());
                        dbManager.save(history);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (playerManager != null) {
            playerManager.release2();
            playerManager = null;
        }
        player = null;
        releaseAdView();
        if (socket != null) {
            socket.disconnect();
        }
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * While casting, the volume keys change the TV volume and are consumed, so the phone volume
     * stays the same. Example: tvVolume 20 with step 1 sends 21. If a check 500 ms later still
     * reads 20, the step becomes 3 and the next press sends 23. Down presses stop at 0.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (BaseApplication.currentDlnaDevice != null) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                TrStatic.showDebugMessage("音量+ 按");
                if (volumeInterval > 8) {
                    volumeInterval = 9;
                }
                int addVolume = tvVolume + volumeInterval;
                Log.d("VolumeKey", "音量+ 按上");
                Log.d("v---->volume_interval", "" + volumeInterval);
                DLNACastManager.getInstance().setVolume(addVolume);
                x.task().postDelayed(new Runnable() {
                    private void onVolumeResult(Integer vol, String str) {
                        if (vol == null) return;
                        Log.d("v---->2", "integer-" + vol + "tvVolume-" + tvVolume);
                        // The same volume after a change means the device did not apply it, so the
                        // next press takes a bigger step; any other value becomes the new base.
                        if (vol == tvVolume) {
                            volumeInterval = volumeInterval + 2;
                            Log.d("v---->volume_interval", "" + volumeInterval);
                        }else {
                            tvVolume = vol;
                        }
                    }
                    @Override
                    public void run() {
                        DLNACastManager.getInstance().getVolumeInfo(BaseApplication.currentDlnaDevice.getDevice(), (vol, str) -> this.onVolumeResult(vol, str));
                    }
                }, 500);
                return true;
            }else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (volumeInterval > 8) {
                    volumeInterval = 9;
                }
                int addVolume = tvVolume - volumeInterval;
                Log.d("v---->3", "" + addVolume);
                Log.d("v---->volume_interval", "" + volumeInterval);
                if (addVolume < 0) {
                    addVolume = 0;
                }
                DLNACastManager.getInstance().setVolume(addVolume);
                x.task().postDelayed(new Runnable() {
                    private void onVolumeResult(Integer vol, String str) {
                        if (vol == null) return;
                        // At volume 0 the step is not increased, because 0 is the floor set above
                        // and not a sign that the device ignored the change.
                        if (vol == tvVolume && vol != 0){
                            volumeInterval = volumeInterval + 2;
                        }else {
                            tvVolume = vol;
                        }
                    }

                    @Override
                    public void run() {
                        DLNACastManager.getInstance().getVolumeInfo(BaseApplication.currentDlnaDevice.getDevice(), (vol, str) -> this.onVolumeResult(vol, str));
                    }
                }, 500);
                Log.d("VolumeKey", "音量- 按下");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        com.orhanobut.logger.Logger.d("切换了屏幕");
        screenOrientation.equals("shuxiang");
        // Logos are redrawn on a later loop, after the new orientation has been laid out, and only
        // if the screen is still running.
        x.task().postDelayed(new Runnable() {
            public void run() {
                if (isRunning) {
                    refreshLogos();
                }
            }
        }, 0);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int orientation = getResources().getConfiguration().orientation;
        }
    }
    /**
     * This runnable and resizeRunnable each cancel the other before running, so a pending restore
     * and a pending resize do not both run.
     */
    Runnable restoreRunnable = new Runnable() {
        public void run() {
            x.task().removeCallbacks(resizeRunnable);
            refreshLogos();
        }
    };
    /**
     * Resets the wrapper to full width and 200 dp height. It redraws logos now and again after 200
     * ms, once layout has given the wrapper its new size.
     */
    Runnable resizeRunnable = new Runnable() {
        public void run() {
            x.task().removeCallbacks(restoreRunnable);
            ViewGroup.LayoutParams param = videoWrap.getLayoutParams();
            param.width = -1;
            param.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
            videoWrap.setLayoutParams(param);
            refreshLogos();
            x.task().postDelayed(new Runnable() {
                public void run() {
                    refreshLogos();
                }
            }, 200);
        }
    };

    public int posX = -1, posY = -1;

    /**
     * Called after the download permission step. It refuses when the episode is already offline
     * and otherwise asks for a download URL for this mId, detailType and funType.
     */
    @Override
    public void canDownLoadCallBack() {
        if (TrStatic.checkLoggedIn(true)) {
            if ("离线".equals(status)) {
                TrStatic.showToastInContext(hostActivity, "现在已经是离线视频了");
                return;
            }
            DownFile downFile = new DownFile();
            downFile.setMid(mId);
            downFile.setDetailType(detailType);
            downFile.setFun(funType);
            TrStatic.trackEvent("downVideo", "downVideo");
            TrStatic.fetchDownloadUrl(downFile, dActivity);
        }
    }

    /**
     * Cast status events keep the play and pause buttons in step: code 20005 shows play and code
     * 20003 shows pause.
     */
    @Override
    public void doEvent(EventMessage msg) {
        if (20005 == msg.getCode()) {
            findViewById(R.id.dlna_play).setVisibility(View.VISIBLE);
            findViewById(R.id.dlna_pause).setVisibility(View.GONE);
        }
        if (20003 == msg.getCode()) {
            findViewById(R.id.dlna_play).setVisibility(View.GONE);
            findViewById(R.id.dlna_pause).setVisibility(View.VISIBLE);
        }
        super.doEvent(msg);
    }

    /**
     * Runs the message codes posted across the class, and does nothing once the screen is no
     * longer running. Code 2 starts playback of playUrl, 3 loads webviewUrl, 4 reports the
     * resolved source, 5 destroys the WebView, 6 builds the detail panel, 7 loads the resolver
     * page and 8 re-posts code 2.
     */
    @Override
    public void doHandler(Message message) {
        if (!isRunning) {
            System.out.print("dafasdf");
            return;
        }
        if (message.what == 2) {
            if (castActive) {
                return;
            }
            DanmakuVideoPlayer currentPlayer = player;
            if (currentPlayer == null) {
                return;
            }
            String currentPlayingUrl = currentPlayer.getCurrentPlayingUrl();
            // A repeated request for the URL already playing is ignored, so several sources
            // finding the same address do not restart the video.
            if (!org.apache.commons.lang3.StringUtils.isEmpty(currentPlayingUrl) && currentPlayingUrl.equals(playUrl) && player.isPlayingVideo()) {
                return;
            }
            Long startPosition = 0L;
            if (detailBean != null) {
                // The detail's start position is the lowest resume point.
                startPosition = new Long(detailBean.getStartPosition());
                player.setStartPositon(startPosition);
                player.setInitPlayPosition(startPosition);
            }
            try {
                history = dbManager.findById(History.class, mId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (history == null) {
                history = new History();
            }
            historyTime = history.historyTime;
            if (historyTime != null) {
                Long lastTime = 0L;
                try {
                    lastTime = Long.parseLong(historyTime);
                } catch (Exception e) {
                }
                // Resume rule: a history time within 10 of the stored duration restarts at
                // startPosition, and otherwise the larger of history time and start position is
                // used. Example: start 5000 and history 120000 resume at 120000.
                if (player != null) {
                    // 接近播放结束时从起始位置播放
                    if (history.getDuration() != null
                            && (long) Double.parseDouble(history.getDuration()) - lastTime < 10L) {
                        lastTime = startPosition;
                    }
                    Long initPosition = lastTime.longValue() >= startPosition.longValue() ? lastTime : startPosition;
                    player.setInitPlayPosition(initPosition);
                } else {
                    TrStatic.showToast("错误");
                }
            }
            if (org.apache.commons.lang3.StringUtils.isEmpty(playUrl)) {
                TrStatic.reportError("视频地址错误" + playUrl, "videoYoukuACtivity", null);
            } else {
                DanmakuVideoPlayer targetPlayer = player;
                if (targetPlayer != null) {
                    targetPlayer.setUpDanmaku(playUrl, mId);
                }
            }
            // The player is set up without starting; jumpToLastPosition starts it only if
            // jumpPending was set.
            if (!org.apache.commons.lang3.StringUtils.isEmpty(playUrl)) {
                jumpToLastPosition(false);
            }
        }
        if (message.what == 3) {
            loadWebviewUrl();
        }
        if (message.what == 4) {
            TrStatic.reportYoukuResultBackup(mId, youkuUrl, sourceTitle);
        }
        if (message.what == 5) {
            webView.loadUrl("about:blank");
            webView.destroy();
        }
        if (message.what == 6) {
            setupDetailView();
        }
        if (message.what == 7) {
            loadYoukuPage();
        }
        if (message.what == 8) {
            sendMsg(2);
        }
        super.doHandler(message);
    }

    String remark = "";

    /**
     * Pauses the player for calls. Ringing pauses and sets pausedByCall only if video was playing,
     * and answering always pauses. Returning to idle resumes only when pausedByCall is set and the
     * player is stopped, then clears the flag.
     */
    public PhoneStateListener phoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                com.orhanobut.logger.Logger.d("当电话打进来时");
                if (player != null) {
                    if (player.isPlayingVideo()) {
                        pausedByCall = true;
                        player.pauseVideo();
                    }
                }
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                if (player != null) {
                    player.pauseVideo();
                }
                com.orhanobut.logger.Logger.d("接电话");
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                if (player != null) {
                    if (pausedByCall == true) {
                        if (!player.isPlayingVideo()) {
                            player.startPlaying();
                            pausedByCall = false;
                        }
                    }
                }
                com.orhanobut.logger.Logger.d("闲置状态");
            }
        }
    };

    int funType = 1;

    /**
     * Same values as the message codes that doHandler compares as literal numbers.
     */
    public final int codeOne = 1;
    public final int codeTwo = 2;
    public final int codeThree = 3;
    public final int codeFour = 4;
    public final int codeFive = 5;
    public final int codeSix = 6;
    public final int codeSeven = 7;
    public final int codeEight = 8;

    public boolean summaryExpanded = false;
    private boolean pausedByCall = false;


    public History history = new History();

    /**
     * Set in onCreate and by the ad-skip tap; jumpToLastPosition does nothing until it is true.
     */
    private boolean jumpPending = false;
    /**
     * Starts the player; the resume position was already set by doHandler through
     * setInitPlayPosition. A toast is shown when history holds a time.
     */
    public void jumpToLastPosition(boolean triggerRefresh) {
        if (player == null || !jumpPending) {
            return;
        }
        String url =player.getCurrentPlayingUrl();
        player.startPlaying();
        if (history.historyTime != null) {
            TrStatic.showToast("已跳转至上次播放位置");
        }
    }
    String noteText = "";

    private int sourceIndex = -1;

    /**
     * Copy of the stored History.historyTime, parsed to a long in doHandler.
     */
    private String historyTime = null;

    /**
     * A random id for this screen joined to the device uuid; it is sent on socket login and
     * requests so replies can be matched to this screen.
     */
    public String uuid = UUID.randomUUID() + "_" + TrStatic.getUuid();
    List episodeList = new ArrayList<>();

    String sourceTitle;


    /**
     * Order matters here. Extras and the proxy come first, because loadDetail rewrites URLs to
     * proxyPort, and adManager is built before initPlayerViews hands it views. initPlayerViews
     * must run before any message 2, so that player exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("url");
            parentMid = extras.getString("parentMId");
            vIndex = extras.getInt("vIndex");
            from = extras.getString("from");
            detailType = extras.getString("detailType");
            title = extras.getString("title");
            status = extras.getString("status");
            downPath = extras.getString("downPath");
            youkuUrl = extras.getString("videoUrl");
            // funType defaults to 1, and a 0 is also turned into 1, because it is used as the
            // download category and the history type.
            funType = extras.getInt("fun", 1);
            videoMid = parentMid + "_" + vIndex;
        }
        if (funType == 0) {
            funType = 1;
        }
        if (org.apache.commons.lang3.StringUtils.isEmpty(parentMid) && BaseApplication.isDebugServer){
            TrStatic.showToastMessage("缺少parentMId");
        }

        proxyServer = new TtsRequestHandler(9120);

        // Port 9120 is tried first. If starting fails, a server on port 0 gets a port from the
        // system and the actual port is read back.
        try {
            proxyServer.start();
            proxyPort = 9120;
        } catch (IOException e) {
            // 端口被占用时改用系统分配的端口
            proxyServer = new TtsRequestHandler(0);
            try {
                proxyServer.start();
                proxyPort = proxyServer.getListeningPort();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
        // Offline mode reads the newest DownFile row for this mid and category, ordered by
        // created_at DESC. It builds a minimal detailBean from that row and uses the row's mid as
        // parentMId when the row has none.
        if ("离线".equals(status)) {
            mId = extras.getString("mId");
            List<DownFile> lists = new ArrayList<>();
            try {
                lists = BaseApplication.downFileDb.select("select * from downfile where mid = ? and cateGory =? order by created_at DESC", mId, funType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lists.size() > 0) {
                downPath = lists.get(0).getPath();
                detailBean = new RemenBean();
                detailBean.setmId(lists.get(0).getMid());
                if (StringUtils.isEmpty(lists.get(0).getParentMId())) {
                    detailBean.setParentMId(lists.get(0).getMid());
                } else {
                    detailBean.setParentMId(lists.get(0).getParentMId());
                }
                detailBean.setvIndex(lists.get(0).getvIndex());
                detailBean.setTitle(lists.get(0).getTitle());
                detailBean.setCoverImg(lists.get(0).getCoverImg());
            } else {
                TrStatic.showToast("下载文件不存在");
            }
        }

        // An empty from is treated as "优酷"; every branch below inflates the same layout.
        if (org.apache.commons.lang3.StringUtils.isEmpty(from)){
            from = "优酷";
        }
        if ("戏缘".equals(from)|| "mp4".equals(from) || "cctv".equals(from) || "离线".equals(status)) {
            setContentView(R.layout.activity_video_gsy_beta);
        } else if ("优酷".equals(from)) {
            setContentView(R.layout.activity_video_gsy_beta);
        } else {
            setContentView(R.layout.activity_video_gsy_beta);
        }
        barInit = false;
        Minit(this);
        checkAirplayState();
        adManager = new AdManager(this, new AdManager.AdListener() {});

        hostActivity = this;
        // vIndex -1 restores the episode index saved by onDestroy for this parentMid, or 0 if none
        // was saved.
        if (vIndex == -1) {
            String lastJishu = TrStatic.getCachedString(parentMid);
            if (!org.apache.commons.lang3.StringUtils.isEmpty(lastJishu)) {
                vIndex = Integer.parseInt(lastJishu);
            }else {
                vIndex = 0;
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        initPlayerViews();
        // A URL given in the extras plays at once, and the detail request follows 200 ms later;
        // otherwise the detail request alone decides what plays.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(youkuUrl)) {
            playUrl = youkuUrl;
            sendMsg(2);
            x.task().postDelayed(new Runnable() {
                public void run() {
                    if (isRunning) {
                        loadDetail();
                    }
                }
            }, 200);
        }else {
            loadDetail();
        }

        try {
            // Playback is requested now unless the remote ad flag is 1 and an ad is showing; in
            // that case the ad-skip and close handlers start playback later.
            if (BaseApplication.remoteConfig.getTxShiPinAD() != 1 || !isAdShowing()) {
                showLoading();
                if (player != null) {
                    jumpPending = true;
                    sendMsg(2);
                }
                funWrap.setVisibility(View.VISIBLE);
                onAdHidden();
            }
        } catch (Exception e) {
            Log.i("mama", "onADLoaded: 错我了");
        }
    }


    /**
     * Filled from detailBean.getLogoList() by loadDetail while it is empty.
     */
    public List logos = new ArrayList<>();

    /**
     * Logs page console output. A page title containing "404", "500" or "Error" is reported as an
     * error video with mId, funType and parentMid.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            com.orhanobut.logger.Logger.d("dong-console");
            com.orhanobut.logger.Logger.d(cm.message() + " -- From line "
                    + cm.lineNumber() + " of "
                    + cm.sourceId());
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            //s为页面的标题，此时可以判断标题是否包含错误信息来确定是否为出错页面
            if (s.contains("404") || s.contains("500") || s.contains("Error")) {
                RequestParams params1 = TrStatic.buildRequestParams( TrStatic.apiHost + "/insertErrorVideo");
                params1.addQueryStringParameter( "videoMId", mId);
                params1.addQueryStringParameter( "fun", "" + funType);
                params1.addQueryStringParameter( "parentMid", parentMid);
                params1.addQueryStringParameter( "summary", "优酷404");
                TrStatic.requestWithCache(params1, null);
            }
            super.onReceivedTitle(view, s);
        }
    };

    /**
     * Watches the hidden WebView: error pages are reported, page HTML is passed to the bridge, and
     * requests are scanned for a playable stream address.
     */
    private WebViewClient webClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String s) {
            // A finished URL containing this 404 path means the video is gone; the user is told
            // and the server is notified with the mId.
            if (s.indexOf("www.youku.com/index/y404") > -1) {
                // 视频资源丢失
                TrStatic.showToastMessage("视频资源丢失，请观看其他视频，谢谢");
                RequestParams params1 = TrStatic.buildRequestParams( TrStatic.apiHost + "/yk404");
                params1.addQueryStringParameter( "mId", "" + mId);
                TrStatic.requestWithCache(params1, null);
            }
            if (detailBean != null){
                // Injects a script that hands the whole document HTML to JsBridge.sendHtml through
                // window.APP.
                if (detailBean.sendHtml) {
                    view.loadUrl("javascript:window.APP.sendHtml('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {
        }

        // WebView calls this off the UI thread for every request, so results are passed on through
        // sendMsg. One player script is replaced by a copy fetched from a fixed address with open
        // CORS headers. Any ".m3u8" request becomes playUrl.
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String s) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 10000);
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 20000);
            if (s.contains("h5phoneplayer.min.js")){
                URL url = null;
                try {
                    url = new URL("http://api.demo-host.example/h5phoneplayer.min.js");
                    Map<String, String> map = new HashMap<>();
                    map.put("Access-Control-Allow-Origin", "*");
                    map.put("Access-Control-Allow-Headers", "Content-Type");
                    WebResourceResponse response = new WebResourceResponse("application/x-javascript", "utf-8", 200, "OK",map,url.openStream());
                    return response;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (s.indexOf("get.json") > -1) {
                com.orhanobut.logger.Logger.d(s);
            }
            if (s.indexOf(".mp4") > -1) {
                com.orhanobut.logger.Logger.d(s);
            }
            if (s.indexOf(".m3u8") > -1) {
                com.orhanobut.logger.Logger.d(s);
                playUrl =s;
                sendMsg(2);
            }
            // A request matching the detail's check pattern is stored under a hash of its URL and
            // played through the application's proxy on BaseApplication.instance.port. Then the
            // source is reported (4) and the WebView torn down (5).
            if (detailBean.getCheckM3u8Url() != null){
                if (s.indexOf(detailBean.getCheckM3u8Url()) > -1){
                    String cacheKey = UrlHashUtil.hash(s);
                    TrStatic.saveCacheString(cacheKey, s);
                    String proxyM3u8Url = "http://127.0.0.1:"+BaseApplication.instance.port + "/proxym3u8/"+ cacheKey + ".m3u8";
                    playUrl =proxyM3u8Url;
                    sourceTitle = defaultTitle;
                    urlReady = true;
                    Log.d("tbtbtb", "测试成功"+ defaultTitle);
                    if (!youkuDirect){
                        sendMsg(2);
                    }
                    sendMsg(4);
                    sendMsg(5);
                }
            }
            return super.shouldInterceptRequest(view, s);
        }

        // One fixed address is blocked from loading; all others follow the default handling.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("urlIntercept", "拦截url:" + url);
            if (url.equals("http://www.google.com/")) {
                //拦截
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * Object exposed to page JavaScript as window.APP; WebView calls these methods on its own
     * bridge thread, not the UI thread.
     */
    class JsBridge {
        @JavascriptInterface
        public void Log(String msg) {
            com.orhanobut.logger.Logger.d("youku---->", msg);
        }

        @JavascriptInterface
        public String appName() {
            Toast.makeText(hostActivity, "来自网页端的访问", Toast.LENGTH_LONG).show();
            return "demouser";
        }

        /**
         * Receives a resolved stream from the page: the m3u8 becomes playUrl and the raw info text
         * becomes sourceTitle. Playback starts unless a direct URL is in use, and then the source
         * is reported and the WebView destroyed.
         */
        @JavascriptInterface
        public void ceShi(String info, String m3u8Url) {
            YouKuInfo youKuInfo = new Gson().fromJson(info, YouKuInfo.class);
            playUrl = m3u8Url;
            sourceTitle = info;
            urlReady = true;
            Log.d("tbtbtb", "测试成功" + info);
            if (!youkuDirect) {
                sendMsg(2);
            }
            sendMsg(4);
            sendMsg(5);
        }

        /**
         * Handles HTML sent by the injected script. With useJsoup, the app takes the last entry of
         * the definition list, or the video tag's src when the list is empty: with three entries
         * it uses index 2. The HTML is still uploaded 200 ms later. Without useJsoup, the upload
         * alone yields the URL.
         */
        @JavascriptInterface
        public void sendHtml(final String html) {
            sendMsg(5);
            if (detailBean.useJsoup) {
                org.jsoup.nodes.Element document = org.jsoup.Jsoup.parse(html);
                String videoSrc = document.select("video").attr("src");
                org.jsoup.select.Elements definitions = document.select(".hkplayer-definition ul li");
                // 优先取清晰度列表中的最后一项
                String videoUrl = definitions.size() > 0 ? definitions.get(definitions.size() - 1).attr("url") : videoSrc;
                playUrl = videoUrl;
                urlReady = true;
                if (!youkuDirect && !playStarted) {
                    sendMsg(2);
                }
                x.task().postDelayed(new Runnable() {
                    public void run() {
                        if (isRunning) {
                            uploadHtml(html);
                        }
                    }
                }, 200);
            } else {
                uploadHtml(html);
            }
            if (BaseApplication.isDebugServer) {
                TrStatic.showToast("msg获得了网页html");
            }
        }

        @JavascriptInterface
        public void webGoback() {
            Toast.makeText(hostActivity, "来自网页端的访问", Toast.LENGTH_LONG).show();
            finish();
        }

        @JavascriptInterface
        public String webToast() {
            Toast.makeText(hostActivity, "来自网页端的访问", Toast.LENGTH_LONG).show();
            return "a";
        }

        @JavascriptInterface
        public String getPaiZhaoImg() {
            return "";
        }

        @JavascriptInterface
        public String login() {
            return "demouser";
        }

        @JavascriptInterface
        public void resize(float scale) {
        }
    }
}

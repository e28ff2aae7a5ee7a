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

import ad.AdManager;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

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
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.YouKuInfo;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ArithUtil;
import com.example.threelibrary.util.CommonResult2;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringCache;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.UrlHashUtil;
import com.example.threelibrary.util.VideoLauncher;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.google.gson.Gson;
import com.jgl.baselibrary.model.RemenBean;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.socket.emitter.Emitter;
import logging.Logger;
import org.jsoup.nodes.Element;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import io.socket.client.Socket;
import io.socket.client.IO;
import validation.ParamValidator;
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

public class VideoGSYMaskActivity extends MusicBaseActivity {

    public static DbManager dbManager = BaseApplication.historyDb;
    private String status;
    public Socket socketClient;
    private String downPath;
    private String parentMId;
    private OrientationUtils orientationUtils;
    private String uniqueKey;
    public AdManager adManager;
    private String mId;
    private String jiexiType;
    private WebView webView;
    String playUrl;
    public ViewGroup uncollectWrap;
    String playInfoJson;
    public ViewGroup collectWrap;
    public ViewGroup funWrap;
    public LinearLayout funFullscreen;
    public ViewGroup funDownWrap;
    public RemenBean detailBean;
    private BaseListAdapter episodeAdapter;
    private TextView positionStartText;
    private TextView positionEndText;
    private SeekBar positionSeekBar;
    View summaryView;
    private ViewGroup container;
    private ViewGroup hContainer;
    private ViewGroup hContainerWrap;
    private ViewGroup closeImgWrap;
    private TextView adTimeView;
    public String m3u8Text;
    public VideoPlayerHelper playerManager;
    RelativeLayout loadingWrap;
    ImageView playNotTrue;
    public Bundle intentExtras;
    ImageView playLoading;
    public Integer proxyPort;
    private Activity activity;
    private String videoUrl;
    CommentPanel collectAction;
    private String url;
    private String title;
    TtsRequestHandler proxyServer;
    private String from;
    WrapRecyclerView episodeRecycler;
    int count = 0;
    private boolean isPaused = false;
    public boolean airplayActive = false;
    private DanmakuVideoPlayer player = null;
    private RelativeLayout headerBar = null;
    private RelativeLayout fullscreenHeader = null;
    private RelativeLayout fullscreenController = null;
    private RelativeLayout videoWrap = null;
    int loadCount = 0;
    private RelativeLayout viewHolder = null;
    private volatile boolean touchLocked = false;
    private Integer vIndex = 0;
    private int cachedIndex = 0;
    private String coverUrl = "https://timg01.bdimg.com/timg?appsite&imgtype=4&quality=100&size=b136_136&sec=1509631354&nocache&di=5aa7b2e4ea1f850560043c4fe7cf3267&src=http%3A%2F%2Ff.hiphotos.bdimg.com%2Fwisegame%2Fwh%253D512%252C512%2Fsign%3D467d8a40444a20a4314b34c2a160b417%2Faa64034f78f0f736aaa89e530155b319ebc41309.jpg";
    private String videoName = "妈妈的戏曲";
    private String summaryText = "妈妈的戏曲专门为戏曲爱好者制作的app。";
    private String downAppPath = "/downapp";
    private Integer collectStatus = 2;//1为收藏
    boolean playbackStarted = false;
    List dataList = new ArrayList<>();
    private int page = 1;
    private boolean isRecording = false;
    int lastPosition = -1;
    int lastState = -1;
    String lastUrl = "";
    int funType = 1;
    String chatText = "一起聊聊呗";
    public final int msgInit = 1;
    public final int msgPlay = 2;
    public final int msgLoadWeb = 3;
    public final int msgSaveUrl = 4;
    public final int msgCloseWeb = 5;
    public final int msgSummary = 6;
    public final int msgLoadYouku = 7;
    public final int msgReplay = 8;
    public boolean summaryReady = false;
    private boolean pausedByCall = false;
    public History history = new History();
    private boolean seekPending = false;
    String remark = "";
    private int selectedIndex = -1;
    String historyTime = null;
    public String uuidValue = UUID.randomUUID() + "_" + TrStatic.getUuid();
    List episodeList = new ArrayList<>();//剧集列表
    private Boolean isUrlReady = Boolean.FALSE;
    public boolean useYoukuFallback = false;

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Logger.log("page-console");
            Logger.log(consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of "
                    + consoleMessage.sourceId());
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            //页面出错时上报错误视频
            if (pageTitle.contains("404") || pageTitle.contains("500") || pageTitle.contains("Error")) {
                RequestParams reqParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/insertErrorVideo");
                reqParams.addQueryStringParameter("videoMId", mId);
                reqParams.addQueryStringParameter("fun", "" + funType);
                reqParams.addQueryStringParameter("parentMid", parentMId);
                reqParams.addQueryStringParameter("summary", "优酷404");
                TrStatic.requestWithCache(reqParams, null);
            }
            super.onReceivedTitle(view, pageTitle);
        }
    };

    private WebViewClient webClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String pageUrl) {
            if (pageUrl.indexOf("www.youku.com/index/y404") > -1) {
                TrStatic.showToastMessage("视频资源丢失，请观看其他视频，谢谢");
                RequestParams reqParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/yk404");
                reqParams.addQueryStringParameter("mId", "" + mId);
                TrStatic.requestWithCache(reqParams, null);
            }
            RemenBean bean = detailBean;
            if (bean != null && bean.sendHtml) {
                view.loadUrl("javascript:window.APP.sendHtml('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String requestUrl) {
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
            //替换播放器脚本
            if (requestUrl.contains("h5phoneplayer.min.js")) {
                try {
                    URL scriptUrl = new URL("https://cdn.example/h5phoneplayer.min.js");
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Access-Control-Allow-Origin", "*");
                    headers.put("Access-Control-Allow-Headers", "Content-Type");
                    return new WebResourceResponse("application/x-javascript", "utf-8", 200, "OK", headers,
                            scriptUrl.openStream());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (requestUrl.indexOf("get.json") > -1) {
                Logger.log(requestUrl);
            }
            if (requestUrl.indexOf(".mp4") > -1) {
                Logger.log(requestUrl);
            }
            if (requestUrl.indexOf(".m3u8") > -1) {
                Logger.log(requestUrl);
            }
            //截获到m3u8地址后交给本地代理播放
            if (detailBean.getCheckM3u8Url() != null && requestUrl.indexOf(detailBean.getCheckM3u8Url()) > -1) {
                String key = UrlHashUtil.hash(requestUrl);
                TrStatic.saveCacheString(key, requestUrl);
                String proxyUrl = "http://127.0.0.1:" + BaseApplication.port + "/proxym3u8/" + key + ".m3u8";
                playUrl = proxyUrl;
                playInfoJson = chatText;
                isUrlReady = Boolean.TRUE;
                Log.d("tbtbtb", "测试成功" + chatText);
                if (!useYoukuFallback) {
                    sendMsg(msgPlay);
                }
                sendMsg(msgSaveUrl);
                sendMsg(msgCloseWeb);
            }
            return super.shouldInterceptRequest(view, requestUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String loadUrl) {
            Log.i("urlfilter", "拦截url:" + loadUrl);
            if (loadUrl.equals("http://www.google.com/")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, loadUrl);
        }

        @Override
        public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
        }
    };

    public List logoList = new ArrayList<>();
    String orientation = "hengxiang";

    Runnable restoreTask = new Runnable() {
        @Override
        public void run() {
            x.task().removeCallbacks(resizeTask);
            refreshLogos();
        }
    };
    Runnable resizeTask = new Runnable() {
        @Override
        public void run() {
            x.task().removeCallbacks(restoreTask);
            ViewGroup.LayoutParams lp = videoWrap.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources()
                    .getDisplayMetrics());
            videoWrap.setLayoutParams(lp);
            refreshLogos();
            x.task().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLogos();
                }
            }, 200);
        }
    };

    boolean wasPlaying = false;

    //来电时暂停，挂断后恢复
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                Logger.log("当电话打进来时");
                if (player != null && player.isPlayingVideo()) {
                    pausedByCall = true;
                    player.pauseVideo();
                }
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                if (player != null) {
                    player.pauseVideo();
                }
                Logger.log("接电话");
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                if (player != null && pausedByCall && !player.isPlayingVideo()) {
                    player.startPlaying();
                    pausedByCall = false;
                }
                Logger.log("闲置状态");
            }
        }
    };

    long resumePositionMs = 0L;
    private long durationMs = 0L;
    private final Runnable positionTask = () -> queryPosition();
    public int tvVolume = 0;
    private final Runnable volumeTask = () -> queryVolume();

    private final CountdownHandler positionTimer = new CountdownHandler(1000L, positionTask);
    private final CountdownHandler volumeTimer = new CountdownHandler(3000L, volumeTask);

    private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int id = seekBar.getId();
            if (id == R.id.ctrl_seek_volume) {
                DLNACastManager.getInstance().setVolume((int) (seekBar.getProgress() * 100.0F / seekBar.getMax()));
            } else if (id == R.id.ctrl_seek_position && durationMs > 0L) {
                int position = (int) (seekBar.getProgress() * 1.0F / seekBar.getMax() * durationMs);
                DLNACastManager.getInstance().seekTo(position);
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    };

    int volumeStep = 1;

    private void initClickListeners() {
        ImageButton backBtn = (ImageButton) findViewById(R.id.ibtn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        funFullscreen = (LinearLayout) findViewById(R.id.fun_fullscreen);
        funFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseApplication.remoteConfig.mask_status == 1) {
                    TrStatic.showToastMessage("需要观看视频，联系QQ 123456789");
                    return;
                }
                enterFullscreen();
            }
        });

        RelativeLayout backRel = (RelativeLayout) findViewById(R.id.rl_back);
        backRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchLocked) return;

                finish();

            }
        });

        TextView tvTopTitle = (TextView) findViewById(R.id.tv_top_title);
        tvTopTitle.setText("");

    }

    private void updatePositionInfo(PositionInfo info, String errorMsg) {
        if (info != null) {
            positionStartText.setText(String.format("%s", info.getRelTime()));
            positionEndText.setText(String.format("%s", info.getTrackDuration()));
            if (info.getTrackDurationSeconds() != 0) {
                durationMs = info.getTrackDurationSeconds() * 1000;
                positionSeekBar.setProgress((int) (info.getTrackElapsedSeconds() * 100 / info.getTrackDurationSeconds()));
            } else {
                positionSeekBar.setProgress(0);
            }
        }
    }

    private void queryPosition() {
        if (BaseApplication.currentDlnaDevice == null) {
            return;
        }
        DLNACastManager.getInstance().getPositionInfo(BaseApplication.currentDlnaDevice.getDevice(), (positionInfo, errorMsg) -> {
            updatePositionInfo(positionInfo, errorMsg);
        });
    }

    private void setVolumeValue(Integer integer, String s) {
        if (integer != null) {
            tvVolume = integer;
        }

    }

    private void queryVolume() {
        if (BaseApplication.currentDlnaDevice == null) {
            return;
        }
        DLNACastManager.getInstance().getVolumeInfo(BaseApplication.currentDlnaDevice.getDevice(), (v, errorMsg) -> {
            setVolumeValue(v, errorMsg);
        });
    }

    private boolean isAdLoaded() {
        return adManager.isLoaded();
    }

    private void showAd() {
        adManager.show();
    }

    public void requestDetail() {
        RequestParams reqParams = TrStatic.buildRequestParams("/xiquDetailContent");
        if ("tv".equals(detailType)) {
            reqParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/xiquIndexDetail");
        }
        if ("haokan".equals(detailType)) {
            reqParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/haokandetail");
        }
        reqParams.addQueryStringParameter("parentMId", parentMId);
        reqParams.addQueryStringParameter("vIndex", vIndex + "");
        reqParams.addQueryStringParameter("from", from);
        reqParams.addQueryStringParameter("detailType", detailType);
        TrStatic.requestWithCache(reqParams, new TrStatic.XCallBack() {


            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String res, int type) {
                if (type == 1) {
                    return;
                }
                List<RemenBean.Item> list = new ArrayList<>();
                apiResult = res;
                ResultBean resultBean = ResultParser.parse(res, RemenBean.class);
                detailBean = (RemenBean) resultBean.getData();

                if (detailBean.getCate_gory_mid() == null) {
                    findViewById(R.id.in_community).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.in_community).setVisibility(View.VISIBLE);
                }

                videoUrl = detailBean.getYoukuId();
                if (ParamValidator.isNotEmpty(detailBean.m3u8UrlLocal)) {
                    videoUrl = detailBean.m3u8UrlLocal.replace("127.0.0.1:9999", "127.0.0.1:" + proxyPort);
                }

                if (logoList != null && logoList.size() == 0) {
                    logoList = detailBean.getLogoList();
                }
                //如果有m3u8的纯文本
                if (!ParamValidator.isEmpty(detailBean.getM3u8Content())) {
                    m3u8Text = detailBean.getM3u8Content();
                    //类型替换
                    if (3001 == detailBean.getM3u8Type()) {

                        m3u8Text = m3u8Text.replace(detailBean.getM3u8Tihuan(), detailBean.getM3u8Http());
                        StringCache.getInstance().putString(detailBean.getmId() + "m3u8", m3u8Text);
                        videoUrl = "http://127.0.0.1:" + proxyPort + "/videoMid/" + detailBean.getmId() + "/" + detailBean.getmId() + ".m3u8";
                    } else {
                        TrStatic.showToastMessage("没有具体视频类型，需要检查后台功能");
                    }
                }
                //如果从离线而来申明播放地址为本地地址
                if ("离线".equals(status)) {
                    videoUrl = downPath;
                }

                mId = detailBean.getmId();
                jiexiType = detailBean.getJiexiType();

                sendMsg(msgSummary);
                if ("chrome".equals(jiexiType)) {
                    if (ParamValidator.isEmpty(detailBean.getChromeYoukuM3U8())) {
                        fetchM3u8();
                    } else {
                        playUrl = detailBean.getChromeYoukuM3U8();
                        sendMsg(msgPlay);
                    }
                    //15秒内如果没有返回，切换备选通道
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isRunning && ParamValidator.isEmpty(playUrl)) {
                                playYoukuFallback();
                            }

                        }
                    }, 15000);
                }
                if ("webview".equals(jiexiType)) {
                    playYoukuFallback();
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isRunning && (ParamValidator.isEmpty(playUrl) && (!player.isPlayingVideo() || !(player.getCurrentPosition() > 0)))

                            ) {
                                fetchM3u8();
                            }

                        }
                    }, 15000);
                }
                if (("戏缘".equals(from) || "mp4".equals(from) || "cctv".equals(from)) && !"离线".equals(status)) {
                    playUrl = videoUrl;
                    sendMsg(msgPlay);
                }
                if ("优酷".equals(from) && !"离线".equals(status) && !ParamValidator.isEmpty(detailBean.getYoukuM3U8())) {

                    playUrl = detailBean.getYoukuM3U8();
                    sendMsg(msgPlay);
                    useYoukuFallback = true;
                }
                coverUrl = detailBean.getCoverImg();
                videoName = detailBean.getName();
                if (!ParamValidator.isEmpty(detailBean.getSummary())) {
                    summaryText = detailBean.getSummary();
                }

                downAppPath = url;
                //是否收藏
                if (detailBean.getHaveCollect() == 0) {
                    $(R.id.uncollect).setVisibility(View.GONE);
                    $(R.id.collect).setVisibility(View.GONE);
                } else {
                    collectStatus = detailBean.getCollectStatus();
                    if (collectStatus == 1) {
                        collectWrap.setVisibility(View.VISIBLE);
                        uncollectWrap.setVisibility(View.GONE);
                    } else {
                        collectWrap.setVisibility(View.GONE);
                        uncollectWrap.setVisibility(View.VISIBLE);
                    }
                }
                //是否离线缓存
                if (detailBean.getHaveDown() == 0) {
                    $(R.id.fun_down).setVisibility(View.GONE);
                } else {
                    $(R.id.fun_down).setVisibility(View.VISIBLE);
                }
                //是否允许投屏
                if (detailBean.getHaveAirplay() == 0) {
                    $(R.id.fun_projection_screen).setVisibility(View.GONE);
                } else {
                    $(R.id.fun_projection_screen).setVisibility(View.VISIBLE);

                }
                $(R.id.fun_projection_screen).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseApplication.remoteConfig.mask_status == 1) {
                            TrStatic.showToastMessage("需要观看视频，联系QQ 123456789");
                            return;
                        }
                        if (ParamValidator.isEmpty(playUrl)) {
                            TrStatic.showToastMessage("视频地址获取中，请稍后再试");
                            return;
                        }
                        Intent intent = new Intent(activity, DLNADemoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("DLNA_url", playUrl);
                        bundle.putString("videoMId", uniqueKey);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.log(ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if ("离线".equals(status)) {
                    //进行播放
                    playUrl = downPath;
                    sendMsg(msgPlay);

                }

            }
        });
    }

    public void seekToHistory(boolean ifRestore) {
        if (player != null && seekPending) {
            String currentUrl = player.getCurrentPlayingUrl();
            player.startPlaying();
            if (history.historyTime != null) {
                TrStatic.showToast("已跳转至上次播放位置");
            }
        }
    }

    public void initSummaryDialog() {
        collectAction = new CommentPanel(activity, mId, funType, "1", detailType) {
            @Override
            protected void onCommentCallback(CommenCallBackBean bean) {


            }
        };
        collectAction.bindDefaultViews();
        collectAction.getRefreshLayout().setEnableRefresh(false);
        summaryView = LayoutInflater.from(activity).inflate(R.layout.video_summary_title, null);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        summaryView.setLayoutParams(lp);
        summaryView.findViewById(R.id.a_summary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                $(R.id.bottom_dialog).setVisibility(View.VISIBLE);
            }
        });

        $(R.id.close_summary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                $(R.id.bottom_dialog).setVisibility(View.GONE);
            }
        });
        //加入剧集列表
        episodeList.addAll(detailBean.getList());
        episodeRecycler = (WrapRecyclerView) summaryView.findViewById(R.id.jishu);
        initEpisodeList();
        collectAction.scrollToChild(summaryView);
        ((TextView) summaryView.findViewById(R.id.title)).setText(detailBean.getName());
        if (ParamValidator.isEmpty(detailBean.getContent())) {
            summaryView.findViewById(R.id.a_summary).setVisibility(View.GONE);
        } else {
            if (summaryReady) {
                onAdClosed();
            }
            ((TextView) findViewById(R.id.summary)).setText(detailBean.getContent());
        }

        if (summaryView != null) {
            if (detailBean.getList().size() == 0) {
                summaryView.findViewById(R.id.choose_index).setVisibility(View.GONE);
            } else {
                summaryView.findViewById(R.id.choose_index).setVisibility(View.VISIBLE);

            }
        }
        //自动滚动到指定位置
        ((StaggeredGridLayoutManager) episodeRecycler.getLayoutManager()).scrollToPositionWithOffset(vIndex, 0);
    }

    public void initEpisodeList() {

        episodeRecycler.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        episodeRecycler.setLayoutManager(lm);
        episodeAdapter = new BaseListAdapter(episodeList) {
            @Override
            protected int getItemType(Object item) {
                return getItemLayout((RemenBean.Item) item);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List source, Object info, int position, int viewType) {
                bindRemenItem(holder, source, (RemenBean.Item) info, position, viewType);
            }

            protected int getItemLayout(RemenBean.Item item) {
                return R.layout.video_remen_item;
            }

            protected void bindRemenItem(CommonViewHolder holder, List source, final RemenBean.Item item, int position,
                                         int viewType) {
                holder.setText2(R.id.remen_title, (position + 1) + "");
                if (item.getSelected() == 1) {
                    holder.setText2(R.id.remen_title, (position + 1) + "").setTextColor(getResources().getColor(R.color.green));
                } else {
                    holder.setText2(R.id.remen_title, (position + 1) + "").setTextColor(getResources().getColor(R.color.black));
                }

                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                        RemenBean remenBean = new RemenBean();
                        remenBean.setmId(item.getmId());
                        remenBean.setParentMId(item.getParentMId());
                        remenBean.setvIndex(item.getvIndex());
                        remenBean.setTitle(item.getTitle());
                        remenBean.setStatus(item.getStatus());
                        remenBean.setDetailType(item.getDetailType());
                        remenBean.setFun(item.getFun());
                        remenBean.setCoverImg(item.getCoverImg());
                        remenBean.setFrom(from);
                        VideoLauncher.refreshRemenItem(remenBean);
                    }
                });


            }

        };

        episodeRecycler.setAdapter(episodeAdapter);
    }

    public void initDlnaControls() {
        positionStartText = (TextView) findViewById(R.id.ctrl_position_info_start);
        positionEndText = (TextView) findViewById(R.id.ctrl_position_info_end);
        positionSeekBar = (SeekBar) findViewById(R.id.ctrl_seek_position);
        positionSeekBar.setOnSeekBarChangeListener(seekListener);
        if (BaseApplication.currentDlnaDevice != null) {
            positionTimer.start(0);
            volumeTimer.start(0);
        }
        findViewById(R.id.dlna_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DLNACastManager.getInstance().play();
                findViewById(R.id.dlna_play).setVisibility(View.GONE);
                findViewById(R.id.dlna_pause).setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.dlna_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DLNACastManager.getInstance().pause();
                findViewById(R.id.dlna_play).setVisibility(View.VISIBLE);
                findViewById(R.id.dlna_pause).setVisibility(View.GONE);

            }
        });
        findViewById(R.id.out_airplay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DLNACastManager.getInstance().stop();
                BaseApplication.currentDlnaDevice = null;
                checkDlnaPlaying();

            }
        });


    }

    public void initCopyButtons() {
        findViewById(R.id.copy_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrStatic.copyToClipboard("123456789");
                TrStatic.showToastMessage("123456789，QQ复制成功，去加客服好友吧");
            }
        });
        findViewById(R.id.copy_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrStatic.copyToClipboard("demo_wechat");
                TrStatic.showToastMessage("demo_wechat，微信复制成功，去加客服好友吧");
            }
        });
        findViewById(R.id.in_community).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailBean.getCate_gory_mid() == null) {
                    TrStatic.showToastMessage("社区不存在，请联系管理员");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("mId", detailBean.getCate_gory_mid());
                bundle.putString("title", "戏曲社区");
                ActivityNavigator.open(2021, bundle);
                TrStatic.copyToClipboard("demo_wechat");
                TrStatic.showToastMessage("demo_wechat，微信复制成功，去加客服好友吧");
            }
        });
    }

    public void connectSocket() {
        try {
            IO.Options socketOptions = new IO.Options();
            socketOptions.forceNew = true;
            if (socketClient != null) {
                socketClient.disconnect();
            }
            socketClient = IO.socket(TrStatic.appTag, socketOptions);
            if (!socketClient.connected()) {
                socketClient.connect();
                //创建登录
                Map<String, Object> data = new HashMap<>();
                data.put("role", "app");
                data.put("mId", mId);
                data.put("uuid", uuidValue);
                socketClient.emit("login", TrStatic.mapToJson(data));
            }
            socketClient.on("m3u8", new Emitter.Listener() {
                @Override
                public void call(final Object... args) {
                    loadCount = loadCount + 1;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            playUrl = args[0].toString();
                            sendMsg(msgPlay);
                            TrStatic.reportYoukuResult(mId, videoUrl, playUrl);
                        }
                    });

                }
            });

            socketClient.on("msg", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    sendMsg(args[0].toString());
                }
            });
        } catch (Exception e) {
        }
    }

    public void initViews() {
        hContainerWrap = (ViewGroup) findViewById(R.id.h_container_wrap);
        hContainerWrap.setVisibility(View.GONE);
        adManager.setHContainerWrap(hContainerWrap);
        closeImgWrap = (ViewGroup) findViewById(R.id.clode_img_wrap);
        adManager.setCloseView(closeImgWrap);
        adTimeView = (TextView) findViewById(R.id.ad_time);
        adManager.setTimeView(adTimeView);
        container = (ViewGroup) findViewById(R.id.container);
        adManager.setContainer(container);
        container.setVisibility(View.GONE);
        hContainer = (ViewGroup) findViewById(R.id.h_container);
        adManager.setHContainer(hContainer);
        loadingWrap = (RelativeLayout) findViewById(R.id.loading_wrap);
        playNotTrue = (ImageView) findViewById(R.id.play_not_true);
        playLoading = (ImageView) findViewById(R.id.play_loading);

        collectWrap = (ViewGroup) findViewById(R.id.collect);
        uncollectWrap = (ViewGroup) findViewById(R.id.uncollect);
        funWrap = (ViewGroup) findViewById(R.id.fun_wrap);
        funDownWrap = (ViewGroup) findViewById(R.id.fun_down);

        if (TrStatic.isUserLevel(1)) {
            findViewById(R.id.vip_wrap).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.remove_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TrStatic.showConfirmDialog(activity, "加管理员好友，根据操作进行广告去除", "温馨提示", "去加好友", "取消", new TrStatic.OnCommonListener() {

                    @Override
                    public void callback(CommonResult2 res) {
                        if (res.getCode() == 1) {
                            TrStatic.showFeedbackPopup();
                        }
                    }
                });
            }
        });
        funDownWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseApplication.remoteConfig.mask_status == 1) {
                    TrStatic.showToastMessage("需要观看视频，联系QQ 123456789");
                    return;
                }
                if (!TrStatic.checkLoggedIn(true)) {
                    return;
                }
                canDownLoad("下载视频需要磁盘读写,需要文件管理权限，你可根据需求开关权限");

            }
        });

        collectWrap.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               if (!TrStatic.checkLoggedIn(true)) {
                                                   return;
                                               }
                                               collectWrap.setVisibility(View.GONE);
                                               uncollectWrap.setVisibility(View.VISIBLE);

                                               updateCollect(2);

                                           }
                                       }
        );
        uncollectWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TrStatic.checkLoggedIn(true)) {
                    return;
                }
                collectWrap.setVisibility(View.VISIBLE);
                uncollectWrap.setVisibility(View.GONE);

                updateCollect(1);
            }
        });

        hContainerWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrStatic.logVerbose("点击了浮窗");
            }
        });
        closeImgWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.startPlaying();
                }
                hContainerWrap.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                hideAd();
            }
        });

        adTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                container.setVisibility(View.GONE);
                adTimeView.setVisibility(View.GONE);
                funWrap.setVisibility(View.VISIBLE);
                onAdClosed();
                hideAd();
                if (player != null) {
                    seekPending = true;
                    sendMsg(msgPlay);
                }
            }
        });
        initClickListeners();
        viewHolder = (RelativeLayout) findViewById(R.id.view_holder);
        videoWrap = (RelativeLayout) findViewById(R.id.video_wrap);

        fullscreenHeader = (RelativeLayout) findViewById(R.id.rl_fullscreen_header);
        fullscreenController = (RelativeLayout) findViewById(R.id.rl_fullscreen_controller);
        headerBar = (RelativeLayout) findViewById(R.id.rl_header_bar);

        View parentView = findViewById(R.id.parent_view);
        playerManager = new VideoPlayerHelper(activity);
        playerManager.attach(parentView, null);
        playerManager.getPlayer().setmId(mId);
        player = playerManager.getPlayer();
        player.setPlayerListener(new DanmakuVideoPlayer.PlayerListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onStartAfterPrepared() {

            }

            @Override
            public void onStateChanged(int state) {
                if (state == 7) {
                    Log.i("mama", "onADLoaded: 错我了" + state);
                    int position = player.getCurrentPosition();
                    player.setInitPlayPosition(position);
                }
                if (state == 1) {
                    if (BaseApplication.enableLogs) {
                        Log.i("mama", "onADLoaded: 有权限");
                    } else {
                        Log.i("mama", "onADLoaded: 到这了");

                        if (player != null) {
                            seekToHistory(true);
                        }

                        funWrap.setVisibility(View.VISIBLE);
                        onAdClosed();
                    }
                }
                if (state == 5) {
                    if (touchLocked && BaseApplication.remoteConfig.getTxShiPinAD() == 1) {
                        showAd();
                    }
                    TrStatic.logVerbose("暂停了");
                }
                if (state == 2) {
                    playbackStarted = true;
                    Log.d("preTme:", (System.currentTimeMillis() - startTime) + "");
                    refreshLogos();
                    loadingWrap.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                    hContainerWrap.setVisibility(View.GONE);
                    hideAd();
                    TrStatic.logVerbose("播放了");
                }
            }

            @Override
            public void onVideoSize(int width, int height) {
                refreshLogos();
            }

            @Override
            public void onError(int why, int extra) {
                String currentUrl = player.getCurrentPlayingUrl();
                if (currentUrl.indexOf(TrStatic.downVideoDir) > -1) {
                    TrStatic.showToast("下载视频有问题，可删除后重新下载");
                }
                TrStatic.reportError("戏曲视频播放错误" + videoUrl, "mId为" + mId + "videoUrl:" + currentUrl, null);
                try {
                    resumePositionMs = player.getCurrentPosition();
                    player.releasePlayer();
                    if (resumePositionMs > 0L) {
                        player.setInitPlayPosition(resumePositionMs);
                        player.setUpDanmaku(videoUrl, mId);
                        player.startPlaying();
                    }
                } catch (Exception e) {
                    TrStatic.reportError("戏曲视频重新连接错误" + videoUrl, "mId为" + mId + "videoUrl:" + videoUrl, e);
                }
            }

        });
        orientationUtils = new OrientationUtils(this, player);
        orientationUtils.setEnable(false);
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterFullscreen();
            }
        });
        player.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                hContainerWrap.setVisibility(View.GONE);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                ViewGroup.LayoutParams lp = videoWrap.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources()
                        .getDisplayMetrics());
                videoWrap.setLayoutParams(lp);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                container.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = videoWrap.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                videoWrap.setLayoutParams(lp);
            }
        });
    }

    public void initWebView() {
        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(chromeClient);
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setBlockNetworkImage(true);
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //设置userAgent为PC
        String newUA = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.130 Safari/537.36";
        webSettings.setUserAgentString(newUA);
        webView.addJavascriptInterface(new JsBridge(), "APP");

    }

    public void loadYoukuPage() {
        if (webView == null) {
            initWebView();

        }
        String address = "http://jx.618g.com/?url=https://v.youku.com/v_show/id_" + videoUrl + ".html";
        webView.loadUrl(address);
    }

    public void loadWebviewUrl() {

        webView = (WebView) findViewById(R.id.webview);
        if (detailBean == null || detailBean.getWebviewUrl() == null) {

            return;
        }
        String address = detailBean.getWebviewUrl();
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(chromeClient);
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setBlockNetworkImage(true);
        if (detailBean.useAgent) {
            webSettings.setUserAgentString(detailBean.getAgent());
        }
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMediaPlaybackRequiresUserGesture(detailBean.MediaPlaybackRequiresUserGesture);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webView.addJavascriptInterface(new JsBridge(), "APP");
        webView.loadUrl(address);
    }

    public void addLogoView(RemenBean.Logo logo) {
        RelativeLayout oRelative = new RelativeLayout(activity);
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        rp.addRule(RelativeLayout.LEFT_OF, 8);
        oRelative.setLayoutParams(rp);
        oRelative.setVisibility(View.VISIBLE);

        getLogoWrap().addView(oRelative);
        ImageView logoView = new ImageView(activity);
        LinearLayout.LayoutParams zll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        logoView.setScaleType(ImageView.ScaleType.FIT_XY);
        logoView.setLayoutParams(zll);
        oRelative.addView(logoView);
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) oRelative.getLayoutParams();

        int videoWrapHeight = videoWrap.getHeight();
        int videoHeight = player.getVideoHeight();
        if (player.getVideoWidth() == 0 || videoHeight == 0) {
            return;
        }
        //比较视频与容器的高宽比，决定按宽还是按高铺满
        double bi = ArithUtil.ratio(player.getVideoHeight(), player.getVideoWidth());
        double bi1 = ArithUtil.ratio(videoWrap.getHeight(), videoWrap.getWidth());
        if (bi > bi1) {
            Logger.log("高度不满");
            Log.d("竖向--竖向", "高度不满");
            orientation = "shuxiang";
        } else {
            Logger.log("宽度铺满");
            Log.d("竖向--横向", "高度不满");
            orientation = "hengxiang";
        }

        int wrapHeight;
        int wrapWidth;
        if (orientation.equals("hengxiang")) {
            wrapWidth = videoWrap.getWidth();
            Double altHeight = ArithUtil.divide((player.getVideoHeight() * wrapWidth), player.getVideoWidth(), 2);
            DecimalFormat df = new DecimalFormat("0");
            String h = df.format(altHeight);
            wrapHeight = Integer.parseInt(h);
        } else {
            Double altWidth = ArithUtil.divide((player.getVideoWidth() * videoWrapHeight), player.getVideoHeight(), 2);
            DecimalFormat df = new DecimalFormat("0");
            String w = df.format(altWidth);
            wrapWidth = Integer.parseInt(w);
            wrapHeight = videoWrapHeight;
        }
        Double rWidth = ArithUtil.divide(logo.getW(), 100.0, 2);
        Double rHeight = ArithUtil.divide(logo.getH(), 100.0, 2);
        Double rT = ArithUtil.divide(logo.getT(), 100.0, 2);
        Double rR = ArithUtil.divide(logo.getR(), 100.0, 2);
        if (!ParamValidator.isEmpty(logo.getLogoUrl())) {
            TrStatic.loadImage2(logoView, logo.getLogoUrl());

        } else {
            TrStatic.loadResourceImage(logoView, R.drawable.video_logo);
        }

        Double newWidth = ArithUtil.multiply(wrapWidth, rWidth);
        Double newHeight = ArithUtil.multiply(wrapHeight, rHeight);
        Double newT = ArithUtil.multiply(wrapHeight, rT);
        Double newR = ArithUtil.multiply(wrapWidth, rR);
        DecimalFormat df = new DecimalFormat("0");
        int finalY = Integer.parseInt(df.format(newT));
        int finalX = Integer.parseInt(df.format(newR));
        rl.height = Integer.parseInt(df.format(newHeight));
        rl.width = Integer.parseInt(df.format(newWidth));
        if (orientation.equals("hengxiang")) {
            finalY += (videoWrapHeight - wrapHeight) / 2;
        } else {
            finalX += (TrStatic.getScreenWidth() - wrapWidth) / 2;
        }
        rl.setMargins(0, finalY, finalX, 0);
        oRelative.setLayoutParams(rl);
    }

    public void hideAd() {
        if (adManager != null) {
            adManager.close();
        }
    }

    public void uploadHtml(String msg) {
        RequestParams reqParams1 = TrStatic.buildRequestParams(TrStatic.apiHost + "/insertHtml");
        reqParams1.addQueryStringParameter("mId", mId);
        reqParams1.addQueryStringParameter("detailType", detailType + "");
        JSONObject device = new JSONObject();
        try {
            device.put("html", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reqParams1.setBodyContent(device.toString());
        TrStatic.postWithCache(reqParams1, new TrStatic.XCallBack() {


            @Override
            public void onSuccess(String res, int type) {
                if (type == 2) {
                    RemenBean detailBean = ResultParser.parse(res, RemenBean.class).getData();
                    List<RemenBean.Item> list = detailBean.getList();
                    playUrl = detailBean.getYoukuId();
                    isUrlReady = true;
                    //播放
                    if (!useYoukuFallback && !playbackStarted) {
                        sendMsg(msgPlay);
                    }
                    sendMsg(msgCloseWeb);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    public void onAdClosed() {
    }

    public void playYoukuFallback() {

        if ("优酷".equals(from)) {
            if (!ParamValidator.isEmpty(detailBean.getYoukuM3U8())) {
                playUrl = detailBean.getYoukuM3U8();
                sendMsg(msgPlay);
                useYoukuFallback = true;
                sendMsg(msgLoadWeb);
            } else {
                sendMsg(msgLoadWeb);
            }
        }
    }

    @Override
    public void canDownLoadCallBack() {
        if (TrStatic.checkLoggedIn(true)) {
            if ("离线".equals(status)) {
                TrStatic.showToastInContext(activity, "现在已经是离线视频了");
                return;
            }
            DownFile down = new DownFile();
            down.setMid(mId);
            down.setDetailType(detailType);
            down.setFun(funType);
            TrStatic.trackEvent("downVideo", "downVideo");
            TrStatic.fetchDownloadUrl(down, dActivity);
        }
    }

    @Override
    public void doEvent(EventMessage event) {
        if (20005 == event.getCode()) {
            findViewById(R.id.dlna_play).setVisibility(View.VISIBLE);
            findViewById(R.id.dlna_pause).setVisibility(View.GONE);
        }
        if (20003 == event.getCode()) {
            findViewById(R.id.dlna_play).setVisibility(View.GONE);
            findViewById(R.id.dlna_pause).setVisibility(View.VISIBLE);
        }
        super.doEvent(event);
    }

    @Override
    public void doHandler(Message msg) {

        if (!isRunning) {
            System.out.print("dafasdf");
            return;
        }
        if (msg.what == msgPlay) {

            if (airplayActive) {
                return;
            }
            if (player == null)
                return;
            String currentPlay = player.getCurrentPlayingUrl();
            if (!ParamValidator.isEmpty(currentPlay) && currentPlay.equals(playUrl) && player.isPlayingVideo()) {
                return;
            }
            Long startPositon = 0L;
            if (detailBean != null) {
                startPositon = new Long(detailBean.getStartPosition());
                //设置起始位置
                player.setStartPositon(startPositon);
                player.setInitPlayPosition(startPositon);
            }
            try {
                history = dbManager.findById(History.class, mId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (history == null) {
                history = new History();
            }
            //进行视频进度的插入
            historyTime = history.historyTime;
            if (historyTime != null) {
                Long historyDuring = 0L;
                try {
                    historyDuring = Long.parseLong(historyTime);
                } catch (Exception e) {

                }
                if (player != null) {
                    if (history.getDuration() != null) {
                        Long duration = new Double(Double.parseDouble(history.getDuration())).longValue();
                        //如果剩余时间小于10，从起始位置播放
                        if (duration - historyDuring < 10) {
                            historyDuring = startPositon;
                        }
                    }
                    //起始大于历史记录就从起始开始
                    if (historyDuring >= startPositon) {
                        startPositon = historyDuring;
                    }
                    player.setInitPlayPosition(startPositon);
                } else {
                    TrStatic.showToast("错误");
                }

            }

            if (ParamValidator.isEmpty(playUrl)) {
                TrStatic.reportError("视频地址错误" + playUrl, "videoYoukuACtivity", null);
            } else if (player != null) {
                player.setUpDanmaku(playUrl, mId);
            }
            if (!ParamValidator.isEmpty(playUrl)) {
                seekToHistory(false);
            }
        }
        if (msg.what == msgLoadWeb) {
            loadWebviewUrl();

        }
        //发送给服务器播放地址
        if (msg.what == msgSaveUrl) {
            TrStatic.reportYoukuResultBackup(mId, videoUrl, playInfoJson);
        }
        //关闭WebView
        if (msg.what == msgCloseWeb) {
            webView.loadUrl("about:blank");
            webView.destroy();
        }
        if (msg.what == msgSummary) {

            initSummaryDialog();
        }
        if (msg.what == msgLoadYouku) {
            loadYoukuPage();
        }
        if (msg.what == msgReplay) {
            sendMsg(msgPlay);
        }
        super.doHandler(msg);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log("切换了屏幕");
        orientation.equals("shuxiang");

        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRunning) {
                    refreshLogos();
                }
            }
        }, 0);

        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int currentOrientation = getResources().getConfiguration().orientation;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            url = intentExtras.getString("url");
            parentMId = intentExtras.getString("parentMId");
            vIndex = intentExtras.getInt("vIndex");
            from = intentExtras.getString("from");
            detailType = intentExtras.getString("detailType");
            title = intentExtras.getString("title");
            status = intentExtras.getString("status");
            downPath = intentExtras.getString("downPath");
            videoUrl = intentExtras.getString("videoUrl");
            funType = intentExtras.getInt("fun", 1);
            uniqueKey = parentMId + "_" + vIndex;
        }
        if (funType == 0) {
            funType = 1;
        }
        if (ParamValidator.isEmpty(parentMId) && BaseApplication.isDebugServer) {
            TrStatic.showToastMessage("缺少parentMId");
        }
        //本地代理服务，端口被占用时改用随机端口
        proxyServer = new TtsRequestHandler(9120);
        try {
            proxyServer.start();
            proxyPort = 9120;
        } catch (IOException e) {
            proxyServer = new TtsRequestHandler(0);
            try {
                proxyServer.start();
                proxyPort = proxyServer.getListeningPort();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }

        //如果从离线而来
        if ("离线".equals(status)) {
            mId = intentExtras.getString("mId");
            List<DownFile> list = new ArrayList<>();
            try {
                list = BaseApplication.downFileDb.select("select * from downfile where mid = ? and cateGory =? order by created_at DESC", mId, funType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list.size() > 0) {
                downPath = list.get(0).getPath();
                detailBean = new RemenBean();
                detailBean.setmId(list.get(0).getMid());
                if (StringUtil.isEmpty(list.get(0).getParentMId())) {
                    detailBean.setParentMId(list.get(0).getMid());

                } else {
                    detailBean.setParentMId(list.get(0).getParentMId());

                }

                detailBean.setvIndex(list.get(0).getvIndex());
                detailBean.setTitle(list.get(0).getTitle());
                detailBean.setCoverImg(list.get(0).getCoverImg());
            } else {
                TrStatic.showToast("下载文件不存在");
            }

        }
        if (ParamValidator.isEmpty(from)) {
            from = "优酷";
        }
        if ("戏缘".equals(from) || "mp4".equals(from) || "cctv".equals(from) || "离线".equals(status)) {
            setContentView(R.layout.activity_video_gsy_mask);

        } else if ("优酷".equals(from)) {
            setContentView(R.layout.activity_video_gsy_mask);
        } else {
            setContentView(R.layout.activity_video_gsy_mask);

        }
        barInit = false;
        Minit(this);
        //检测dlna状态
        checkDlnaPlaying();
        adManager = new AdManager(this, new AdManager.AdListener() {

        });

        activity = this;
        if (vIndex == -1) {
            String videoIndex = TrStatic.getCachedString(parentMId);
            if (ParamValidator.isEmpty(videoIndex)) {
                vIndex = 0;
            } else {
                vIndex = Integer.parseInt(videoIndex);
            }
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 强制锁定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        initViews();

        //已有播放地址时先播放
        if (!ParamValidator.isEmpty(videoUrl)) {
            playUrl = videoUrl;
            sendMsg(msgPlay);
            x.task().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isRunning) {
                        requestDetail();
                    }
                }
            }, 200);
        } else {
            requestDetail();
        }

        try {
            if (BaseApplication.remoteConfig.getTxShiPinAD() != 1 || !isAdLoaded()) {
                showLoading();
                if (player != null) {
                    seekPending = true;
                    sendMsg(msgPlay);
                }
                funWrap.setVisibility(View.VISIBLE);
                onAdClosed();
            }
        } catch (Exception e) {
            Log.i("mama", "onADLoaded: 错我了");
        }

        initCopyButtons();
    }

    @Override
    protected void onDestroy() {
        if (webView != null)
            webView.destroy();
        if (proxyServer != null) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    proxyServer.stop();
                }
            });
        }
        if (player != null) {

            long position = player.getCurrentPosition();
            TrStatic.saveCacheString(parentMId, vIndex + "");
            //保存观看记录
            if (history != null && detailBean != null) {
                //剩余时长不足6秒时记录为0
                if ((player.getDuration() != 0) && (player.getDuration() - player.getCurrentPosition()) < (long) 6000) {
                    history.setHistoryTime("0");
                } else {
                    history.setHistoryTime("" + (position));
                }
                history.setUuid(TrStatic.getUuid());
                history.setCateGory(detailBean.getCateGory());
                history.setmId(detailBean.getmId());
                history.setTitle(detailBean.getTitle());
                history.setSummary(detailBean.getSummary());
                history.setvIndex(vIndex);
                history.setParentMId(parentMId);
                history.setCoverImg(detailBean.getCoverImg());
                history.setDuration(player.getDuration() + "");
                history.setUrl(detailBean.getYoukuId());
                history.setFromWhere(detailBean.getFrom());
                history.setParentName(detailBean.getParentName());
                history.sethType(funType);
                history.setYuliu1(detailType);
                history.setUpdated_at(TrStatic.getCurrentTimeSeconds());
                history.setStatus(1);
                if (position > 0) {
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
        hideAd();
        if (socketClient != null) {
            socketClient.disconnect();
        }
        super.onDestroy();
    }

    //键盘事件监听，投屏时用音量键调节电视音量
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (BaseApplication.currentDlnaDevice != null) {
            if (keyCode == 24) {
                TrStatic.showDebugMessage("音量+ 按");
                if (volumeStep > 8) {
                    volumeStep = 9;
                }

                int volume = tvVolume + volumeStep;
                Log.d("VolumeKey", "音量+ 按上");
                Log.d("v---->volume_interval", "" + volumeStep);
                DLNACastManager.getInstance().setVolume(volume);
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        DLNACastManager.getInstance().getVolumeInfo(BaseApplication.currentDlnaDevice.getDevice(), (v, e) -> {
                            if (v != null) {

                                Log.d("v---->2", "integer-" + v + "tvVolume-" + tvVolume);
                                if (v == tvVolume) {
                                    volumeStep += 2;
                                    Log.d("v---->volume_interval", "" + volumeStep);
                                } else {
                                    tvVolume = v;
                                }

                            }

                        });
                    }
                }, 500);
                return true;
            }
            if (keyCode == 25) {
                if (volumeStep > 8) {
                    volumeStep = 9;
                }

                int volume = tvVolume - volumeStep;
                Log.d("v---->3", "" + volume);
                Log.d("v---->volume_interval", "" + volumeStep);
                if (volume < 0) {
                    volume = 0;
                }
                DLNACastManager.getInstance().setVolume(volume);
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DLNACastManager.getInstance().getVolumeInfo(BaseApplication.currentDlnaDevice.getDevice(), (v, e) -> {
                            if (v != null) {

                                if (v == tvVolume && v != 0) {
                                    volumeStep += 2;
                                } else {
                                    tvVolume = v;
                                }

                            }

                        });
                    }
                }, 500);
                Log.d("VolumeKey", "音量- 按下");
                return true;
            }


        }


        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        if (player != null && player.isPlayingVideo()) {
            wasPlaying = true;
        }
        super.onPause();
        if (player != null)
            player.pausePlayback();
        positionTimer.stop2();
        volumeTimer.stop2();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        if (BaseApplication.buildConfig.isHasDLNA()) {
            initDlnaControls();
            checkDlnaPlaying();
        }
        if (wasPlaying) {
            wasPlaying = false;
            if (player != null)
                player.resumePlayback();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void refreshLogos() {
        Log.d("addZheZHao===>", "1");
        getLogoWrap().removeAllViews();
        if (detailBean != null && detailBean.logoList != null) {
            for (int i = 0; i < detailBean.logoList.size(); i++) {
                addLogoView(detailBean.logoList.get(i));
            }
        }

    }

    public void showLoading() {
        playNotTrue.setVisibility(View.GONE);
        playLoading.setVisibility(View.VISIBLE);
        TrStatic.loadLocalImage(playLoading, R.drawable.loading);
    }

    public void checkDlnaPlaying() {
        findViewById(R.id.airplay_layout).setVisibility(View.GONE);

        if (BaseApplication.currentDlnaDevice != null && uniqueKey.equals(BaseApplication.currentDlnaDevice.getVideoMId())) {
            airplayActive = true;
            findViewById(R.id.airplay_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.airplay_layout).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 返回true，表示事件被消费，不继续向下传递
                    return true;
                }
            });
            //如果正在播放停止播放
            if (player != null) {
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        player.pauseVideo();

                    }
                }, 200);

            }

        }


    }

    public void fetchM3u8() {
        if (TrStatic.isFeatureDisabled()) return;
        connectSocket();
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("uuid", uuidValue);
        jsonObject.put("mId", mId);
        jsonObject.put("youkuId", videoUrl);
        socketClient.emit("youkuId", TrStatic.mapToJson(jsonObject));
    }

    public void updateCollect(int status) {
        CollectBean collect = new CollectBean();
        //优酷
        if ("优酷".equals(from)) {
            collect.setCollectType(1001);
            collect.setCollectId(parentMId);
        }
        //戏缘,mp4,央视
        if ("戏缘".equals(from) || "mp4".equals(from) || "cctv".equals(from)) {
            collect.setCollectType(1);
            collect.setCollectId(mId);
        }
        collect.setCoverImg(coverUrl);
        collect.setSummary(summaryText);
        collect.setStatus(status);
        collect.setDetailType(detailType);
        collect.setTitle(title);
        collect.setParentMId(parentMId);
        collect.setvIndex(vIndex);
        TrStatic.collectItem(collect);
    }

    public void enterFullscreen() {
        orientationUtils.resolveByClick();
        player.startWindowFullscreen(activity, true, true);

    }

    public DanmakuVideoPlayer getPlayer() {
        return (DanmakuVideoPlayer) playerManager.getPlayer().getCurrentPlayer();
    }

    public RelativeLayout getLogoWrap() {
        return getPlayer().getGsyLogoWrap();
    }

    @Override
    public void dobusiness(Context mContext, int startTime) {


    }

    //按固定间隔循环执行任务
    private static class CountdownHandler extends Handler {
        private final long delayMillis;
        private final Runnable callback;

        public CountdownHandler(long intervalMs, Runnable task) {
            super(Looper.getMainLooper());
            delayMillis = intervalMs;
            callback = task;
        }

        public void start(long delay) {
            stop2();
            sendEmptyMessageDelayed(101, delay);
        }

        public void stop2() {
            removeMessages(101);
        }

        @Override
        public void handleMessage(Message msg) {
            callback.run();
            sendEmptyMessageDelayed(101, delayMillis);
        }
    }

    class JsBridge {
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void Log(String msg) {
            Logger.logTag("youku---->", msg);
        }

        @JavascriptInterface
        public String appName() {
            Toast.makeText(activity, "来自网页端的访问", Toast.LENGTH_LONG).show();
            return "demo_user";
        }

        @JavascriptInterface
        public void ceShi(String playInfo, String playUrl) {

            YouKuInfo youKuInfo = new Gson().fromJson(playInfo, YouKuInfo.class);
            VideoGSYMaskActivity.this.playUrl = playUrl;
            playInfoJson = playInfo;
            isUrlReady = true;
            Log.d("tbtbtb", "测试成功" + playInfo);
            if (!useYoukuFallback) {
                sendMsg(msgPlay);
            }
            sendMsg(msgSaveUrl);
            sendMsg(msgCloseWeb);
        }

        @JavascriptInterface
        public void sendHtml(String html) {
            sendMsg(msgCloseWeb);
            if (detailBean.useJsoup) {
                Element document = Jsoup.parse(html);
                String src = document.select("video").attr("src");
                Elements definitions = document.select(".hkplayer-definition ul li");
                //有清晰度列表时取最后一项
                String url = definitions.size() > 0 ? definitions.get(definitions.size() - 1).attr("url") : src;
                playUrl = url;
                isUrlReady = true;
                if (!useYoukuFallback && !playbackStarted) {
                    sendMsg(msgPlay);
                }
                x.task().postDelayed(new Runnable() {
                    @Override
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
            Toast.makeText(activity, "来自网页端的访问", Toast.LENGTH_LONG).show();
            finish();
        }

        @JavascriptInterface
        public String webToast() {
            Toast.makeText(activity, "来自网页端的访问", Toast.LENGTH_LONG).show();

            return "a";
        }

        @JavascriptInterface
        public String getPaiZhaoImg() {
            return "";
        }

        @JavascriptInterface
        public String login() {
            return "demo_user";
        }

        @JavascriptInterface
        public void resize(float height) {
        }
    }

}

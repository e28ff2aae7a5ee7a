/*
 * Foreground playback service that holds one ExoPlayer, a list of XimaMp3 tracks and the index
 * being played, and exposes itself to bound clients through PlaybackBinder. onStartCommand reads
 * the cached list and a start index from the intent, calls setPlaylist and playAt, and posts a
 * foreground notification. playAt loads one track, seeks to its saved history position and
 * prepares it; the player listener then starts it on READY, moves on with playNext on ENDED, and
 * retries a backup URL on errors. trackProgress reposts itself every 200 ms to push progress to
 * the PlaybackListener and, once per second, rewrite the current track's History row.
 */
package com.example.threelibrary.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.Music.Mp3Activity;
import com.example.threelibrary.R;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.util.CacheKeys;
import com.example.threelibrary.util.NetworkDialogHelper;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.List;

import compat.ChannelNotificationBuilder;
import compat.NotificationApi;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import logging.Logger;

public class BaseMusicService extends Service{
    /************************************集合属性*******************************************/
    private int pageNumber = 0;
    private int pageSize =  3 ;  //最大获取的数据
    /**
     * Elements are cast to XimaMp3 everywhere, so only XimaMp3 objects may be stored. The list is
     * replaced whole by loadPlaylist, setPlaylist and onStartCommand, and appended to by
     * loadNextPage.
     */
    public List playlist = new ArrayList(); //当前播放列表
    /**
     * -1 means no track is selected; getCurrentMp3 and trackProgress treat -1, or an index past
     * the end of the list, as nothing to play.
     */
    private int currentIndex = -1;
    public Handler toastHandler;
    private int page = 1; //当前分页
    public String albumId; //当前专辑
    /**
     * False while a page request is in flight and set back to true in onFinished, whether the
     * request succeeded, failed or was cancelled.
     */
    private boolean canLoadMore = true; //是否改加载数据了
    /**
     * Set when the server returns a short page or there is no listUrl. While it is true, playNext
     * stops prefetching and reports that there is no next track; setPlaylist clears it.
     */
    private boolean reachedEnd = false;
    /**
     * Set when a track ends with no network; resumePlayback then calls playNext instead of play.
     */
    private boolean pendingNext = false;   // 标记是否需要延迟播放下一首
    /**
     * Set only when a ringing call pauses a player that is playing, so IDLE resumes only playback
     * that the call interrupted.
     */
    private boolean resumeAfterCall = false;// 电话结束后是否需要恢复播放的标记位

    private String sourceType; //播放列表来源 ximaMp3 ximalist
    private String listUrl; //播放列表的地址

    private String playUrl;
    public ExoPlayer player;

    /**
     * Copied from the player on each READY; seekToPercent and onProgress use this cached value.
     */
    public long duration;
    private PlaybackListener listener;


    /*****************************方法******************************************/
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Returns null instead of throwing when the index is -1 or past the end, for example index 3
     * on a 3-item list.
     */
    public XimaMp3 getCurrentMp3(){
        if (playlist != null &&  playlist.size() > currentIndex  && currentIndex > -1){
            return (XimaMp3) playlist.get(currentIndex);
        }
        return  null;
    }

    /**
     * Replaces the in-memory list with the cached copy but leaves currentIndex unchanged.
     */
    public List loadPlaylist() {
        playlist = TrStatic.getCachedList(CacheKeys.ximaMp3List, XimaMp3.class);
        return playlist;
    }



    /**
     * With no listUrl this only marks the end. The page counter is incremented before the request
     * and is rolled back on error but not on cancel.
     */
    public void loadNextPage() { //加载刷新列表
        Logger.log("加载新的");
        if (StringUtil.isEmpty(listUrl)){
            reachedEnd = true;
            return;
        }
        // Incrementing first makes the request ask for the following page: page 2 requests page 3,
        // and onError brings the counter back to 2 so the next call asks for the same page again.
        page++;
        canLoadMore = false;
        RequestParams request = TrStatic.buildRequestParams(listUrl);
        request.addQueryStringParameter("albumId", albumId);
        request.addQueryStringParameter("page", "" + page);
        TrStatic.requestWithCache(request, new TrStatic.XCallBack() {
            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String result, int cate) {
                // 数据不足20条说明已到末尾
                List<XimaMp3> newMp3List = ResultParser.parse(result, XimaMp3.class).getDataList();
                // A page of exactly 20 items leaves reachedEnd false, so one more request is made,
                // and only a shorter reply marks the end.
                if (newMp3List.size() < 20) {
                    reachedEnd = true;
                }
                // Appends to the live list, so indexes already used by playback stay valid. The
                // grown list is cached so that a later onStartCommand reads the new items too.
                playlist.addAll(newMp3List);
                TrStatic.putJsonCache(CacheKeys.ximaMp3List, playlist);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                page--;
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                canLoadMore = true;
            }
        });
    }

    /**
     * 设置播放列表。
     */
    public void setPlaylist(List mp3List, String albumId, int page, String sourceType, String listId,String listUrl) {
        this.playlist = mp3List;
        this.albumId = albumId;
        this.sourceType = sourceType;
        this.listUrl = listUrl;
        this.page = page;
        this.reachedEnd = false;
    }

    /**
     * Posts to the main looper so that a caller on any thread can show the toast.
     */
    public void showToast(final String msg){
       toastHandler = new Handler(Looper.getMainLooper());
        toastHandler.post(new Runnable() {
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Set by onPlayerError and cleared on READY. The delayed ENDED handler skips playNext while it
     * is true.
     */
    public boolean playbackFailed = false;//播放是否失败了
    /**
     * One-shot flag. playAt and the error retry set it before prepare, and the first READY after
     * that consumes it to call play().
     */
    private boolean startOnReady = false;
    /**
     * Stops the trackProgress loop from reposting itself after onDestroy.
     */
    private boolean destroyed = false;


    public void pausePlayback() {
        if (player != null) {
            player.pause();
        }   else{
            TrStatic.showToastMessage("暂停出错，请反馈给管理员");
        }
    }

    /**
     * A track that ended while offline left pendingNext set, so resuming moves to the next track
     * instead of replaying the track that ended.
     */
    public void resumePlayback() {
        if (pendingNext) {
            pendingNext = false;
            playNext();
        } else {
            player.play();
        }

    }

    /**
     * Holds a single listener set through setListener. trackProgress calls onTick,
     * onPlayingChanged and onProgress every 200 ms, READY calls onPrepared and onTrackChanged, and
     * playAt calls onTrackChanged before loading.
     */
    public interface PlaybackListener {
        void onTrackChanged();   //更新界面
        void onTick(int tick);
        void onPlayingChanged(boolean isPlaying);
        void onProgress(long total,long pos);

        void onPrepared(); //准备完成
    }

    /**
     * Lets a bound client call the service's public methods directly, which works only for clients
     * in the same process.
     */
    public class PlaybackBinder extends Binder {
        public BaseMusicService getService() {
            return BaseMusicService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.log("BaseMusicService----------------_>onBind");

        // Returns a new binder on each bind, and every one of them returns this same service
        // instance.
        return new PlaybackBinder();
    }

    PendingIntent pendingIntent = null;
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("BaseMusicService----------------_>onCreate");
        // The player is built here. onStartCommand and playAt depend on it existing, and onDestroy
        // releases it.
        player = new ExoPlayer.Builder(getApplication()).build();

// 一个 Listener 搞定所有播放事件
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player paramPlayer, Player.Events events) {
                Player.Listener.super.onEvents(paramPlayer, events);
            }

            @Override
            public void onPlaybackStateChanged(int playState) {
                // ExoPlayer reaches READY again after every rebuffer or seek. This block,
                // including both listener calls, can therefore run several times for one track;
                // play() is called only on the first READY after a prepare.
                if (playState == Player.STATE_READY) {
                    // 媒体准备完成
                    playbackFailed = false;
                    // 回调界面逻辑
                    if (startOnReady) {
                        startOnReady = false;
                        player.play();
                    }
                    // The duration is known only once the media is ready, so reading it here keeps
                    // seekToPercent and onProgress in step with the current track.
                    duration = player.getDuration();
                    // A second onPrepared call goes out about one second later through
                    // readyHandler, using message code 20001, which that handler matches.
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 20001;
                            readyHandler.sendMessage(msg);
                        }
                    }, 1000);
                    if (listener != null){
                        listener.onPrepared();
                        listener.onTrackChanged();

                    }
                }
                if (playState == Player.STATE_ENDED) {
                    Logger.log("播放完成");
                    // Drops foreground status when a track finishes; only a later onStartCommand
                    // calls startForeground again.
                    stopForeground(true);
                    if (!NetworkDialogHelper.isNetworkConnected()){
                        Logger.log("网络异常");
                        pendingNext = true;// 如果网络断开，播放完了只标记一下，不继续切歌
                        return;
                    }else{
                        // 如果网络正常，播放完了切歌
                        // 1. 延时 1000ms 执行 playNext
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 2. 添加异常检测：如果失败了 或 播放进度太小（可能没播完就结束了），就不切歌
                                if (!playbackFailed && player.getCurrentPosition() > 1000) {
                                    playNext();
                                }
                            }
                        }, 1000);
                    }
                }
                Player.Listener.super.onPlaybackStateChanged(playState);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Logger.log("播放失败了");
                // The failing item's URI decides whether a retry is tried and is also sent as the
                // summary in the error report.
                String urlString = player.getCurrentMediaItem().localConfiguration.uri.toString();

                playbackFailed = true;
                List currentList = new ArrayList(playlist);
                XimaMp3 playListXimaMp3 = (XimaMp3) currentList.get(currentIndex);
                String url64 = playListXimaMp3.getPlayUrl64Temp();
                // Retries only when the failing URI lacks the checked marker string and a backup
                // URL exists. Otherwise the error is only reported, and the player stays stopped
                // after the error.
                if (urlString.indexOf("musicapp.example") <= -1 && !StringUtil.isEmpty(url64)) {
                    //上报错误后换用备用地址重新播放
                    RequestParams errorUrlRequest = TrStatic.buildRequestParams(TrStatic.apiHost + "/insertErrorVideo");
                    List currentList1 = new ArrayList(playlist);
                    XimaMp3 playListXimaMp31 = (XimaMp3) currentList1.get(currentIndex);
                    errorUrlRequest.addQueryStringParameter("videoMId", playListXimaMp31.getmId());
                    errorUrlRequest.addQueryStringParameter("fun", "4");
                    errorUrlRequest.addQueryStringParameter("summary", urlString);
                    TrStatic.requestWithCache(errorUrlRequest, null);
                    player.stop();
                    player.clearMediaItems();

                    // Uses the same load steps as playAt but without the history seek, so the
                    // backup starts from the beginning; startOnReady makes the first READY start
                    // it.
                    MediaItem mediaItem1 = new MediaItem.Builder().setUri(url64).build();
                    player.addMediaItem(mediaItem1);
                    startOnReady = true;
                    player.prepare();
                } else {
                    TrStatic.showToast("播放失败，请联系客服");
                    RequestParams errorUrlRequest = TrStatic.buildRequestParams(TrStatic.apiHost + "/insertErrorVideo");
                    List currentList1 = new ArrayList(playlist);
                    XimaMp3 playListXimaMp31 = (XimaMp3) currentList1.get(currentIndex);
                    errorUrlRequest.addQueryStringParameter("videoMId", playListXimaMp31.getmId());
                    errorUrlRequest.addQueryStringParameter("fun", "4");
                    errorUrlRequest.addQueryStringParameter("summary", urlString);
                    TrStatic.requestWithCache(errorUrlRequest, null);
                }
                Player.Listener.super.onPlayerError(error);
            }
        });

        trackProgress(); //启动进度追踪
    }
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * service, which for a service is the main thread.
     */
    public Handler readyHandler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 20001:
                    if (listener != null){
                        listener.onPrepared();
                    }
                    break;
            }
        }
    };


    @Override
    public void onDestroy() {
        Logger.log("BaseMusicService----------------_>onDestroy");
        Logger.log("挂壁了service");

        // Set before release so that the next trackProgress run returns without touching the
        // released player.
        destroyed = true;
        player.stop();
        player.release();
        super.onDestroy();
    }



    // 电话监听器
    public PhoneStateListener phoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:// 来电
                    //铃声音量大于0时才处理
                    AudioManager audioManager3 = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    // With the ringer volume at 0, a ringing call does not pause playback; the
                    // pause then comes only if the call is answered (OFFHOOK).
                    boolean isInCommunication3 = audioManager3.getStreamVolume(AudioManager.STREAM_RING) > 0;
                    if (isInCommunication3) {
                        // 直接暂停，不释放
                        Logger.log("当电话打进来时");
                        if (player != null && player.isPlaying()) {
                            resumeAfterCall = true;
                            player.pause();
                        }
                    }
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:// 通话中
                    try {
                        if (player != null) {
                            // Pauses without setting resumeAfterCall, so a call that is answered
                            // without an audible ring first is not resumed at IDLE.
                            player.pause();
                        }
                    } catch (Exception e) {
                    }
                    Logger.log("接电话");

                    break;

                case TelephonyManager.CALL_STATE_IDLE:// 闲置状态（挂断后）
                    // Resumes only when a ringing call set the flag, and clears the flag so a
                    // later IDLE does not restart playback the user paused.
                    if (player != null && resumeAfterCall && !player.isPlaying()) {
                        player.play();
                        resumeAfterCall = false;
                    }
                    Logger.log("闲置状态");

                    break;
            }
        }
    };


    /**
     * Grows by 200 on each trackProgress run and is never reset; it is passed to onTick.
     */
    private int tick = 0;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Logger.log("BaseMusicService----------------_>onStartCommand");

        // Opens Mp3Activity when the notification is tapped.
        Intent intent2 = new Intent();
        intent2.setClass(BaseApplication.instance, Mp3Activity.class);
        if (intent != null){
            String albumId = intent.getStringExtra("albumId");
            int page = intent.getIntExtra("page", 0);
            intent.getStringExtra("name");
            String listUrl = intent.getStringExtra("listUrl");
            // Without an index (the default is -1), the cached list still replaces playlist, but
            // nothing starts playing.
            int currentIndex =  intent.getIntExtra("index",-1);

            List musicPlayList = TrStatic.getCachedList(CacheKeys.ximaMp3List, XimaMp3.class);
            playlist = musicPlayList;
            if (currentIndex > -1){
                this.currentIndex = currentIndex;
                // setPlaylist resets reachedEnd and stores listUrl, so the loadNextPage call below
                // can request page page+1.
                setPlaylist(musicPlayList,albumId,page,"ximaMp3","",listUrl);
                playAt(currentIndex);
                List collectionMp3List = playlist;
                // Starting on the last item, for example index 4 of 5, fetches the next page at
                // once, because playNext at the last index with reachedEnd false does nothing.
                if (collectionMp3List.size() == currentIndex + 1){
                    loadNextPage();
                }
            }
        }

        // Android 12 and later require PendingIntents to declare mutability, hence FLAG_IMMUTABLE.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification;
        // 在 Android 8.0 (API 26) 以上必须创建渠道
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "channel_1"; // 渠道 ID

            // 创建渠道
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel with an ID that already exists only updates its name, so calling
            // this on every start command does not create duplicates.
            manager.createNotificationChannel(new NotificationChannel(channelId, "143", NotificationManager.IMPORTANCE_LOW));

            NotificationApi.prepare();
            notification = ChannelNotificationBuilder.create(BaseApplication.instance, channelId)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.notifi_title))
                    .setContentText(getString(R.string.notifi_title))
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .build();
        } else {
            // 26 以下
            notification = new Notification.Builder(this)
                    .setContentTitle(getString(R.string.notifi_title))
                    .setContentText(getString(R.string.notifi_content))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(contentIntent)
                    .build();
        }

        // 开启前台服务
        startForeground(12346, notification);

        // START_STICKY makes the system recreate the service after it is killed and call
        // onStartCommand with a null intent, which skips the playlist setup above.
        return START_STICKY;
    }

    /**
     * Order matters here: the old item is stopped and cleared before the new one is added, the
     * history seek is applied before prepare, and startOnReady is set just before prepare so the
     * READY listener starts playback. An index outside the list makes the first lookup throw and
     * the method return before the player is touched, but currentIndex, the cached index and
     * onTrackChanged have already been updated by then.
     */
    public void playAt(int index) {
        currentIndex = index;
        TrStatic.saveIntCache(index);
        // UI 更新回调
        if (listener != null) {
            listener.onTrackChanged();

        }
        if (playlist == null) return;
        try {
            List currentList = new ArrayList(playlist);
            XimaMp3 playListXimaMp3 = (XimaMp3) currentList.get(currentIndex);
            playUrl = playListXimaMp3.getPlayUrl64();
        } catch (Exception ex) {
            return;
        }
        List currentList = new ArrayList(playlist);
        XimaMp3 playListXimaMp3 = (XimaMp3) currentList.get(currentIndex);
        playUrl = playListXimaMp3.getPlayUrl64();
        player.stop();
        player.clearMediaItems();
        MediaItem mediaItem = new MediaItem.Builder().setUri(playUrl).build();
        player.addMediaItem(mediaItem);

        // Looks up this track's saved History row by mId; a missing row or a lookup error falls
        // back to a new History.
        XimaMp3 currentXimaMp3 = (XimaMp3) playlist.get(index);
        try {
            history = BaseApplication.historyDb.findById(History.class,
                    currentXimaMp3.getmId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (history == null){
            history = new History();
        }
        historyTime = history.getHistoryTime();
        // A saved time that is not numeric leaves timeL at 0, so playback starts from the
        // beginning.
        if (historyTime != null){
            Long timeL = 0L;
            try{
                timeL =  Long.parseLong(historyTime);
            }catch (Exception e){

            }
            player.seekTo(timeL);
        }
        startOnReady = true;
        player.prepare();
    }

    /**
     * At the last index with reachedEnd false nothing happens, and playback stops until a page
     * load adds items. Prefetch starts when fewer than 5 items remain: with 20 items, index 15
     * gives 20-15=5 and does not load, while index 16 gives 4 and loads.
     */
    public void playNext() {
        if (currentIndex < playlist.size() - 1) {
            Logger.log(currentIndex);
            //当前播放的index快要到最后一个时候，自动获取数据
            if (playlist.size() - currentIndex < 5 && !reachedEnd  ){
                // The request is asynchronous, so currentIndex moves forward at once, using the
                // items already in the list.
                loadNextPage();
            }
            currentIndex++;
            playAt(currentIndex);
        } else if (reachedEnd){
            Logger.log("没有下一首了");
            showToast("没有下一首了");
        }
    }

    public void playPrevious() {
        // Does nothing at index 0. From 3, the first decrement gives 2 and 2 is passed; the
        // post-decrement then sets 1, but playAt assigns currentIndex back to 2.
        if (currentIndex > 0) {
            currentIndex--;
            playAt(currentIndex--);
        }
    }

    /**
     * Uses the duration cached at READY: 50 on a 240000 ms track seeks to 120000 ms. Before the
     * first READY, duration is 0, so every percent seeks to 0.
     */
    public void seekToPercent(long percent) {
        long newPos = (long) (duration * (percent / 100f));
        player.seekTo(newPos);
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * Started once from onCreate and reposted every 200 ms until destroyed is set. On every fifth
     * run, when tick is a multiple of 1000, it replaces the current track's History row.
     */
    public void trackProgress() {
        if (destroyed) return;
        if ((tick += 200) % 1000 == 0){
            List musicPlayList = playlist; //播放列表
            if (musicPlayList != null && currentIndex != -1 && musicPlayList.size() > currentIndex){
                XimaMp3 ximaMp3 = (XimaMp3) musicPlayList.get(currentIndex);
                History history = new History();

                if (ximaMp3 != null ){
                    long startMcurrentPosition = 0L;
                    // Saves a resume position only for tracks longer than 480 s while the position
                    // is under 450 s; otherwise it stores 0. A 600 s track at 500 s therefore
                    // saves 0 and restarts from the beginning next time.
                    if (player != null && player.getDuration() != 0 && player.getDuration() > 480000 && player.getCurrentPosition() < 450000){
                        startMcurrentPosition = player.getCurrentPosition();
                    }
                    history.setHistoryTime(startMcurrentPosition  + "");
                    history.setUuid( TrStatic.getUuid());
                    history.setCateGory( ximaMp3.getMp3Type() + "");
                    history.setmId( ximaMp3.getmId());
                    history.setTitle( ximaMp3.getTitle());
                    history.setYuliu1( ximaMp3.getDetailType());
                    history.setYuliu2(ximaMp3.getFun() + ""); //是否精品
                    history.setSummary( "");
                    history.setCoverImg( ximaMp3.getCoverLarge());
                    history.setDuration(player.getDuration() + "");
                    history.setUrl(ximaMp3.getPlayUrl64());
                    history.setFromWhere(ximaMp3.getFromWhere());
                    history.sethType(4);
                    history.setUpdated_at(TrStatic.getCurrentTimeSeconds());
                    history.setStatus(1);

                    try {
                        // Deleting and then saving keeps one row per mId; a failure in either step
                        // is only printed.
                        BaseApplication.historyDb.deleteById(History.class, history.getmId());
                        BaseApplication.historyDb.save(history);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (listener != null) {
            listener.onTick(tick);

            if ( player != null) {
                // Player calls are wrapped so that a failure here does not stop the reposting
                // below.
                try {
                    listener.onPlayingChanged(player.isPlaying());
                    long currentPos = player.getCurrentPosition();
                    listener.onProgress(duration, currentPos);
                } catch (Exception e) {
                    Logger.log(e);
                }
            }
        }
        // Reposting happens even with no listener, so history keeps being saved while no UI is
        // bound.
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                trackProgress();
            }
        },200);
    }


    /**
     * Written by playAt from the History row it loaded.
     */
    String historyTime = null;

    /**
     * Reassigned by each playAt, either to the row found for that track or to a new History.
     */
    public History history = new History();
}

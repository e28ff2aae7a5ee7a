/*
 * Runs the audio player screen for the track at the shared play position, with a two-page pager
 * that holds a cover page and a lyrics page. refreshPlayer reads the playlist and the position
 * from TrStatic and shows the current track. When the track id changes, it also fetches the
 * track's detail, which drives the collect icons and the visibility of each action, and it
 * prefetches share data. Lyrics are fetched once per track, the first time the lyrics page is
 * shown. doHandler receives ticks (what 1) that move the seek bar, the time labels, the lyric
 * position and the play button to match the inherited playback fields, and what 2 reloads the
 * current track.
 */
package com.example.threelibrary.Music;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.detail.SuperDetailActivity;
import com.example.threelibrary.materialiconlib.MaterialIconView;
import com.example.threelibrary.model.CollectBean;
import com.example.threelibrary.model.Mp3Info;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.util.TimeFormat;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.LyricPrefs;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.MultiTouchViewPager;
import com.example.threelibrary.view.PlayPauseView;
import com.example.threelibrary.view.lyric.LyricView;
import com.jgl.baselibrary.model.ShareInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import adapter.PageViewAdapter;
import transformer.PagerTransformer;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.XPopup;

public class Mp3Activity extends MusicBaseActivity implements View.OnClickListener {
    // Views
    PlayPauseView playPauseView;
    MaterialIconView prevBtn, nextBtn,downloadBtn,moreBtn,commentBtn;
    TextView positionTv, durationTv, nameTv,lyricTv;
    SeekBar progressSeekBar;
    AppCompatImageView backBtn;
    AppCompatImageView collectBtn,collectedBtn,collectingBtn;
    MaterialIconView shareBtn;
    MultiTouchViewPager viewPager;
    private View coverView, lrcView;
    private TextView qualityTv;
    private CircleImageView coverImg;
    private LyricView lyricView;
    /**
     * Holds the cover view, then the lyrics view, so each list index is also the ViewPager page
     * index that initPager builds the adapter from.
     */
    private List pageViews = new ArrayList<View>();
    /**
     * Current pager page: 0 is the cover and 1 is the lyrics; it is written only through
     * setPageIndex from onPageSelected.
     */
    private int pageIndex;
    public List playList = new ArrayList<>();
    /**
     * Lyric text of the current track; null or empty means it is not loaded yet, and refreshPlayer
     * resets it to null so a new track fetches its own lyrics.
     */
    private String lyric = null;
    Mp3Info mp3Info = new Mp3Info();
    /**
     * Id of the track whose detail and share data were last requested; it starts empty, so the
     * first refreshPlayer with a non-empty id fetches both.
     */
    public String currentMid = "";
    /**
     * Read from the "hasGeci" bundle extra; the value "no" hides the lyrics button in initPlayer.
     */
    public String hasLyric = "yes";



    /**
     * Only the release of the thumb acts; dragging itself changes no playback state.
     */
    private class SeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        //按住进度条
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * Seeks to the bar's value, which doHandler writes as position*100/duration. It clears
         * seekbarState so that ticks stop overwriting the bar while the service seeks, then sets
         * it again on a background thread after 1000 ms; without the pause, a tick could snap the
         * thumb back to the old position.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (musicService != null) {
                seekbarState = false;
                musicService.seekToPercent(seekBar.getProgress());
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            seekbarState = true;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * 1 shows the collected icon; any other value, such as 2 for cancelled, shows the uncollected
     * one.
     */
    public void updateCollectState(int newState){
        if(newState==1){
            //已收藏
            findViewById(R.ViewIds.collectIv).setVisibility(View.GONE);
            findViewById(R.ViewIds.collectIvEd).setVisibility(View.VISIBLE);
        }else{
            //未收藏
            findViewById(R.ViewIds.collectIv).setVisibility(View.VISIBLE);
            findViewById(R.ViewIds.collectIvEd).setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the icons before sending the request, so the UI changes even if the request fails. It
     * needs a non-null ximaMp3, and onClick passes 1 to collect and 2 to cancel; 4 is the collect
     * type used for this screen.
     */
    public void saveCollect(int status){
        updateCollectState(status);
        CollectBean collectBean=new CollectBean();
        collectBean.setCollectType(4);
        collectBean.setCollectId(mId);
        collectBean.setCoverImg(ximaMp3.getCoverLarge());
        collectBean.setSummary(ximaMp3.getTitle());
        collectBean.setStatus(status);
        collectBean.setDetailType(ximaMp3.getDetailType());
        collectBean.setTitle(ximaMp3.getTitle());
        TrStatic.collectItem(collectBean);
    }

    /**
     * With no cached lyric, the request returns the lyric text in the result's msg field, stores
     * it, then renders it. Errors are ignored and the lyric stays empty, so the next page
     * selection or refresh tries again. With a cached lyric, it only re-renders with styling.
     */
    public void loadLyric(final boolean refresh){
        if(StringUtils.isEmpty(lyric)){
            RequestParams params=TrStatic.buildRequestParams("/newChangshiLrc");
            params.addQueryStringParameter("mId",ximaMp3.getmId());
            params.addQueryStringParameter("fun",ximaMp3.getFun()+"");
            params.addQueryStringParameter("detailType",ximaMp3.getDetailType());
            TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
                @Override
                public void onSuccess(String result, int fromType) {
                    ResultBean<XimaMp3> resultBean= ResultParser.parseResult(result,XimaMp3.class);
                    setLyric(Mp3Activity.this,resultBean.getMsg());
                    updateLyric(refresh);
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
        }else{
            updateLyric(true);
        }

    }

    /**
     * Static setter through which the anonymous request callback writes the activity's lyric
     * field.
     */
    static void setLyric(Mp3Activity activity, String lyric){
         activity.lyric=lyric;
    }

    static void setPageIndex(Mp3Activity activity, int pagei){
        activity.pageIndex = pagei;
    }

    /**
     * On success it hides the retry icon, replaces mp3Info, and updates the collect icons and the
     * visibility of each action. On error it shows only the collectIvIng icon, whose click in
     * onClick retries this request.
     */
    public void loadMp3Detail(){
        RequestParams params=TrStatic.buildRequestParams(TrStatic.apiHost+"/mp3detail");
        params.addQueryStringParameter("mId",ximaMp3.getmId());
        params.addQueryStringParameter("detailType",ximaMp3.getDetailType());
        params.addQueryStringParameter("fun",ximaMp3.getDetailType());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int fromType) {
                ResultBean<Mp3Info> resultBean= ResultParser.parseResult(result,Mp3Info.class);
                findViewById(R.ViewIds.collectIvIng).setVisibility(View.GONE);
                mp3Info=resultBean.getData();
                updateCollectState(mp3Info.getCollected());          //收藏状态
                updateActionVisibility(mp3Info);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                findViewById(R.ViewIds.collectIvIng).setVisibility(View.VISIBLE);
                findViewById(R.ViewIds.collectIvEd).setVisibility(View.GONE);
                findViewById(R.ViewIds.collectIv).setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * refreshPlayer passes false to prefetch share data quietly when the track changes; the share
     * button passes true.
     */
    public void shareSong(Boolean isShowDialog){
        //拉去分享内容
        ShareInfo shareInfo=new ShareInfo();
        shareInfo.setmId(ximaMp3.getmId());
        shareInfo.setFun(4);
        shareInfo.setDetailType(ximaMp3.getDetailType());
        TrStatic.fetchShareInfo(isShowDialog,shareInfo, dActivity);
    }


    /**
     * Example: a list of 3 with position 3 fails the size check, shows a toast, and leaves ximaMp3
     * as the earlier track, so the code after the branch still works on that track.
     */
    public void refreshPlayer(){

        lyric=null;
        playList=TrStatic.getXimaMp3List();
        int position = TrStatic.getPlayPosition();
        if (playList != null && playList.size() > position) {
            ximaMp3 = (XimaMp3) playList.get(position);
            mId=ximaMp3.getmId();
            if(ximaMp3.getMp3Info()!=null){
                mp3Info=ximaMp3.getMp3Info();
            }
            String temp = ximaMp3.getName()  ;
            nameTv.setText(temp);
            TrStatic.loadImage2(coverImg, ximaMp3.getCoverMiddle());

            // If the lyrics page is already open, the new track's lyrics are fetched at once,
            // because lyric was just cleared.
            if (pageIndex == 1) { //歌词页
                loadLyric(true);
            }
        }else{
            TrStatic.showToast("音乐列表有误");
        }

         if(ximaMp3!=null){
             updateActionVisibility(ximaMp3.getMp3Info());
             // Detail and share data are fetched again only when the track id changes; a null id
             // always fetches.
             if(ximaMp3.getmId()==null || !currentMid.equals(ximaMp3.getmId())){
                 currentMid=ximaMp3.getmId();
                 loadMp3Detail();//重新加载该歌曲的状态
                 shareSong(false);//拉去分享内容
             }
         }
    }

    /**
     * For each capability flag, 1 shows the button and any other value hides it; onClick
     * separately treats 2 as disabled and shows the server's message. A null argument leaves all
     * views as they are.
     */
    public void updateActionVisibility(Mp3Info mp3Info){
        if(mp3Info==null){
            return;
        }
        if(mp3Info.getCanCommit()==1){
            findViewById(R.ViewIds.songCommentTv).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.ViewIds.songCommentTv).setVisibility(View.GONE);
        }

        //歌词
        if(mp3Info.getCanGeCi()==1){
            findViewById(R.ViewIds.geci).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.ViewIds.geci).setVisibility(View.GONE);
        }

        //分享
        if(mp3Info.getCanShare()==1){
            findViewById(R.ViewIds.shareIv).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.ViewIds.shareIv).setVisibility(View.GONE);
        }

        //下载
        if(mp3Info.getCanDown()==1){
            findViewById(R.ViewIds.downloadIv).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.ViewIds.downloadIv).setVisibility(View.GONE);
        }

        //收藏
        if(mp3Info.getCanCollect()==1){
            findViewById(R.ViewIds.collect_wrap).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.ViewIds.collect_wrap).setVisibility(View.GONE);
        }

    }

    /**
     * Relies on bindViews and initPager having run, since refreshPlayer writes nameTv and
     * coverImg. The prev/next listeners set here replace the activity listener that bindViews set
     * on the same buttons, and onClick has no branch for their ids.
     */
    public void initPlayer() {

        refreshPlayer();
        startService();

        if(hasLyric.equals("no")){
            //如果没有歌词，就隐藏歌词按钮
            $(R.ViewIds.geci).setVisibility(View.GONE);
        }

        prevBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (musicService == null) return;
                // At index 0 there is no previous item, so it shows a toast instead of asking the
                // service.
                if (musicService != null && musicService.getCurrentIndex() == 0) {
                    TrStatic.showToastInContext(thisActivity, "前面没有更多视频了");
                    return;
                }
                musicService.playPrevious();
                refreshPlayer();

            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (musicService == null) return;
                musicService.playNext();
                refreshPlayer();
            }
        });


        refreshPlayer();
        super.onStart();

    }

    /**
     * Must run before initPager and initPlayer, which use these fields; several of these views
     * have no branch in onClick, so a click on them does nothing.
     */
    public void bindViews(){
        playPauseView = (PlayPauseView) findViewById(R.ViewIds.playPauseIv);
        backBtn = (AppCompatImageView) findViewById(R.ViewIds.backIv);
        moreBtn = (MaterialIconView) findViewById(R.ViewIds.songMore);

        collectBtn = (AppCompatImageView) findViewById(R.ViewIds.collectIv);
        collectedBtn = (AppCompatImageView) findViewById(R.ViewIds.collectIvEd);
        collectingBtn= (AppCompatImageView) findViewById(R.ViewIds.collectIvIng);

        shareBtn = (MaterialIconView) findViewById(R.ViewIds.shareIv);
        commentBtn=(MaterialIconView)findViewById(R.ViewIds.songCommentTv);
        lyricTv=(TextView)findViewById(R.ViewIds.geci);
        viewPager = (MultiTouchViewPager) findViewById(R.ViewIds.viewPager);
        progressSeekBar = (SeekBar) findViewById(R.ViewIds.progressSb);
        positionTv = (TextView) findViewById(R.ViewIds.position_time);
        durationTv = (TextView) findViewById(R.ViewIds.duration_time);
        nameTv = (TextView) findViewById(R.ViewIds.xiqu_name);
        prevBtn = (MaterialIconView) findViewById(R.ViewIds.pr_btn);
        nextBtn = (MaterialIconView) findViewById(R.ViewIds.next_btn);
        downloadBtn=(MaterialIconView) findViewById(R.ViewIds.downloadIv);

        //绑定点击事件
        playPauseView.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        collectBtn.setOnClickListener(this);
        collectedBtn.setOnClickListener(this);
        collectingBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        commentBtn.setOnClickListener(this);
        lyricTv.setOnClickListener(this);
        viewPager.setOnClickListener(this);
        progressSeekBar.setOnClickListener(this);
        positionTv.setOnClickListener(this);
        durationTv.setOnClickListener(this);
        nameTv.setOnClickListener(this);
        prevBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        downloadBtn.setOnClickListener(this);



    }

    /**
     * Builds the two pager pages from separate layouts. The offscreen limit of 2 keeps both pages
     * alive, so lyricView keeps its state when the user swipes back to the cover.
     */
    public void initPager(){

        coverView = LayoutInflater.from(this).inflate(R.layout.frag_player_coverview, viewPager, false);
        pageViews.add(coverView);
        lrcView = LayoutInflater.from(this).inflate(R.layout.frag_player_lrcview, viewPager, false);
        pageViews.add(lrcView);

        coverImg = (CircleImageView) coverView.findViewById(R.ViewIds.civ_cover);
        lyricView = (LyricView) lrcView.findViewById(R.ViewIds.lyricShow);
        qualityTv=(TextView)coverView.findViewById(R.ViewIds.tv_quality);

        View qualityView=coverView.findViewById(R.ViewIds.tv_sound_effect);

        qualityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //点击歌词打开歌词网页
        lyricView.setOnPlayerClickListener(new LyricView.OnPlayerClickListener() {
            @Override
            public void onPlayerClick(long progress, String formatTime) {
                Log.d("mLyricView", formatTime);
                Log.d("progress", "" + progress);

                Bundle bundle=new Bundle();
                bundle.putString("webUrl", BaseApplication.h5IndexUrl+"#/pages/english/lyric_view?mid="+mId);
                TrStatic.openUniWebBundle(bundle);

            }
        });

        PageViewAdapter pagerAdapter = new PageViewAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(false, new PagerTransformer());
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            //此方法是页面跳转完毕的时候调用。相当于HTML的OnLoad（）方法。
            @Override
            public void onPageSelected(int position) {

                setPageIndex(Mp3Activity.this,position);
                // Any page other than the cover is the lyrics page, so a cached lyric is only
                // re-rendered with styling.
                if (position != 0) {
                    loadLyric(true);
                }

            }

            //此方法是当前页面滑动时不断调用
            @Override
            public void onPageScrolled(int arg0, float position, int arg2) {


            }

            //viewpage的状态发生改变触发的事件
            @Override
            public void onPageScrollStateChanged(int status) {

            }
        });
    }


    /**
     * Offers a single entry, which acts only if the login check passes, and then opens the
     * add-to-sheet flow for this track with fun 4.
     */
    public void showMoreMenu(){
        new XPopup.Builder(thisActivity)
                .t(true)
                .asCenterList("更多操作", new String[]{"添加到歌单",}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text)
                    {
                        if("添加到歌单".equals(text) &&  TrStatic.checkLoggedIn(true)  ){
                            SuperBean superBean=new SuperBean();
                            superBean.setFun(4);
                            superBean.setmId(mId);
                            superBean.setTitle("添加到歌单");
                            superBean.setCreate_title("新建歌单");
                            addSongSheet(superBean);
                        }
                    }
                }).show();
    }

    /**
     * A true argument re-applies size, highlight colour and touch from LyricPrefs; the content is
     * always set, even when the lyric is still null.
     */
    public void updateLyric(boolean notGeci){

        if(notGeci){
            lyricView.setTextSize(LyricPrefs.getLyricSize());
            lyricView.setHighLightTextColor(LyricPrefs.getLyricColor());
            lyricView.setTouchable(true);
        }
        lyricView.setLyricContent(lyric);
    }

    /**
     * Checks run in order: a canDown flag of 2 shows the server's message, a null track shows an
     * error, and a failed login stops. Only then is the track serialized into apiResult and a
     * download URL requested for mId with fun 4.
     */
    @Override
    public void canDownLoadCallBack(){
        if (mp3Info.getCanDown()==2) {
            TrStatic.showToast(mp3Info.getCanDownMsg());
            return;
        }

        if (ximaMp3==null) {
            TrStatic.showToast("系统错误，请稍后下载");
            return;
        }
        if(TrStatic.checkLoggedIn(true)==false) return;

        apiResult=JSON.toJSONString(ximaMp3);

        DownFile downFile=new DownFile();
        downFile.setMid(mId);
        downFile.setDetailType(ximaMp3.getDetailType());
        downFile.setFun(4);

        TrStatic.trackEvent("downMp3","downMp3");
        TrStatic.fetchDownloadUrl(downFile,dActivity);

    }


    @Override
    public void doHandler(Message msg){
        if (msg.what == 2){
            refreshPlayer();
        }
        if (msg.what == 1) {

            // Assumes musicService is bound whenever a what-1 tick arrives; an empty service
            // playlist closes the screen.
            List musicInfoList = musicService.playlist;
            if(musicInfoList.size()==0){
                finish();
                return;
            }

            if ( ximaMp3 ==null) {
                refreshPlayer();
            }

            // duration != 0 guards the percentage division; seekbarState is false for 1 s after a
            // user seek.
            if (progressSeekBar != null && duration != 0 && seekbarState) {
                if (lyricView != null) {
                    lyricView.setCurrentTimeMillis(position);
                }
                if (progressSeekBar != null) {
                    // Example: position 45000 ms of duration 180000 ms gives progress 25.
                    progressSeekBar.setProgress((int) (position * 100 / duration));
                }
                // In the last second, the label shows the full duration. Example: duration 180500
                // and position 179800 differ by 700, so the label shows 180 s and not 179.
                if ((duration - position) < 1000 && duration > position) {
                    positionTv.setText(TimeFormat.formatDuration((int) (duration / 1000)));
                } else {
                    positionTv.setText(TimeFormat.formatDuration((int) (position / 1000)));
                }
                durationTv.setText(TimeFormat.formatDuration((int) (duration / 1000)));
            }

            // Calls play() or pause() only when the view's state differs from playStatus, so each
            // tick doesn't restart the button animation.
            if (playStatus) {
                if (!playPauseView.isPlaying()) playPauseView.play();
            } else {
                if (playPauseView.isPlaying()) playPauseView.pause();
            }
        }

        super.doHandler(msg);
    }


    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.ViewIds.playPauseIv) {
            if (musicService != null) {
                if (playPauseView.isPlaying()) {
                    musicService.pausePlayback();
                } else {
                    musicService.resumePlayback();
                }
            }
            // Flips the button at once, even without a service; the next tick sets it back to
            // match playStatus.
            if (playPauseView.isPlaying()) playPauseView.pause(); else playPauseView.play();
        } else if (id == R.ViewIds.backIv) {
            finish();
        } else if (id == R.ViewIds.songMore) {
            showMoreMenu();
        } else if (id == R.ViewIds.downloadIv) {
            canDownLoad("使用下载功能，需要使用到磁盘读写权限");
        } else if (id == R.ViewIds.collectIv) {
            // A canCollect flag of 2 means collecting is disabled; the server's message is shown
            // and nothing is saved.
            if(mp3Info.getCanCollect()==2){
                TrStatic.showToast(mp3Info.getCanCollectMsg());
                return;
            }
            saveCollect(1);
            TrStatic.showToast("已收藏");
        } else if (id == R.ViewIds.collectIvEd) {
            //需要取消收藏
            saveCollect(2);
            TrStatic.showToast("取消收藏");
        } else if (id == R.ViewIds.collectIvIng) {    //如果收藏状态失败了。
            TrStatic.showToast("网络不好,请稍后操作");
            loadMp3Detail();
        } else if (id == R.ViewIds.shareIv) {
            if(mp3Info.getCanShare()==2){
                TrStatic.showToast(mp3Info.getCanShareMsg());
                return;
            }
            shareSong(true);
        } else if (id == R.ViewIds.songCommentTv) {
            // Opens the detail screen for this track's comments with fun 4 and the track's comment
            // web URL.
            if(mp3Info.getCanCommit()==2){
                TrStatic.showToast(mp3Info.getCanCommitMsg());
                return;
            }
            //进入评论
            Intent intent=new Intent();
            intent.setClass(thisActivity,SuperDetailActivity.class);
            Bundle bundle=new Bundle();
            bundle.putInt("id",0);
            bundle.putString("mId",ximaMp3.getmId());
            bundle.putString("title",ximaMp3.getTitle()+"的评论");
            bundle.putString("detailType",ximaMp3.getDetailType());
            bundle.putBoolean("progressViewStatus",false);
            bundle.putString("webUrl",ximaMp3.getCommentWebUrl());
            bundle.putInt("fun",4);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.ViewIds.geci) {
            // The lyrics button just switches to page 1, and onPageSelected then loads the lyrics.
            if (viewPager != null)
                viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_yinyue);
        Minit(this,true);

        if(paramBundle!=null){
          hasLyric=paramBundle.getString("hasGeci","yes");
        }
        // Order matters: views are bound first, initPager creates coverImg and lyricView, and only
        // then does initPlayer call refreshPlayer, which writes to them.
        bindViews();

        initPager();
        initPlayer();

        progressSeekBar.setOnSeekBarChangeListener(new SeekListener());



    }

    @Override
    protected void onResume(){
        super.onResume();

    }
}

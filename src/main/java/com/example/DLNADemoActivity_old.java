/*
 * Lists DLNA renderer devices from the shared BaseApplication.playlist, lets the user pick one as
 * BaseApplication.currentDlnaDevice, and sends cast, pause, resume, stop, mute, seek and volume
 * commands through the DLNACastManager singleton. Two PollTimer handlers on the main looper ask
 * the selected device for its position every second and its volume every three seconds, and write
 * the answers into the seek bars and labels. doEvent restarts or cancels that polling and
 * refreshes the list when event codes arrive. Picking a device rewrites the loopback host in
 * dlnaUrl and broadcasts the result as event 20007. bindControls must run before polling starts,
 * because the poll callbacks write to the views it looks up.
 */
package com.example;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.CastObject;
import com.example.threelibrary.model.DLNADeviceBean;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;

import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;
import org.xutils.x;

import app.square4.CommentWebHolder;

public class DLNADemoActivity_old extends DActivity {

    private String defaultUrl="http://site.example?id=1";
    private String defaultTitle="详情";
    public WrapRecyclerView recyclerView;
    public BaseRecyclerAdapter adapter;
    String lastText="";
    private final int modeOne=1;
    private final int modeTwo=2;
    CommentWebHolder webController=null;
    private TextView positionText;
    private SeekBar positionSeekBar;
    private TextView volumeText;
    private SeekBar volumeSeekBar;
    private TextView statusText;
    /**
     * Device from the last clicked row; start_cast refuses to cast while this is still null.
     */
    Device device;
    /**
     * Media address from the DLNA_url extra, rewritten in place when a device row is clicked.
     */
    public String dlnaUrl;
    /**
     * Taken from the videoMId extra and stored on whichever device bean the user picks.
     */
    public String videoMid;

    @Override
    public void active_back(View v) {
        finish();
    }

    /**
     * Codes 20002 and 20003 both restart polling at once and 20006 stops it. Code 20004 reloads
     * the list and switches between the search prompt and the summary. Every event is then passed
     * on to the superclass.
     */
    @Override
    public void doEvent(EventMessage event) {
        // 重新开始轮询播放进度和音量
        if (event.getCode()== 20002 ){
            // restart cancels the pending tick first, so repeated events never stack a second poll
            // loop on the same timer.
            positionTimer.restart(0);
            volumeTimer.restart(0);
        }
        if (event.getCode()== 20003){
            positionTimer.restart(0);
            volumeTimer.restart(0);
        }

        // 停止轮询
        if (event.getCode()== 20006){
            positionTimer.cancel();
            volumeTimer.cancel();

        }

        // 刷新设备列表
        if (event.getCode()== 20004){
            if(adapter!=null){
                adapter.replaceItems(BaseApplication.playlist);
            }else{
                TrStatic.showToast("初始化有问题_9871");
            }

            // An empty playlist shows the search prompt instead of the summary; onCreate runs the
            // same check at startup.
            if(BaseApplication.playlist.size()==0){
                findViewById(R.id.search_device_wrap).setVisibility(View.VISIBLE);
                findViewById(R.id.search_summary).setVisibility(View.GONE);
            }else{
                findViewById(R.id.search_device_wrap).setVisibility(View.GONE);
                findViewById(R.id.search_summary).setVisibility(View.VISIBLE);
            }

        }


        super.doEvent(event);
    }

    public void setupRecyclerView() {
        recyclerView = (WrapRecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a single span, the staggered grid behaves as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps BaseApplication.playlist itself, so selection flags set on its beans
        // are visible to any other code that reads that list.
        adapter = new BaseRecyclerAdapter(BaseApplication.playlist) {
            @Override
            protected int resolveViewType(Object item) {
                // Every item maps to the same layout, so the list has only one view type.
                return resolveLayoutRes((DLNADeviceBean)item);
            }

            @Override
            protected void bindData(SmartViewHolder holder, List data, Object item, int position, int viewType) {
                bindDeviceHolder(holder, data, (DLNADeviceBean)item, position, viewType);
            }

            // 获得item 的布局
            protected int resolveLayoutRes(DLNADeviceBean item) {
                return R.layout.remen_horizontal_img_text;
            }

            // 绑定每条item的数据
            protected void bindDeviceHolder(SmartViewHolder holder, List data, final DLNADeviceBean bean, int position, int viewType) {

                // 设备名称
                holder.setTextById(R.id.remen_title, bean.getDevice().getDetails().getFriendlyName())
                        .setTextColor(BaseApplication.instance.getResources().getColor(R.color.black));

                // 最后一个item 下的分割线隐藏掉
                holder.getChildView(R.id.bottom_septal_line).setVisibility(View.GONE);
                // The divider is hidden first and then shown again for every row except the last,
                // so a recycled holder never keeps a stale visibility.
                if (position != BaseApplication.playlist.size() - 1) {
                    holder.getChildView(R.id.bottom_septal_line).setVisibility(View.VISIBLE);
                }


                // A selected device's name is drawn red and all others black, which overrides the
                // colour set a few lines above.
                if (bean.isSelected == true) {
                    holder.setTextById(R.id.remen_title, bean.getDevice().getDetails().getFriendlyName())
                            .setTextColor(BaseApplication.instance.getResources().getColor(R.color.red));
                } else {
                    holder.setTextById(R.id.remen_title, bean.getDevice().getDetails().getFriendlyName())
                            .setTextColor(BaseApplication.instance.getResources().getColor(R.color.black));

                }



                // 点击 操作事件
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    // Clears every selection flag before marking the clicked bean, so exactly one
                    // device is selected. It then redraws the whole list so the name colours
                    // follow the new choice.
                    @Override
                    public void onClick(View v) {


                        //设置 其他为false
                        for (int i = 0; i < BaseApplication.playlist.size(); i++) {
                            ((DLNADeviceBean) BaseApplication.playlist.get(i)).setSelected(false);
                        }


                        bean.setSelected(true);
                        adapter.notifyDataSetChanged();
                        // The video id from the extras travels with the chosen bean.
                        bean.setVideoMId(videoMid);
                        device = bean.getDevice();
                        // Polling reads BaseApplication.currentDlnaDevice, so this choice decides
                        // which renderer is queried.
                        BaseApplication.currentDlnaDevice = bean;


                        // 设备为空时重置播放信息并停止轮询
                        if (((BaseApplication.currentDlnaDevice.getDevice()) == null)) {
                            // A bean without a device clears both readouts and stops both timers,
                            // so the bars are no longer updated for a renderer that is not there.
                            positionText.setText("");
                            positionSeekBar.setProgress(0);
                            volumeText.setText("");
                            volumeSeekBar.setProgress(0);
                            positionTimer.cancel();
                            volumeTimer.cancel();
                        }

                        // Without a media address nothing is broadcast; a toast is shown instead.
                        if(StringUtils.isNotEmpty(dlnaUrl)){

                                String ipText = TrStatic.getIpAddress(BaseApplication.instance);
                                dlnaUrl= dlnaUrl.replace("127.0.0.1",ipText);
                                // Broadcasts the rewritten address under code 20007 instead of
                                // casting it directly here.
                                sendEvent(20007,dlnaUrl);

                                x.task().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                },400);
                        }else{
                            TrStatic.showToast("获取投屏地址失败，可联系管理员");
                        }

                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlan_demo);
        Minit(DLNADemoActivity_old.this,true);

        // Without extras, dlnaUrl and videoMid stay null.
        Bundle extras=getIntent().getExtras();
        if (extras != null) {
            dlnaUrl      =extras.getString("DLNA_url");
            videoMid      =extras.getString("videoMId");
        }

        // Builds the adapter here; until this runs, a 20004 event in doEvent only shows a toast.
        DLNADemoActivity_old.this.setupRecyclerView();
        if(BaseApplication.playlist.size()==0){
            findViewById(R.id.search_device_wrap).setVisibility(View.VISIBLE);
            findViewById(R.id.search_summary).setVisibility(View.GONE);
        }else{
            findViewById(R.id.search_device_wrap).setVisibility(View.GONE);
            findViewById(R.id.search_summary).setVisibility(View.VISIBLE);
        }

        // 绑定事件
        bindControls();

        // Polling starts here only if currentDlnaDevice is already set. Because that field is
        // static, it can hold a device chosen before this screen opened.
        startPolling();

        sendEvent(100050);



        // 搜索设备
        findViewById(R.id.start_search).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DLNACastManager.getInstance().search(null, 60);
            }
        });


        // 开始 投屏
        findViewById(R.id.start_cast).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Casting needs a device picked in the list, and this field stays null until a row
                // is clicked.
                if (device == null) {
                    TrStatic.showToast("device为空");
                    return;
                }

                // This button casts this fixed clip, not dlnaUrl.
                String mediaUrl = "https://www.w3school.com.cn/example/html5/mov_bbb.mp4";

                DLNACastManager.getInstance().cast(device,
                        CastObject.CastVideo.newInstance(mediaUrl, "只是id", "这是标题"));

            }
        });
    }
    @Override
    protected void onDestroy()
    {
        // Removes pending poll messages so the main-looper handlers stop calling into this
        // destroyed activity.
        positionTimer.cancel();
        volumeTimer.cancel();
        super.onDestroy();
    }
    @Override
    protected void onPause()
    {
        super.onPause();
    }
    @Override
    protected void onResume()
    {

        super.onResume();
    }
    @Override
    protected void onStart()
    {
        super.onStart();
    }
    @Override
    protected void onStop()
    {
        super.onStop();
    }


    private void bindControls() {
        findViewById(R.id.btn_cast).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCastUrl(
                                "https://api.cast.example/appapi/formatM3u8FY/80e26555b8fb3319.m3u8");
                    }
                });

        // The static helpers fit View.OnClickListener because each one takes the clicked View and
        // ignores it.
        findViewById(R.id.btn_cast_pause).setOnClickListener(DLNADemoActivity_old::pauseCast);
        findViewById(R.id.btn_cast_resume).setOnClickListener(DLNADemoActivity_old::resumeCast);
        findViewById(R.id.btn_cast_stop).setOnClickListener(DLNADemoActivity_old::stopCast);
        findViewById(R.id.btn_cast_mute).setOnClickListener(DLNADemoActivity_old::muteCast);

        positionText = findViewById(R.id.ctrl_position_info);
        positionSeekBar = findViewById(R.id.ctrl_seek_position);
        // Both seek bars share one listener, which tells them apart by view id.
        positionSeekBar.setOnSeekBarChangeListener(seekBarListener);

        volumeText = findViewById(R.id.ctrl_volume_info);
        volumeSeekBar = findViewById(R.id.ctrl_seek_volume);
        volumeSeekBar.setOnSeekBarChangeListener(seekBarListener);

        statusText = findViewById(R.id.ctrl_status_info);

    }



    private static void pauseCast(View v) {
        DLNACastManager.getInstance().pause();
    }

    private static void resumeCast(View v) {
        DLNACastManager.getInstance().play();
    }

    private static void stopCast(View v) {
        DLNACastManager.getInstance().stop();
    }

    private static void muteCast(View v) {
        DLNACastManager.getInstance().setMute(true);
    }

    /**
     * Commands are sent only when the finger lifts; progress changes during a drag are ignored.
     */
    private final SeekBar.OnSeekBarChangeListener seekBarListener =
            new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int id = seekBar.getId();
                    if (id == R.id.ctrl_seek_volume) {
                        // Scales progress to 0–100 using the bar's max. With max 100 and progress
                        // 35 it sends 35; with max 200 and progress 50 it sends 25.
                        DLNACastManager.getInstance()
                                .setVolume((int) (seekBar.getProgress() * 100.0f / seekBar.getMax()));
                    } else if (id == R.id.ctrl_seek_position && trackDurationMs > 0) {
                        int position =
                                (int)
                                        ((seekBar.getProgress() * 1f / seekBar.getMax())
                                                * trackDurationMs);
                        DLNACastManager.getInstance().seekTo(position);
                    }
                }
            };

    /**
     * Track length in milliseconds, written by updatePositionInfo and read by the seek listener.
     * It is zero until a position poll reports a duration.
     */
    private long trackDurationMs = 0;

    /**
     * Callback for position polls. A null PositionInfo means the query failed, and the error text
     * then replaces the time label.
     */
    private void updatePositionInfo(PositionInfo positionInfo, String error) {
        if (positionInfo != null) {
            positionText.setText(
                    String.format("%s/%s", positionInfo.getRelTime(), positionInfo.getTrackDuration()));
            if (positionInfo.getTrackDurationSeconds() != 0) {
                trackDurationMs = positionInfo.getTrackDurationSeconds() * 1000;
                // Progress is computed on a 0–100 scale: 30 s elapsed of 120 s gives 25. Integer
                // division truncates, so 59 s of 120 s gives 49.
                positionSeekBar.setProgress(
                        (int)
                                (positionInfo.getTrackElapsedSeconds()
                                        * 100
                                        / positionInfo.getTrackDurationSeconds()));
            } else {
                // A duration reported as zero resets the bar to the start.
                positionSeekBar.setProgress(0);
            }
        } else {
            Log.e("errmsg-->", error);
            positionText.setText(error);
        }
    }

    private final Runnable positionPoll = this::pollPosition;

    private void pollPosition() {
        // Nothing is queried while no device is selected. The timer still reschedules itself, so
        // queries begin on the next tick after one is picked.
        if (BaseApplication.currentDlnaDevice == null) {
            return;
        }
        DLNACastManager.getInstance()
                .getPositionInfo(BaseApplication.currentDlnaDevice.getDevice(), this::updatePositionInfo);
    }

    /**
     * Treats the remote volume as 0–100, puts it straight on the bar, and also shows it on the
     * phone's music-stream scale. With a remote volume of 40 and a local maximum of 15, the label
     * reads 6/15.
     */
    private void updateVolume(Integer volume, String error) {
        if (volume != null) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int maxLocalVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            volumeSeekBar.setProgress(volume);
            volumeText.setText(
                    String.format(
                            "%s/%s",
                            (int) (maxLocalVolume * (volume / 100.0f)), maxLocalVolume));
        } else {
            volumeText.setText(error);
        }
    }

    private final Runnable volumePoll = this::pollVolume;

    private void pollVolume() {
        if (BaseApplication.currentDlnaDevice == null) {
            return;
        }
        DLNACastManager.getInstance()
                .getVolumeInfo(BaseApplication.currentDlnaDevice.getDevice(), this::updateVolume);
    }

    /**
     * These must stay below positionPoll and volumePoll, because field initializers run top to
     * bottom and a timer built earlier would capture a null task.
     */
    private final PollTimer positionTimer = new PollTimer(1000, positionPoll);
    private final PollTimer volumeTimer = new PollTimer(3000, volumePoll);

    public void startPolling() {
        if (BaseApplication.currentDlnaDevice != null) {
            positionTimer.restart(0);
            volumeTimer.restart(0);
        }
    }

    // 在主线程上按固定间隔重复执行任务
    private static class PollTimer extends android.os.Handler {
        /**
         * Each PollTimer is its own Handler, so removeMessages with this code affects only that
         * timer's loop.
         */
        private static final int POLL_MSG = 101;

        private final long intervalMs;
        private final Runnable task;

        public PollTimer(long intervalMs, Runnable task) {
            // Bound to the main looper, so tasks and their view updates run on the UI thread
            // wherever the timer is created.
            super(Looper.getMainLooper());
            this.intervalMs = intervalMs;
            this.task = task;
        }

        /**
         * Cancelling first leaves a single pending tick. restart(0) runs the task on the next loop
         * pass and then every intervalMs after that.
         */
        public void restart(long initialDelayMs) {
            cancel();
            sendEmptyMessageDelayed(POLL_MSG, initialDelayMs);
        }

        public void cancel() {
            removeMessages(POLL_MSG);
        }

        @Override
        public void handleMessage(Message msg) {
            task.run();
            // Rescheduling after the task returns means the interval counts from the end of one
            // run. The loop keeps going until cancel removes the pending message.
            sendEmptyMessageDelayed(POLL_MSG, intervalMs);
        }
    }

}

/*
 * Lists DLNA devices from the shared BaseApplication.playlist, lets the user pick one to receive a
 * cast URL, and polls the current device's playback position and volume. onCreate reads the cast
 * URL and video id from paramBundle, builds the list, wires the buttons and starts polling only
 * when BaseApplication.currentDlnaDevice is already set. Tapping a row marks it as the only
 * selected device, records it in BaseApplication, sends event 20007 with the rewritten URL and
 * closes the screen. doEvent restarts polling on codes 20002 and 20003, stops it on 20006 and
 * reloads the list on 20004. Two PollHandler instances repeat their polls until they are
 * cancelled, and onDestroy cancels both.
 */
package com.example;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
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
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CastObject;
import com.example.threelibrary.model.DLNADeviceBean;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import app.square4.CommentWebHolder;

import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;
import org.xutils.x;

public class DLNADemoActivity extends MusicBaseActivity {
    public BaseListAdapter adapter;
    private String title = "详情";
    String placeholder = "";
    private final int singleRequestCode = 1;
    private final int multiRequestCode = 2;
    /**
     * Set when a list row is tapped; the start_cast button refuses to cast while it is still null.
     */
    Device device;

    @Override
    public void active_back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlan_demo);
        Minit(this, true);

        dlnaUrl = paramBundle.getString("DLNA_url");

        videoMId = paramBundle.getString("videoMId");

        initRecyclerView();
        // An empty device list shows the search panel and hides the summary; doEvent repeats this
        // same toggle when code 20004 reports a list change.
        if (BaseApplication.playlist.size() == 0) {
            findViewById(R.id.search_device_wrap).setVisibility(View.VISIBLE);
            findViewById(R.id.search_summary).setVisibility(View.GONE);
        } else {
            findViewById(R.id.search_device_wrap).setVisibility(View.GONE);
            findViewById(R.id.search_summary).setVisibility(View.VISIBLE);
        }

        initViews();
        // Does nothing when no device was recorded earlier; polling then waits for event 20002 or
        // 20003.
        startPollers();

        sendEvent(100050);

        findViewById(R.id.start_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DLNACastManager.getInstance().search(null, 60);
            }
        });

        findViewById(R.id.start_cast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (device == null) {
                    TrStatic.showToastMessage("device为空");
                    return;
                }
                // Casts a fixed sample video to the tapped device, not the dlnaUrl passed in.
                DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance("https://www.w3school.com.cn/example/html5/mov_bbb.mp4", "只是id", "这是标题"));
            }
        });
    }

    private String defaultUrl = "http://demo.example?id=1";
    CommentWebHolder webHelper = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both handlers post to the main looper and their tasks capture this activity, so without
        // cancelling they would keep polling and updating views after destroy.
        positionHandler.cancel();
        volumeHandler.cancel();


    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    public WrapRecyclerView recyclerView;
    public String dlnaUrl, videoMId;

    public void initRecyclerView() {
        recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is backed by the application-wide playlist, so selection flags set here
        // persist in that shared list beyond this screen.
        recyclerView.setAdapter(adapter = new BaseListAdapter<DLNADeviceBean>(BaseApplication.playlist) {
            // 一种类型不适用时, 可通过该方法切换
            @Override
            protected int getItemType(DLNADeviceBean dlnaDeviceBean) {
                return getLayoutRes(dlnaDeviceBean);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List all, DLNADeviceBean dlnaDeviceBean, int itemType, int position) {
                bindItem(holder, all, dlnaDeviceBean, itemType, position);

            }

            protected int getLayoutRes(DLNADeviceBean bean) {
                return R.layout.remen_horizontal_img_text;
            }

            protected void bindItem(CommonViewHolder holder, List all, final DLNADeviceBean bean, int itemType, int position) {
                // The title is first drawn black; the selection check below then recolours it.
                holder.setText2(R.id.remen_title, bean.getDevice().getDetails().getFriendlyName()).setTextColor(BaseApplication.instance.getResources().getColor(R.color.black));
                // Holders are recycled, so the separator is reset to hidden before being shown
                // again; with three devices, positions 0 and 1 get a line and position 2 does not.
                holder.findView(R.id.bottom_septal_line).setVisibility(View.GONE);
                //设置线：除了最后一个，都显示线
                if (position != BaseApplication.playlist.size() - 1) {
                    holder.findView(R.id.bottom_septal_line).setVisibility(View.VISIBLE);
                }

                // The selected device's name is drawn red, and every other name black.
                if (bean.isSelected) {
                    holder.setText2(R.id.remen_title, bean.getDevice().getDetails().getFriendlyName()).setTextColor(BaseApplication.instance.getResources().getColor(R.color.red));
                } else {
                    holder.setText2(R.id.remen_title, bean.getDevice().getDetails().getFriendlyName()).setTextColor(BaseApplication.instance.getResources().getColor(R.color.black));
                }
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //更改选中样式
                        for (int i = 0; i < BaseApplication.playlist.size(); i++) {
                            ((DLNADeviceBean) BaseApplication.playlist.get(i)).setSelected(false);
                        }
                        bean.setSelected(true);
                        adapter.notifyDataSetChanged();
                        bean.setVideoMId(videoMId);
                        device = bean.getDevice();
                        //记录当前操作
                        BaseApplication.currentDlnaDevice = bean;
                        // A bean without a device blanks the position and volume readouts and
                        // stops both pollers; a non-null device does not restart them here.
                        if (BaseApplication.currentDlnaDevice.getDevice() == null) {

                            positionInfoView.setText("");
                            seekPositionBar.setProgress(0);
                            volumeInfoView.setText("");
                            seekVolumeBar.setProgress(0);
                            positionHandler.cancel();
                            volumeHandler.cancel();
                        }

                        // Replacing the loopback host with the phone's LAN address lets the
                        // renderer reach a locally served URL; the field itself is overwritten, so
                        // a later tap sends the already rewritten URL.
                        if (StringUtils.isNotEmpty(dlnaUrl)) {
                            String ipAddress = TrStatic.getIpAddress(BaseApplication.instance);
                            dlnaUrl = dlnaUrl.replace("127.0.0.1", ipAddress);
                            sendEvent(20007, dlnaUrl);
                            // The screen closes 400 ms after the event is sent, on the x.task()
                            // scheduler.
                            x.task().postDelayed(new Runnable() {
                                public void run() {
                                    finish();
                                }
                            }, 400);
                        } else {
                            TrStatic.showToastMessage("获取投屏地址失败，可联系管理员");
                        }
                    }
                });


            }


        });
    }


    private TextView positionInfoView;
    private TextView volumeInfoView;
    private TextView statusInfoView;
    private SeekBar seekPositionBar;
    private SeekBar seekVolumeBar;

    private void initViews() {
        findViewById(R.id.btn_cast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCastUrl("https://api.media.example/appapi/formatM3u8FY/80e26555b8fb3319.m3u8");
            }
        });
        // These controls call the manager with no device argument, unlike the cast button, which
        // passes the tapped device.
        findViewById(R.id.btn_cast_resume).setOnClickListener(DLNADemoActivity::playCast);
        findViewById(R.id.btn_cast_pause).setOnClickListener(DLNADemoActivity::pauseCast);
        findViewById(R.id.btn_cast_stop).setOnClickListener(DLNADemoActivity::stopCast);
        findViewById(R.id.btn_cast_mute).setOnClickListener(DLNADemoActivity::muteCast);

        positionInfoView = (TextView) findViewById(R.id.ctrl_position_info);
        seekPositionBar = (SeekBar) findViewById(R.id.ctrl_seek_position);
        // Both seek bars share one listener, which tells them apart by view id when the touch
        // ends.
        seekPositionBar.setOnSeekBarChangeListener(seekListener);

        volumeInfoView = (TextView) findViewById(R.id.ctrl_volume_info);
        seekVolumeBar = (SeekBar) findViewById(R.id.ctrl_seek_volume);
        seekVolumeBar.setOnSeekBarChangeListener(seekListener);

        statusInfoView = (TextView) findViewById(R.id.ctrl_status_info);
    }

    private static void pauseCast(View view) {
        DLNACastManager.getInstance().pause();
    }

    private static void playCast(View view) {
        DLNACastManager.getInstance().play();
    }

    private static void stopCast(View view) {
        DLNACastManager.getInstance().stop();
    }

    private static void muteCast(View view) {
        DLNACastManager.getInstance().setMute(true);
    }


    /**
     * Track length in milliseconds from the latest position reply; it stays 0 until a reply
     * reports a non-zero duration, and position seeking is ignored while it is 0.
     */
    private long durationMs = 0;

    @Override
    public void doEvent(EventMessage msg) {
        // restart polling
        if (msg.getCode() == 20002) {
            positionHandler.restart(0);
            volumeHandler.restart(0);
        }

        if (msg.getCode() == 20003) {
            positionHandler.restart(0);
            volumeHandler.restart(0);
        }

        // stop polling
        if (msg.getCode() == 20006) {
            positionHandler.cancel();
            volumeHandler.cancel();
        }
        // device list changed
        if (msg.getCode() == 20004) {
            if (adapter != null) {
                adapter.replaceItems(BaseApplication.playlist);
            } else {
                TrStatic.showToastMessage("初始化有问题_9871");
            }
            if (BaseApplication.playlist.size() == 0) {
                findViewById(R.id.search_device_wrap).setVisibility(View.VISIBLE);
                findViewById(R.id.search_summary).setVisibility(View.GONE);
            } else {
                findViewById(R.id.search_device_wrap).setVisibility(View.GONE);
                findViewById(R.id.search_summary).setVisibility(View.VISIBLE);
            }
        }
        // The base class handles the message after the codes above.
        super.doEvent(msg);
    }

    /**
     * Runs a task on the main thread and reschedules it after each run, keeping at most one
     * pending message with code 101 so that cancel stops the loop.
     */
    private static class PollHandler extends Handler {
        private final long intervalMs;
        private final Runnable task;

        public PollHandler(long intervalMs, Runnable task) {
            // Binding to the main looper lets the task update views directly.
            super(Looper.getMainLooper());
            this.intervalMs = intervalMs;
            this.task = task;
        }

        public void restart(long delayMs) {
            cancel();
            sendEmptyMessageDelayed(101, delayMs);
        }

        public void cancel() {
            removeMessages(101);
        }

        @Override
        public void handleMessage(Message msg) {
            task.run();
            // The next run is queued right after the task returns, so the interval is measured
            // from when the poll was issued, not from when the device answers.
            sendEmptyMessageDelayed(101, intervalMs);
        }
    }

    /**
     * Receives getPositionInfo replies; a null PositionInfo means failure, and the error text is
     * shown instead of the time.
     */
    private void updatePosition(PositionInfo pi, String errMsg) {
        if (pi != null) {
            positionInfoView.setText(String.format("%s/%s", pi.getRelTime(), pi.getTrackDuration()));

            // A zero duration would divide by zero, so the bar is reset to 0 instead.
            if (pi.getTrackDurationSeconds() != 0) {
                durationMs = pi.getTrackDurationSeconds() * 1000;
                // The bar shows percent elapsed: 45 s of a 180 s track gives 100 * 45 / 180 = 25,
                // and durationMs becomes 180000.
                seekPositionBar.setProgress((int) (100 * pi.getTrackElapsedSeconds() / pi.getTrackDurationSeconds()));
            } else {
                seekPositionBar.setProgress(0);
            }
        } else {
            Log.e("errmsg-->", errMsg);
            positionInfoView.setText(errMsg);
        }

    }

    private void pollPosition() {
        // Polling is skipped entirely until a device has been recorded.
        if (BaseApplication.currentDlnaDevice == null) return;
        DLNACastManager.getInstance().getPositionInfo(
                BaseApplication.currentDlnaDevice.getDevice(),
                this::updatePosition
        );
    }

    /**
     * Field initialisers run in source order, so each Runnable must be declared before the handler
     * that captures it, or the handler would hold null.
     */
    private final Runnable positionPoller = () -> pollPosition();
    private final PollHandler positionHandler = new PollHandler(1000, positionPoller);

    /**
     * The device volume is treated as a 0 to 100 value and scaled to the phone's music stream for
     * display: 50 with a maximum of 15 shows as (int) 7.5 = 7, giving "7/15".
     */
    private void updateVolume(Integer volume, String errMsg) {
        if (volume != null) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            //获取系统音量的最大值
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            seekVolumeBar.setProgress(volume);
            volumeInfoView.setText(String.format("%s/%s", ((int) (volume / 100f * maxVolume)), maxVolume));
        } else {
            volumeInfoView.setText(errMsg);
        }

    }

    private void pollVolume() {
        if (BaseApplication.currentDlnaDevice == null) return;
        DLNACastManager.getInstance().getVolumeInfo(
                BaseApplication.currentDlnaDevice.getDevice(),
                this::updateVolume
        );
    }

    private final Runnable volumePoller = () -> pollVolume();
    /**
     * Volume changes less often than position, so it is polled every 3000 ms against 1000 ms for
     * position.
     */
    private final PollHandler volumeHandler = new PollHandler(3000, volumePoller);


    private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int seekId = seekBar.getId();
            if (seekId == R.id.ctrl_seek_volume) {
                // Converts bar progress to a 0 to 100 volume: progress 30 on a bar of max 60 sends
                // 50.
                int volume = (int) (seekBar.getProgress() * 100f / seekBar.getMax());
                DLNACastManager.getInstance().setVolume(volume);
            } else if (seekId == R.id.ctrl_seek_position && durationMs > 0) {
                // Maps progress to a time in milliseconds: 25 of 100 on a 180000 ms track seeks to
                // 45000.
                int dest = (int) (1f * seekBar.getProgress() / seekBar.getMax() * durationMs);
                DLNACastManager.getInstance().seekTo(dest);
            }
        }
    };

    /**
     * Called from onCreate to resume polling when a device is already recorded.
     */
    public void startPollers() {
        if (BaseApplication.currentDlnaDevice == null) return;
        positionHandler.restart(0);
        volumeHandler.restart(0);
    }
}

/*
 * Plays one video in a VideoPlayerHelper attached to the layout's parent view. onCreate reads the
 * URL from paramBundle, falling back to a built-in stream when it is absent, and derives a cover
 * image with TrStatic.resolveImageUrl. It then attaches the player, wires the close button to
 * finish, and calls the overridable onPostInit hook. Pause, resume, configuration changes, back
 * presses and destruction are forwarded to the player while the field is non-null.
 */
package com.example.threelibrary.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.util.TrStatic;

import app.square2.VideoPlayerHelper;

public class BigVideoBetaGSYActivity extends MusicBaseActivity {

    /**
     * Created in onCreate and set to null after release in onDestroy. The lifecycle methods check
     * for null, so callbacks that arrive after release do nothing.
     */
    public VideoPlayerHelper videoPlayer;


    @Override
    public void onBackPressed() {
        // Leaves full screen first and then always passes the press on to the base class.
        if(videoPlayer!=null){
            videoPlayer.exitFullscreen();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_big_beta_gsy_video);
        barInit = false;
        this.Minit(this);
        Bundle b = this.paramBundle;
        // A missing videoUrl key returns null, which selects the fallback stream.
        String videoUrl = b.getString("videoUrl");
        if (videoUrl == null) {
            videoUrl = "https://iqiyi.cdn9-okzy.com/20200226/6696_18774bfa/1000k/hls/index.m3u8";
        }
        // The derived image URL is handed to attach together with the container view.
        String imageUrl = TrStatic.resolveImageUrl(videoUrl);
        View parentView = findViewById(R.id.parent);
        // 创建视频播放器
        videoPlayer = new VideoPlayerHelper(thisActivity);

        // 在容器中插入视频播放器
        videoPlayer.attach(parentView, imageUrl);

        LinearLayout videoWrap = (LinearLayout) findViewById(R.id.video_wrap);
        // 添加事件监听器
        videoPlayer.setListener(new VideoPlayerHelper.VideoEventListener() {
        });


        videoPlayer.getPlayer().q();
        findSuperTextView(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Called last, so a subclass sees an attached player and a wired close button, as
        // BigVideoActivity relies on.
        onPostInit();


    }

    /**
     * Empty by default; subclasses override it to adjust the screen after setup.
     */
    public void onPostInit() {

    }

    @Override
    protected void onDestroy() {
        if (videoPlayer != null) {
            videoPlayer.release2();
            videoPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (videoPlayer != null) {
            videoPlayer.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (videoPlayer != null) {
            videoPlayer.onResume();
        }
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (videoPlayer != null) {
            videoPlayer.onConfigChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }





}

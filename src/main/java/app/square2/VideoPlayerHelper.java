/*
 * Sets up and drives a danmaku video player found inside a container view of one activity. attach
 * must come first: it stores the container and URL, configures the player and keeps the screen on.
 * The later pause, resume, configuration and release calls act through currentPlayer. The started
 * and paused flags decide whether configuration changes reach the player.
 */
package app.square2;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.gsyvideoplayer.video.DanmakuVideoPlayer;
import com.example.threelibrary.R;
import com.example.threelibrary.util.TrStatic;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VideoPlayerHelper extends BaseView {
    public DanmakuVideoPlayer player;
    private OrientationUtils orientationUtils;
    private String videoUrl = "";
    private VideoEventListener listener;
    private boolean started;
    private View containerView;
    private final String TAG = "VideoPlayActivity";
    private String videoTitle = null;
    private RelativeLayout rootLayout = null;
    private boolean wasFullscreen = false;
    private float lastBrightness = -1;
    private int startX = -1; //所用的x，y坐标
    private int startY = -1;
    private boolean isSeeking = false;

    private boolean paused;
    private boolean released; // 是否已释放

    private int hideDelayMs = 5000;
    private boolean isLocked = false;
    private boolean isDragging = false;
    private PowerManager.WakeLock wakeLock = null;

    private int currentState = -1;
    private int stateIdle = 0;
    private int statePlaying = 1;
    private int statePaused = 2;
    private int stateError = 3;
    private int stateEnded = 4;

    private int offsetX = 0;
    private int offsetY = 0;
    private boolean isCompleted = false;

    /**
     * Returns the full-window player when there is one, else the embedded player, so control calls
     * reach the player in use.
     */
    private GSYVideoPlayer currentPlayer() {
        if (player.getFullWindowPlayer() != null) {
            return player.getFullWindowPlayer();
        }
        return player;
    }

    private void hideTitleAndBack() {
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
    }

    public VideoPlayerHelper(Activity activity) {
        super(activity);
    }

    public DanmakuVideoPlayer getPlayer() {
        return player;
    }

    /**
     * Call this before pause, resume, configuration or release, which all use the player that
     * setupPlayer assigns.
     */
    public void attach(View containerView, String videoUrl) {
        this.containerView = containerView;
        this.videoUrl = videoUrl;
        setupPlayer();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void setupPlayer() {
        player = containerView.findViewById(R.id.danmaku_player);
        // The player id is taken from the prefix, so setPrefix has effect only before attach.
        player.setmId(prefix);
        player.setShrinkImageRes(R.drawable.gsy_custom_shrink);
        player.setEnlargeImageRes(R.drawable.gsy_custom_enlarge);
        // With a null URL nothing is set up and started stays false, so onConfigChanged does
        // nothing.
        if (videoUrl != null) {
            player.setUp(videoUrl, true, new File(TrStatic.videoCacheDir), "测试视频");
            started = true;
        }

        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.we_login);
        hideTitleAndBack();

        // Sensor rotation is disabled here; exitFullscreen still uses this object to return to
        // portrait.
        orientationUtils = new OrientationUtils(activity, player);
        orientationUtils.setEnable(false);

        HashMap<String, String> header = new HashMap<>();
        // The request headers are the shared common parameters plus one extra entry.
        Map os = TrStatic.getCommonParamsMap();
        os.put("nihao", "nihao");
        player.setMapHeadData(os);
        player.setIsTouchWiget(true);
        player.setRotateViewAuto(false);
        player.setLockLand(false);
        player.setShowFullAnimation(false);
        player.setNeedLockFull(true);
        player.setReleaseWhenLossAudio(false);
        player.setDanmaKuShow(false);
        // Playback starts over when it reaches the end.
        player.setLooping(true);
        player.setNeedShowWifiTip(false);
    }

    public void exitFullscreen() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    public void onConfigChanged(Configuration newConfig) {
        // Ignored before a video is set up and while paused.
        if (!started || paused) return;
        player.onConfigurationChanged(activity, newConfig, orientationUtils, true, true);
    }

    public interface VideoEventListener {
    }

    /**
     * Releases the player in use and the embedded one, then the orientation listener, and marks
     * the helper as released.
     */
    public void release2() {
        currentPlayer().release();
        player.release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        released = true;
    }

    public void onPause() {
        currentPlayer().onVideoPause();
        // The paused flag makes onConfigChanged skip until onResume clears it.
        paused = true;
    }

    public void onResume() {
        currentPlayer().onVideoResume();
        paused = false;
    }

    public void setListener(VideoEventListener listener) {
        this.listener = listener;
    }
}

package g9;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.mine.HomeFragment;

import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.util.VideoLauncher;
import com.jgl.baselibrary.model.RemenBean;

/**
 * The user session of the running app (BaseApplication.userSession): opens videos for the shared
 * screens, shows the splash of the chosen ad network and names the app's own pages. No ad SDK is
 * built into this app, so every splash call goes straight on to the screen it was given.
 */
public class UserSession {

    /** Home tab of this app. */
    public Fragment getMainFragment() {
        return new HomeFragment();
    }

    /** Page for frame key 2023; this app has none, so ForFrameActivity falls back. */
    public Fragment getPrimaryFrameFragment() {
        return null;
    }

    /** Page for frame key 2024; this app has none, so ForFrameActivity falls back. */
    public Fragment getSecondaryFrameFragment() {
        return null;
    }

    /** The activity shown on top, the one a reward ad would return to. */
    public Activity getAdActivity() {
        return ActivityStack.getInstance().currentActivity();
    }

    /** Called when the splash screen opens; nothing is set up for it in this app. */
    public void onSplashOpened() {
    }

    public void open(RemenBean bean) {
        VideoLauncher.addRemenItem(bean);
    }

    public void openVideo(RemenBean bean) {
        VideoLauncher.addRemenItem(bean);
    }

    public void openDetail(RemenBean bean) {
        VideoLauncher.addRemenItem(bean);
    }

    public void openVideoDetail(RemenBean bean) {
        VideoLauncher.addRemenItem(bean);
    }

    public void playVideo(RemenBean bean) {
        VideoLauncher.addRemenItem(bean);
    }

    public void openHaokanVideo(RemenBean bean) {
        VideoLauncher.playVideoChecked(bean);
    }

    public void openHaokanDetail(RemenBean bean) {
        VideoLauncher.playVideoChecked(bean);
    }

    public void showGuangdiantongSplash(Activity activity, Intent intent) {
        skipSplash(activity, intent);
    }

    public void showGuangdiantongFakeSplash(Activity activity, Intent intent) {
        skipSplash(activity, intent);
    }

    public void showChuanshanjiaSplash(Activity activity, Intent intent) {
        skipSplash(activity, intent);
    }

    public void showChuanshanjiaFakeSplash(Activity activity, Intent intent) {
        skipSplash(activity, intent);
    }

    public void showBaiqingtengSplash(Activity activity, Intent intent) {
        skipSplash(activity, intent);
    }

    public void showBaiqingtengFakeSplash(Activity activity, Intent intent) {
        skipSplash(activity, intent);
    }

    public void showOppoSplash(Activity activity, Intent intent) {
        skipSplash(activity, intent);
    }

    public void showVivoSplash(Activity activity, Intent intent) {
        skipSplash(activity, intent);
    }

    public void showHuaweiSplash(Activity activity, Intent intent) {
        skipSplash(activity, intent);
    }

    /** No ad to show: opens the screen the splash would have led to and closes the caller. */
    private void skipSplash(Activity activity, Intent intent) {
        if (intent != null) {
            activity.startActivity(intent);
        }
        activity.finish();
    }
}

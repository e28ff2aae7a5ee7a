/*
 * Implements the AdRouter contract by binding its abstract requests to this module's concrete
 * screens. Each attach method retargets the caller's Intent with setClass and returns that same
 * Intent. The create methods return new fragment or activity instances, and the Remen item methods
 * hand the bean straight to VideoLauncher. initAdSdks starts whichever ad SDKs the build
 * configuration enables. No state is held, so the methods can be called in any order.
 */
package com.example.threelibrary;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import adsdk.BaiqingtengSdk;
import adsdk.ChuanshanjiaSdk;
import adsdk.GuangdiantongSdk;
import adsdk.HuaweiSdk;
import adsdk.OppoSdk;
import adsdk.VivoSdk;

import app.fragment.CategoryTabFragment;
import app.fragment.HaokanFragment;
import app.fragment.VideoAdItemFragment2;

import com.example.threelibrary.BeginActivity;

import router.AdRouter;

import com.example.threelibrary.mymani.bd.SplashActivityBaidu;
import com.example.threelibrary.mymani.bd.SplashActivityBaiduCustom;
import com.example.threelibrary.mymani.oppo.SplashActivityOppo;
import com.example.threelibrary.mymani.tt.SplashActivityTouTiao;
import com.example.threelibrary.mymani.tt.other.FullScreenVideoActivity;
import com.example.threelibrary.mymani.tt.other.RewardVideoActivity;
import com.example.threelibrary.mymani.tx.SplashActivityTengxun;
import com.example.threelibrary.mymani.tx.UnifiedInterstitialFullScreenADActivity;
import com.example.threelibrary.util.VideoLauncher;
import com.jgl.baselibrary.model.RemenBean;

public class AdNavigation implements AdRouter {
    @Override
    public Intent attachDefaultSplashIntent(Activity activity, Intent intent) {
        // Both the default splash and the launch intent resolve to BeginActivity. setClass changes
        // only the target component, so extras, action and flags the caller already put on the
        // Intent travel with it.
        intent.setClass(activity, BeginActivity.class);
        return intent;
    }

    @Override
    public Intent attachLaunchIntent(Activity activity, Intent intent) {
        intent.setClass(activity, BeginActivity.class);
        return intent;
    }

    @Override
    public void updateRemenItem(@NonNull RemenBean bean) {
        // The add, update, remove and refresh calls each forward the bean unchanged to the
        // matching VideoLauncher static. Nothing here reads or checks the bean.
        VideoLauncher.updateRemenItem(bean);
    }

    @Override
    public void removeRemenItem(@NonNull RemenBean bean) {
        VideoLauncher.removeRemenItem(bean);
    }

    @Override
    public void refreshRemenItem(@NonNull RemenBean bean) {
        VideoLauncher.refreshRemenItem(bean);
    }

    @Override
    public Intent attachBaiduCustomSplashIntent(Activity activity, Intent intent) {
        intent.setClass(activity, SplashActivityBaiduCustom.class);
        return intent;
    }

    @Override
    public void addRemenItem(@NonNull RemenBean bean) {
        VideoLauncher.addRemenItem(bean);
    }

    @Override
    public Intent attachFullScreenVideoIntent(Activity activity, Intent intent) {
        // Same pattern as the splash methods: the caller's Intent is reused and returned, not
        // copied.
        intent.setClass(activity, FullScreenVideoActivity.class);
        return intent;
    }

    @Override
    public Intent attachBaiduSplashIntent(Activity activity, Intent intent) {
        intent.setClass(activity,SplashActivityBaidu.class);
        return intent;
    }

    @Override
    public Object createRewardVideoActivity() {
        // Returns a fresh instance typed as Object, so callers must cast it back to
        // RewardVideoActivity. The activity is constructed directly here rather than started
        // through an Intent.
        return new RewardVideoActivity();
    }

    @Override
    public void initAdSdks() {
        // Each SDK is initialized only when its own flag in BaseApplication.buildConfig is true,
        // and each receives its own named context from BaseApplication.instance. The six checks
        // are independent, so any combination can be active, including none.
        // BaseApplication.instance must already be set when this runs.
        if (BaseApplication.buildConfig.hasChuanshanjia) {
            ChuanshanjiaSdk.init(BaseApplication.instance.createNamedContext("ad-chuanshanjia"));
        }
        if (BaseApplication.buildConfig.hasGuangdiantong) {
            GuangdiantongSdk.init(BaseApplication.instance.createNamedContext("ad-guangdiantong"));
        }
        if (BaseApplication.buildConfig.hasBaiqingteng) {
            BaiqingtengSdk.init(BaseApplication.instance.createNamedContext("ad-baiqingteng"));
        }
        if (BaseApplication.buildConfig.hasOppo) {
            OppoSdk.init(BaseApplication.instance.createNamedContext("ad-oppo"));
        }
        if (BaseApplication.buildConfig.hasHuawei) {
            HuaweiSdk.init(BaseApplication.instance.createNamedContext("ad-huawei"));
        }
        if (BaseApplication.buildConfig.hasVivo) {
            VivoSdk.init(BaseApplication.instance.createNamedContext("ad-vivo"));
        }
    }

    @Override
    public Intent attachTengxunSplashIntent(Activity _this, Intent intent) {
        intent.setClass(_this,SplashActivityTengxun.class);
        return intent;
    }

    @Override
    public Intent attachOppoSplashIntent(Activity _this, Intent intent) {
        intent.setClass(_this,SplashActivityOppo.class);
        return intent;
    }

    @Override
    public Fragment createVideoAdItemFragment() {
        // Each create method builds a new fragment on every call; nothing is cached or reused
        // between calls.
        return new VideoAdItemFragment2();
    }

    @Override
    public Intent attachUnifiedInterstitialIntent(Activity activity, Intent intent) {
        intent.setClass(activity, UnifiedInterstitialFullScreenADActivity.class);
        return intent;
    }

    @Override
    public Fragment createCategoryTabFragment() {
        return new CategoryTabFragment();
    }

    @Override
    public Intent attachTouTiaoSplashIntent(Activity context,Intent intent) {
        intent.setClass(context,SplashActivityTouTiao.class);
        return intent;
    }

    @Override
    public Fragment createHaokanFragment() {
        return new HaokanFragment();
    }
}

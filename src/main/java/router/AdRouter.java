package router;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jgl.baselibrary.model.RemenBean;

/**
 * Routes to the ad module's screens and fragments (AdNavigation implements it). The attach methods
 * point the given intent at a screen and return it; the create methods build a new instance; the
 * Remen methods pass items on to the video list.
 */
public interface AdRouter {
    Intent attachDefaultSplashIntent(Activity activity, Intent intent);

    Intent attachLaunchIntent(Activity activity, Intent intent);

    void updateRemenItem(@NonNull RemenBean bean);

    void removeRemenItem(@NonNull RemenBean bean);

    void refreshRemenItem(@NonNull RemenBean bean);

    Intent attachBaiduCustomSplashIntent(Activity activity, Intent intent);

    void addRemenItem(@NonNull RemenBean bean);

    Intent attachFullScreenVideoIntent(Activity activity, Intent intent);

    Intent attachBaiduSplashIntent(Activity activity, Intent intent);

    Object createRewardVideoActivity();

    void initAdSdks();

    Intent attachTengxunSplashIntent(Activity activity, Intent intent);

    Intent attachOppoSplashIntent(Activity activity, Intent intent);

    Fragment createVideoAdItemFragment();

    Intent attachUnifiedInterstitialIntent(Activity activity, Intent intent);

    Fragment createCategoryTabFragment();

    Intent attachTouTiaoSplashIntent(Activity activity, Intent intent);

    Fragment createHaokanFragment();
}

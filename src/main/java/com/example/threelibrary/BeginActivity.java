/*
 * Runs the launch screen: it shows the privacy prompt if needed, fetches the remote config, then
 * either shows a splash ad or opens the home page. Control flows from onCreate to
 * checkPrivacyThenLoad, loadConfig, proceedToNext, launchNextScreen and then startAdSplash or
 * startFakeAdSplash. openFallbackPage is the exit whenever no ad is shown. The parsed config is
 * stored in BaseApplication.remoteConfig, and every step from proceedToNext onward reads that
 * field. The configLoaded flag stops a later tag-2 result from advancing the screen after a tag-1
 * result already has.
 */
package com.example.threelibrary;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.example.threelibrary.model.Config;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.CommonResult2;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;

import logging.Logger;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class BeginActivity extends MusicBaseActivity {
    /**
     * Set once a result tagged 1 has advanced the screen; a tag-2 result that arrives afterwards
     * only refreshes remoteConfig.
     */
    public boolean configLoaded = false;
    /**
     * Value of the "from" extra, or null; "five" makes openFallbackPage only finish this activity
     * instead of opening the home page.
     */
    public String from = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFunActivity(BeginActivity.this);
        setContentView(R.layout.activity_begin);
        // paramBundle belongs to the base activity and may be null, in which case from stays null.
        BaseBundle parameters = paramBundle;
        if (parameters != null) {
            from = parameters.getString("from");
        }
        if (TrStatic.apiBaseUrl.indexOf("192") > -1) {
            checkPrivacyThenLoad();
        } else {
            checkPrivacyThenLoad();
        }
    }

    public void checkPrivacyThenLoad() {
        // friendsMessage 为空时先显示隐私弹窗
        if (StringUtils.isEmpty(BaseApplication.storageManager.getString("friendsMessage"))) {
            showPrivacy(new TrStatic.OnCommonListener() {
                @Override
                public void callback(CommonResult2 commonResult) {
                    // Only code 1 continues; any other code leaves the screen without a config
                    // request.
                    if (commonResult.getCode() == 1) {
                        TrStatic.postEventCode(999991);
                        // appReady is set only on this path; the branch for an already stored
                        // value does not set it here.
                        BaseApplication.appReady = true;
                        // The 200 ms delay and the isRunning check skip loadConfig if that flag is
                        // false by the time the task runs.
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isRunning)
                                    loadConfig();
                            }
                        }, 200);
                    }
                }
            });
        } else {
            x.task().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isRunning)
                        loadConfig();
                }
            }, 200);
        }
    }

    public void loadConfig() {
        // Adds the channel and, only when one is set, the ad-provider list as a_l.
        final RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/getNewConfig_2025_01_09");
        params.addQueryStringParameter("channel", TrStatic.getChannel());
        if (StringUtils.isNotEmpty(TrStatic.getAdProviders())) {
            params.addQueryStringParameter("a_l", TrStatic.getAdProviders());
        }
        // A 5-second connect timeout with zero retries bounds how long the launch screen waits
        // before onError moves on.
        params.setConnectTimeout(5000);
        params.setMaxRetryCount(0);
        Logger.debug("访问网络开始");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException arg0) {
                Logger.debug("访问网络取消");
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                Logger.debug("访问网络结束");
                // An error still advances the screen, so proceedToNext reads whatever remoteConfig
                // held before this request.
                if (isRunning) proceedToNext();
            }

            @Override
            public void onFinished() {
                Logger.debug("访问网络结束");
            }

            @Override
            public void onSuccess(String arg0, int result) {
                // Only a non-null parsed data object replaces remoteConfig; an unparseable body
                // keeps the previous one.
                ResultBean rb = ResultParser.parseResult(arg0, Config.class);
                if (rb != null) {
                    if (rb.getData() != null) {
                        BaseApplication.remoteConfig = (Config) rb.getData();
                    }
                }
                // Example: if tag 1 arrives first, configLoaded becomes true and the screen
                // advances; a tag 2 after it then skips proceedToNext. A lone tag 2 advances by
                // itself.
                if (result == 1) {
                    configLoaded = true;
                    proceedToNext();
                }
                if (result == 2) {
                    if (!configLoaded) proceedToNext();
                }
            }
        });
    }

    /**
     * The reviewed switch at 1 also reports this page to handlePageOpen; the splash-ad switch at 1
     * takes the ad path after 1 s, and any other value opens the home page at once.
     */
    public void proceedToNext() {
        // 审核提交
        if (BaseApplication.remoteConfig.getReviewed() == 1) {
            TrStatic.handlePageOpen("BeginActivity");
        }
        // 开屏广告
        if (BaseApplication.remoteConfig.getTxShouPingAD() == 1) {
            x.task().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchNextScreen();
                }
            }, 1000);
        } else {
            openFallbackPage();
        }
    }

    /**
     * Copies the incoming extras onto the intent given to the ad helpers. Source "five" picks the
     * splash variant with fake_bc_splash, and any other source uses fake_splash; true selects
     * startFakeAdSplash. Only when the chosen method returns true does this activity start the
     * intent and finish, because on false the method has already called openFallbackPage.
     */
    public void launchNextScreen() {
        Intent intent = new Intent();
        Bundle parameters = getIntent().getExtras();
        if (parameters != null)
            intent.putExtras(parameters);
        String source = parameters != null ? parameters.getString("from") : null;
        boolean adLaunched;
        if ("five".equals(source)) {
            adLaunched = BaseApplication.remoteConfig.fake_bc_splash ? startFakeAdSplash(intent) : startAdSplash(intent);
        } else {
            adLaunched = BaseApplication.remoteConfig.fake_splash ? startFakeAdSplash(intent) : startAdSplash(intent);
        }
        if (adLaunched) {
            startActivity(intent);
            finish();
        }
    }

    /**
     * Compares remoteConfig's ad type with six provider strings, each paired with a build flag. If
     * the flag is set, thisActivity and the intent go to the matching userSession splash method
     * and the result is true. If the flag is not set, the fallback page opens and the result is
     * false. Example: a null type matches none, because equals on a literal returns false, so it
     * takes the last branch and uses the first provider if that flag is set.
     */
    public boolean startAdSplash(Intent intent) {
        if ("广点通".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasGuangdiantong) {
                // 广点通
                BaseApplication.instance.userSession.showGuangdiantongSplash(thisActivity, intent);
            } else {
                openFallbackPage();
                return false;
            }
        } else if ("今日头条".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasChuanshanjia) {
                // 穿山甲
                BaseApplication.instance.userSession.showChuanshanjiaSplash(thisActivity, intent);
            } else {
                openFallbackPage();
                return false;
            }
        } else if ("百青藤".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasBaiqingteng) {
                // 青藤
                BaseApplication.instance.userSession.showBaiqingtengSplash(thisActivity, intent);
            } else {
                openFallbackPage();
                return false;
            }
        } else if ("oppo".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasOppo) {
                // oppo
                BaseApplication.instance.userSession.showOppoSplash(thisActivity, intent);
            } else {
                openFallbackPage();
                return false;
            }
        } else if ("vivo".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasVivo) {
                // vivo
                BaseApplication.instance.userSession.showVivoSplash(thisActivity, intent);
            } else {
                openFallbackPage();
                return false;
            }
        } else if ("huawei".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasHuawei) {
                BaseApplication.instance.userSession.showHuaweiSplash(thisActivity, intent);
            } else {
                openFallbackPage();
                return false;
            }
        } else {
            // 无 is the one type that always goes to the home page, whatever build flags are set.
            if ("无".equals(BaseApplication.remoteConfig.getAdType())) {
                openFallbackPage();
                return false;
            } else {
                if (BaseApplication.buildConfig.hasGuangdiantong) {
                    // 广点通
                    BaseApplication.instance.userSession.showGuangdiantongSplash(thisActivity, intent);
                } else {
                    openFallbackPage();
                    return false;
                }
            }
        }
        // Reaching here means a provider splash was requested, so launchNextScreen starts the
        // intent and finishes.
        return true;
    }

    /**
     * Uses the same ad-type dispatch and 无 handling as startAdSplash; the first three types call
     * the userSession fake-splash methods and the others call the regular ones.
     */
    public boolean startFakeAdSplash(Intent intent) {
        if ("广点通".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasGuangdiantong) {
                // 广点通
                BaseApplication.instance.userSession.showGuangdiantongFakeSplash(thisActivity, intent);
            } else {
                openFallbackPage();
                return false;
            }
        } else if ("今日头条".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasChuanshanjia) {
                // 穿山甲
                BaseApplication.instance.userSession.showChuanshanjiaFakeSplash(thisActivity, intent);
            } else {
                openFallbackPage();
                return false;
            }
        } else if ("百青藤".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasBaiqingteng) {
                // 百青藤
                BaseApplication.instance.userSession.showBaiqingtengFakeSplash(thisActivity, intent);
                openFallbackPage();
                return false;
            }
        } else if ("oppo".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasOppo) {
                // oppo
                BaseApplication.instance.userSession.showOppoSplash(thisActivity, intent);
                openFallbackPage();
                return false;
            }
        } else if ("vivo".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasVivo) {
                // vivo
                BaseApplication.instance.userSession.showVivoSplash(thisActivity, intent);
            } else {
                openFallbackPage();
                return false;
            }
        } else if ("huawei".equals(BaseApplication.remoteConfig.getAdType())) {
            if (BaseApplication.buildConfig.hasHuawei) {
                BaseApplication.instance.userSession.showHuaweiSplash(thisActivity, intent);
                openFallbackPage();
                return false;
            }
        } else {
            if ("无".equals(BaseApplication.remoteConfig.getAdType())) {
                openFallbackPage();
                return false;
            } else {
                if (BaseApplication.buildConfig.hasGuangdiantong) {
                    // 广点通
                    BaseApplication.instance.userSession.showGuangdiantongSplash(thisActivity, intent);
                } else {
                    openFallbackPage();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds the home intent and carries over the incoming extras; when from is "five" nothing is
     * started and this activity only finishes.
     */
    public void openFallbackPage() {
        Intent intent = ActivityNavigator.buildIntent(new Intent(), ActivityNavigator.homeAction);
        Bundle parameters = getIntent().getExtras();
        if (parameters != null)
            intent.putExtras(parameters);
        if ("five".equals(from)) {
            finish();
        } else {
            startActivity(intent);
            finish();
        }
    }
}

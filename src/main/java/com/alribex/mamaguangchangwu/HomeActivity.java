/*
 * Main screen: a three-tab pager holding HomeFragment, SquareFragment and MineFragment, set up in
 * onCreate along with startup work: ProxyHandler, a TTS server, stats reports, a network check and
 * a privacy prompt. One second after creation, ActivityHandler forwards a push payload from the
 * launch intent to PushMessageHandler. Back presses open an exit dialog while playStatus is set;
 * otherwise, on channel 1, stats are reported and the process is killed 200 ms later.
 * onActivityResult copies the extras of result request code publishRequestCode + 1 into the
 * publish fields, and clearPublishState empties them first.
 */
package com.alribex.mamaguangchangwu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.ProxyHandler;
import com.example.threelibrary.mymani.bd.SplashActivityBaiduCustom;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.NetworkDialogHelper;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

import app.config.AppConfig2;

import org.greenrobot.eventbus.Subscribe;

import home.BaseHomeActivity;
import app.square3.SquareFragment;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import app.mine.HomeFragment;
import app.mine.MineFragment;

import org.xutils.x;

import push.PushMessageHandler;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class HomeActivity extends BaseHomeActivity {
    /**
     * Static, so shared by all instances: set in onCreate and cleared in onDestroy.
     */
    public static boolean isActive;
    /**
     * Base request code 3301; onActivityResult only handles base + 1, that is 3302.
     */
    private final int publishRequestCode;

    private View tabContentView;

    private FixedIndicatorView indicatorView;

    private IndicatorViewPager indicatorHelper;

    public Fragment currentFragment;

    /**
     * Raw list of path strings, emptied by clearPublishState and filled in onActivityResult.
     */
    private List picList;

    public long startTime = 0;

    public long lastBackTime = 0;

    /**
     * Builder of the most recent exit dialog; showExitDialog replaces it on every call.
     */
    AlertDialog.Builder exitDialogBuilder;
    /**
     * Index of the selected tab, kept up to date by the page-change listener in onCreate.
     */
    private int currentPage = 0;
    private String publishContent = "";
    private String publishTags = "";
    private String publishVideoPath = "";
    private String publishLabel = "";
    private String publishExtra = "";
    private String publishVideoCover = "";
    /**
     * -1 until a result is read; 1 selects the video branch in onActivityResult.
     */
    private int publishCircleMode = -1;
    private boolean publishToGrowth = false;

    public HomeActivity() {
        this.publishRequestCode = 3301;
        this.publishContent = "";
        this.publishTags = "";
        this.picList = new ArrayList();
        this.publishVideoPath = "";
        this.publishLabel = "";
        this.publishExtra = "";
        this.publishVideoCover = "";
        this.publishCircleMode = -1;
        this.publishToGrowth = false;
        this.startTime = 0;
        this.lastBackTime = 0;
        this.exitDialogBuilder = null;
    }

    /**
     * Field initializer, so the handler exists before onCreate posts its delayed message.
     */
    private ActivityHandler messageHandler = new ActivityHandler(this);

    /**
     * Only clicks on tabContentView start the splash activity; other views are ignored.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == HomeActivity.this.tabContentView) {
                HomeActivity.this.startActivity(SplashActivityBaiduCustom.class);
            }
        }
    };

    private int unusedCounter = 0;

    /**
     * publishTags is not reset here; onActivityResult overwrites it right after calling this.
     */
    private void clearPublishState() {
        this.picList.clear();
        this.publishVideoPath = "";
        this.publishLabel = "";
        this.publishExtra = "";
        this.publishVideoCover = "";
        this.publishCircleMode = -1;
        this.publishContent = "";
        this.publishToGrowth = false;
    }

    @Override
    @Subscribe
    public void onBackPressed() {
        // playStatus comes from the base class; while it is set, back only shows the dialog and
        // the activity stays.
        if (playStatus) {
            showExitDialog(this);
            return;
        }
        reportStatsAndExitOnChannel1();
        if (this.currentPage == 2) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Does nothing unless channelId is 1; then it reports online stats at once and posts a kill of
     * its own process to x.task() with a 200 ms delay.
     */
    private static void reportStatsAndExitOnChannel1() {
        if (BaseApplication.channelId == 1) {
            TrStatic.reportOnlineStats();
            x.task().postDelayed(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }, 200);
        }
    }

    /**
     * "回到桌面" sends the user to the home screen and leaves this activity alive. "退出应用" stops music
     * and finishes; on channel 1 it also reports the stats and kills the process 200 ms later.
     */
    public void showExitDialog(Context context) {
        // The previous builder is only made cancelable and then replaced; a dialog already shown
        // from it is not dismissed here.
        if (this.exitDialogBuilder != null) {
            this.exitDialogBuilder.setCancelable(true);
        }
        this.exitDialogBuilder = new AlertDialog.Builder(context);
        this.exitDialogBuilder.setTitle("提示")
                .setMessage("广场舞播放中，确定退出妈妈广场舞？")
                .setPositiveButton("回到桌面", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addCategory("android.intent.category.HOME");
                        HomeActivity.this.startActivity(intent);
                    }
                })
                .setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // stopMusicService is called only when musicService is non-null.
                        if (HomeActivity.this.musicService != null) {
                            HomeActivity.this.stopMusicService();
                        }
                        reportStatsAndExitOnChannel1();
                        HomeActivity.this.finish();
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK is ignored and the publish fields stay as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == publishRequestCode + 1) {
            // Cleared before the null check, so a null intent also throws away the previous
            // publish data.
            clearPublishState();
            if (intent == null) {
                showToastShort("发布失败,请稍候再试");
                return;
            }
            // The mode defaults to 1 when the extra is missing, which takes the video branch
            // below.
            publishCircleMode = intent.getIntExtra("publish_circle_mode", 1);
            publishContent = intent.getStringExtra("publish_pic_content");
            publishTags = intent.getStringExtra("publish_circle_tags");
            publishToGrowth = intent.getBooleanExtra("publish_circle_to_growthphoto", false);
            String stringExtra = intent.getStringExtra("publish_pic_list");
            publishVideoPath = intent.getStringExtra("publish_video_path");
            publishVideoCover = intent.getStringExtra("publish_video_cover");
            // Video mode: the list gets exactly two entries, video path then cover, either of
            // which may be null, and "publish_pic_list" is ignored.
            if (publishCircleMode == 1) {
                picList.add(publishVideoPath);
                picList.add(publishVideoCover);
                for (Object str : picList) {
                }
                return;
            }
            // Otherwise the comma-separated list is split: "a.jpg,b.jpg" gives two entries,
            // "a.jpg," gives one because split drops trailing empty strings, and null or "" adds
            // none.
            if (stringExtra != null && !stringExtra.equals("")) {
                for (String str3 : stringExtra.split(",")) {
                    picList.add(str3);
                }
            }
            if (picList != null && picList.size() != 0) {
                for (Object str : picList) {
                }
            }
        }
    }

    @Override
    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        eventMessage.getCode();
        super.onEvent(eventMessage);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, so these calls come first.
        supportRequestWindowFeature(1);
        requestWindowFeature(13);
        setContentView(R.layout.activity_home);
        isActive = true;
        hasEvenBus = true;
        startDog();
        Minit(this, true);
        TrStatic.initAppConfig(MyApplication.instance2, this);
        try {
            // An IOException from starting the ProxyHandler is rethrown unchecked, which ends
            // onCreate with a crash.
            new ProxyHandler(40004).start();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        startTtsServer();
        TrStatic.reportSavedStats();
        TrStatic.reportDeviceStats();
        // The push payload is handled one second after creation through ActivityHandler; onDestroy
        // removes this message if it is still pending.
        this.messageHandler.sendEmptyMessageDelayed(5402, 1000);
        // An ExceptionInInitializerError from the first call picks the message: a
        // low-system-version toast if the second call reports true, otherwise an image-service
        // toast plus logging.
        try {
            TrStatic.isFeatureDisabled();
        } catch (ExceptionInInitializerError e2) {
            if (TrStatic.isFeatureDisabled()) {
                TrStatic.showToastMessage("你的手机系统版本太低，部分功能可能受限");
            } else {
                TrStatic.showToast("图片服务异常");
                Logger.d("错误", e2);
                Logger.record(e2);
            }
        }
        // When offline, a network dialog is shown and creation continues.
        if (!NetworkDialogHelper.isNetworkConnected()) {
            NetworkDialogHelper.showNetworkDialog(this);
        }
        // currentFragment comes from the user session, not from the pager's pages.
        this.currentFragment = BaseApplication.instance.userSession.getMainFragment();
        SViewPager sViewPager = (SViewPager) findViewById(R.id.tabmain_viewPager);
        this.indicatorView = (FixedIndicatorView) findViewById(R.id.tabmain_indicator);
        // Tab text switches between R.color.main for the selected tab and gray for the others.
        this.indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColors(getResources().getColor(R.color.main), Color.GRAY));
        AppConfig2.featureList.indexOf("laigebook");
        BaseApplication.isDebugServer.booleanValue();
        this.indicatorHelper = new IndicatorViewPager(this.indicatorView, sViewPager);
        this.indicatorHelper.setAdapter(new MainTabAdapter(getSupportFragmentManager()));
        sViewPager.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean z) {
            }
        });
        sViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                HomeActivity.this.currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }
        });
        // Swiping between pages is turned off.
        sViewPager.setCanScroll(false);
        // With a limit of 4 and only three pages, every tab fragment stays alive when switching
        // tabs.
        sViewPager.setOffscreenPageLimit(4);
        // The privacy prompt is shown whenever the stored "friendsMessage" value is empty.
        if (StringUtils.isEmpty(BaseApplication.storageManager.getString("friendsMessage"))) {
            showPrivacy();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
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
    protected void onDestroy() {
        // The flag is cleared and the pending push message removed before super.onDestroy.
        isActive = false;
        this.messageHandler.removeMessages(5402);
        // Channel 1 reports before its process kill (onBackPressed, exit dialog) instead, so the
        // stats are not sent twice.
        if (BaseApplication.channelId != 1) {
            TrStatic.reportOnlineStats();
        }
        super.onDestroy();
    }

    /**
     * The activity is held weakly, and a cleared reference ignores the message. The extras are
     * read through the referenced activity.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference activityRef;

        public ActivityHandler(HomeActivity mainActivity) {
            this.activityRef = new WeakReference(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeActivity homeActivity = (HomeActivity) this.activityRef.get();
            if (homeActivity != null) {
                // Only message 5402 is handled; any other what value is ignored.
                if (msg.what == 5402) {
                    // Extras come from the activity's current intent; no extras, or no push
                    // string, means nothing is forwarded.
                    Bundle bundle = homeActivity.getIntent().getExtras();
                    if (bundle != null) {
                        String string = bundle.getString("cn.upush.android.EXTRA");
                        if (string != null) {
                            PushMessageHandler.handle(homeActivity, string);
                        }
                    }
                }
            }
        }
    }

    private class MainTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * getCount is the number of titles, 3; tabIcons has four entries, and only the first three
         * are reached by index.
         */
        private String[] tabTitles = {"主页", "广场", "我"};
        private int[] tabIcons = {R.drawable.maintab_1_selector, R.drawable.maintab_2_selector, R.drawable.maintab_3_selector, R.drawable.maintab_4_selector};
        private LayoutInflater inflater = LayoutInflater.from(HomeActivity.this.getApplicationContext());

        public MainTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Every page gets a new bundle with its position and showFrameTitle true.
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putBoolean("showFrameTitle", true);
            Fragment baseFragment2 = null;
            if (position == 0) {
                baseFragment2 = new HomeFragment();
            }
            if (position == 1) {
                // Only the square page gets a "title" ("广场").
                bundle.putString("title", "广场");
                baseFragment2 = new SquareFragment();
            }
            if (position == 2) {
                baseFragment2 = new MineFragment();
            }
            baseFragment2.setArguments(bundle);
            return baseFragment2;
        }

        @Override
        public int getCount() {
            return this.tabTitles.length;
        }

        @Override
        public View getViewForTab(int i, View map, ViewGroup linearLayout) {
            // A recycled tab view is reused; otherwise tab_main is inflated, and its root must be
            // a TextView for the cast below.
            if (map == null) {
                map = this.inflater.inflate(R.layout.tab_main, linearLayout, false);
            }
            TextView textView = (TextView) map;
            textView.setText(this.tabTitles[i]);
            Drawable drawable = HomeActivity.this.getResources().getDrawable(this.tabIcons[i]);
            // setCompoundDrawables draws nothing without bounds, so the icon is given a fixed
            // 50x50 box and placed above the text.
            drawable.setBounds(0, 0, 50, 50);
            textView.setCompoundDrawables(null, drawable, null, null);
            return textView;
        }
    }
}

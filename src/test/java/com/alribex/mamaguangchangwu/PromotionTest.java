package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.example.MyChapingActivity;
import com.example.threelibrary.AppsActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.ReadSettingActivity;
import com.example.threelibrary.otherApp.TuijianActivity;
import com.google.android.material.tabs.TabLayout;
import com.qq.e.union.tools.FeedbackActivity;
import com.qq.e.union.tools.ToolsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The full-screen promotion, the recommended apps and one app's page, the ad SDK's tools. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    private ApiServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.hostWifi(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theServersPromotionShowsFullScreen() throws Exception {
        // the main screen asks for the promotion when it opens
        ReadSettingActivity screen = Robolectric.buildActivity(ReadSettingActivity.class).setup().get();
        screen.getMyChapingActivity();
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor("the promotion", () -> (started[0] = AppTestSupport.started(MyChapingActivity.class)) != null);
        MyChapingActivity promotion = Robolectric.buildActivity(MyChapingActivity.class, started[0]).setup().get();
        assertEquals("以后再说", text(promotion, R.ViewIds.close_chaping));
        assertEquals("去听听", text(promotion, R.ViewIds.go_fun));
        AppTestSupport.tap(promotion, "以后再说");
        assertTrue(promotion.isFinishing());
    }

    @Test
    public void theRecommendedAppsOpenTheirPageAndItsDownload() throws Exception {
        Intent intent = new Intent(app, AppsActivity.class).putExtra("title", "更多应用推荐");
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class, intent).setup().get();
        RecyclerView list = apps.findViewById(R.id.recyclerView);
        // this app itself is not recommended to its own users
        AppTestSupport.waitFor("the apps", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        AppTestSupport.tap(apps, "戏曲大全");
        Intent next = AppTestSupport.started(TuijianActivity.class);
        assertEquals("11", next.getStringExtra("app_id"));

        TuijianActivity page = Robolectric.buildActivity(TuijianActivity.class, next).setup().get();
        AppTestSupport.waitFor("the app's page", () -> "下载 戏曲大全".equals(text(page, R.id.down_text)));
        assertEquals("软件推荐--戏曲大全", text(page, R.id.title_text));
        AppTestSupport.tap(page, "down");
        AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("戏曲大全", Shadows.shadowOf(download).getTitle().toString());
        download.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1/apps/xiqu.apk", Shadows.shadowOf(app).getNextStartedActivity().getDataString());

        // an app that is had from the market opens its market page instead
        TuijianActivity market = Robolectric.buildActivity(TuijianActivity.class,
                new Intent(app, TuijianActivity.class).putExtra("app_id", "12")).setup().get();
        AppTestSupport.waitFor("the app's page", () -> "下载 大字读书".equals(text(market, R.id.down_text)));
        AppTestSupport.tap(market, "down");
        assertEquals("market://details?id=com.example.dazidushu", Shadows.shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void theAdToolsRunOnADebugBuildAndFeedbackNeedsText() throws Exception {
        // a debug build is installed debuggable
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        assertFalse(tools.isFinishing());
        TabLayout tabs = tools.findViewById(R.id.tabLayout);
        assertEquals("基础信息", tabs.getTabAt(0).getText().toString());
        assertEquals("状态检查", tabs.getTabAt(2).getText().toString());
        AppTestSupport.tap(tools, "gdt_feedback_btn");
        Intent next = AppTestSupport.started(FeedbackActivity.class);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        AppTestSupport.type(feedback, "gdt_feedback_edit", "  ");
        AppTestSupport.tap(feedback, "gdt_submit");
        assertEquals("请输入反馈内容后再提交！", ShadowToast.getTextOfLatestToast());
        // once a feedback's answer is in (here: none), the next one may go
        AppTestSupport.type(feedback, "gdt_feedback_edit", "好用");
        AppTestSupport.tap(feedback, "gdt_submit");
        AppTestSupport.tap(feedback, "gdt_submit");
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void theAdToolsCloseOnAReleaseBuild() {
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        assertTrue(tools.isFinishing());
        assertEquals("非调试模式下，tools工具暂时不可用！", ShadowToast.getTextOfLatestToast());
    }
}

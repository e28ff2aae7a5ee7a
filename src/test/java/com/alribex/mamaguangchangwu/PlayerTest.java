package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import apiserver.ApiServer;
import apiserver.PlayerArea;
import androidx.recyclerview.widget.RecyclerView;
import com.example.DLNADemoActivity;
import com.example.DLNADemoActivity_old;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.ProxyHandler;
import com.example.threelibrary.R;
import com.example.threelibrary.collect.folder.CollectVideoActivity;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.video.BigVideoActivity;
import com.example.threelibrary.video.VideoGSYActivity;
import com.example.threelibrary.video.VideoGSYMaskActivity;
import com.jgl.baselibrary.model.RemenBean;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The video page, its comments, collect and cast buttons, the full-screen video and the cast screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayerTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        AppTestSupport.hostWifi(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in as the stand-in's user u001, as the login screen stores it. */
    private static void signIn() {
        UserInfo user = new UserInfo();
        user.uuid = "u001";
        user.nickname = "舞友小王";
        PrefsJsonUtils.putJsonObject(RuntimeEnvironment.getApplication(), "userinfo", user);
    }

    /** A list's item for episode vIndex of the stand-in's series p001. */
    private static RemenBean lesson(String from, String detailType, int vIndex) {
        RemenBean bean = new RemenBean();
        bean.setmId("戏缘".equals(from) ? "p001" : "v00" + (vIndex + 1));
        bean.setParentMId("p001");
        bean.setFrom(from);
        bean.setDetailType(detailType);
        bean.setvIndex(vIndex);
        bean.setFun(1);
        return bean;
    }

    /** Opens the player as a list's tap does (ActivityNavigator), for a lesson of series p001. */
    private static VideoGSYActivity openVideo(int vIndex) throws Exception {
        ActivityNavigator.addRemenItem(lesson("戏缘", "tv", vIndex));
        return loaded(Robolectric.buildActivity(VideoGSYActivity.class, started(null, VideoGSYActivity.class)).setup());
    }

    private static VideoGSYActivity loaded(ActivityController<VideoGSYActivity> controller) throws Exception {
        VideoGSYActivity page = controller.get();
        AppTestSupport.waitFor("the video's detail", () -> page.detailBean != null);
        AppTestSupport.settle();
        return page;
    }

    /**
     * The web engine's part (there is none here): the page that the video page loaded asks for
     * its video, and the page's client is told, as a WebView tells it.
     */
    private static void pageRequestsItsVideo(Activity page) throws Exception {
        WebView web = page.findViewById(R.id.webview);
        URL pageUrl = new URL(Shadows.shadowOf(web).getLastLoadedUrl());
        String html = new String(pageUrl.openStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(html);
        assertTrue(src.find());
        Shadows.shadowOf(web).getWebViewClient().shouldInterceptRequest(web, new URL(pageUrl, src.group(1)).toString());
    }

    /** The local proxy on its port, as the main screen starts it (the main screen can't open here: blanked date pattern). */
    private static ProxyHandler startProxy() throws Exception {
        ProxyHandler proxy = new ProxyHandler(BaseApplication.port);
        proxy.start();
        return proxy;
    }

    /** The next activity of that class started from activity (or the application, when null). */
    private static Intent started(Activity activity, Class<?> type) {
        for (Intent next; (next = activity == null
                ? Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + type.getName());
    }

    /** The address of a media file of the server stand-in. */
    private static String mediaUrl(String name) {
        return "http://127.0.0.1:" + URI.create(System.getProperty("app.apiBaseUrl")).getPort() + PlayerArea.MEDIA + name;
    }

    /** Whether the screen shows the text, laid out as on a 360 dp phone. */
    private static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        return AppTestSupport.shows(root, text);
    }

    @Test
    public void theVideoPagePlaysThePageVideoThroughTheLocalProxyAndKeepsItInTheHistory() throws Exception {
        ProxyHandler proxy = startProxy();
        try {
            ActivityNavigator.addRemenItem(lesson("优酷", "tv", 1));
            ActivityController<VideoGSYActivity> controller =
                    Robolectric.buildActivity(VideoGSYActivity.class, started(null, VideoGSYActivity.class)).setup();
            VideoGSYActivity page = loaded(controller);
            assertTrue(server.received("/xiquIndexDetail"));
            assertTrue(shows(page, "广场舞入门课"));
            // the series' three lessons below, the second one chosen
            assertTrue(shows(page, "1") && shows(page, "2") && shows(page, "3"));
            pageRequestsItsVideo(page);
            AppTestSupport.waitFor("the video to play", () -> page.getPlayer().getCurrentPosition() > 0);
            assertTrue(page.getPlayer().getCurrentPlayingUrl().startsWith("http://127.0.0.1:" + BaseApplication.port + "/proxym3u8/"));
            assertTrue(server.area(PlayerArea.class).mediaRequests().contains("/playermedia/v002.mp3"));
            // the proxy fetches from the hosts that the page's playlist names, and from no other
            String elsewhere = mediaUrl("v002.mp3").replace("127.0.0.1", "localhost");
            URL refused = new URL("http://127.0.0.1:" + BaseApplication.port + "/proxy?url=" + URLEncoder.encode(elsewhere, "UTF-8"));
            assertEquals(403, ((HttpURLConnection) refused.openConnection()).getResponseCode());
            // the third lesson in the list opens in its place
            AppTestSupport.tap(page, "3");
            assertTrue(page.isFinishing());
            Intent next = started(null, VideoGSYActivity.class);
            assertEquals("p001", next.getStringExtra("parentMId"));
            assertEquals(2, next.getIntExtra("vIndex", -1));
            controller.pause().stop().destroy();
            History history = BaseApplication.historyDb.findById(History.class, "v002");
            assertEquals("p001", history.getParentMId());
            assertEquals(1, history.getvIndex());
        } finally {
            proxy.stop();
        }
    }

    @Test
    public void anOfflineLessonOpensThePlayerWithItsFunction() {
        RemenBean offline = lesson("下载", "tv", 0);
        offline.setStatus("离线");
        offline.setFun(2);
        ActivityNavigator.addRemenItem(offline);
        assertEquals(2, started(null, VideoGSYActivity.class).getIntExtra("fun", 0));
    }

    @Test
    public void theMaskedPagePlaysThePageVideoThroughTheLocalProxyToo() throws Exception {
        ProxyHandler proxy = startProxy();
        try {
            ActivityNavigator.updateRemenItem(lesson("优酷", "haokan", 0));
            ActivityController<VideoGSYMaskActivity> controller =
                    Robolectric.buildActivity(VideoGSYMaskActivity.class, started(null, VideoGSYMaskActivity.class)).setup();
            VideoGSYMaskActivity page = controller.get();
            AppTestSupport.waitFor("the video's detail", () -> page.detailBean != null);
            AppTestSupport.settle();
            assertTrue(server.received("/haokandetail"));
            assertTrue(shows(page, "广场舞入门课"));
            pageRequestsItsVideo(page);
            AppTestSupport.waitFor("the video to play", () -> page.getPlayer().getCurrentPosition() > 0);
            assertTrue(page.getPlayer().getCurrentPlayingUrl().startsWith("http://127.0.0.1:" + BaseApplication.port + "/proxym3u8/"));
            controller.pause().stop().destroy();
            assertEquals("p001", BaseApplication.historyDb.findById(History.class, "v001").getParentMId());
        } finally {
            proxy.stop();
        }
    }

    @Test
    public void aCommentIsSentAndShownFirst() throws Exception {
        signIn();
        VideoGSYActivity page = openVideo(0);
        assertTrue(shows(page, "老师教得真细，一看就会"));
        AppTestSupport.type(page, "msg_edit_text", "跟着跳了三遍");
        AppTestSupport.tap(page, "发送");
        // the answer empties the field, so the text shown after it is the comment in the list
        AppTestSupport.waitFor("the answer", () -> ShadowToast.showedToast("评论成功"));
        AppTestSupport.waitFor("the comment", () -> shows(page, "跟着跳了三遍"));
        assertTrue(server.received("/postSquareCommit"));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        signIn();
        VideoGSYActivity page = openVideo(0);
        AppTestSupport.type(page, "msg_edit_text", "   ");
        AppTestSupport.tap(page, "发送");
        AppTestSupport.settle();
        assertTrue(ShadowToast.showedToast("评论内容不能为空"));
        assertFalse(server.received("/postSquareCommit"));
    }

    @Test
    public void aCollectedVideoShowsCollectedAndInTheCollections() throws Exception {
        signIn();
        VideoGSYActivity page = openVideo(2);
        page.findViewById(R.id.uncollect).performClick();
        AppTestSupport.waitFor("the answer", () -> ShadowToast.showedToast("收藏成功"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.collect).getVisibility());
        // opened again, the page shows it collected
        VideoGSYActivity again = openVideo(2);
        assertEquals(View.VISIBLE, again.findViewById(R.id.collect).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.uncollect).getVisibility());
        // the video folder of the collections lists it, and its row opens the lesson
        Activity videos = Robolectric.buildActivity(CollectVideoActivity.class).setup().get();
        AppTestSupport.waitFor("the collections", () -> shows(videos, "站着等你三千年 第3课"));
        AppTestSupport.tap(videos, "站着等你三千年 第3课");
        Intent lesson = started(null, VideoGSYActivity.class);
        assertEquals("p001", lesson.getStringExtra("parentMId"));
        assertEquals(2, lesson.getIntExtra("vIndex", -1));
    }

    @Test
    public void theCastButtonOpensTheCastScreensWhichFindNoDevice() throws Exception {
        VideoGSYActivity page = openVideo(0);
        page.findViewById(R.id.fun_projection_screen).performClick();
        Intent intent = started(page, DLNADemoActivity.class);
        // the video's own address, which the page handed to its player
        assertEquals(mediaUrl("v001.mp3"), page.getPlayer().getCurrentPlayingUrl());
        assertEquals(mediaUrl("v001.mp3"), intent.getStringExtra("DLNA_url"));
        assertEquals("p001_0", intent.getStringExtra("videoMId"));
        // the cast screen and its older copy, opened with those extras: a search finds no device
        for (Class<? extends Activity> screen : Arrays.asList(DLNADemoActivity.class, DLNADemoActivity_old.class)) {
            Activity cast = Robolectric.buildActivity(screen, new Intent(intent).setClass(page, screen)).setup().get();
            AppTestSupport.tap(cast, "搜索设备");
            AppTestSupport.settle();
            assertTrue(shows(cast, "搜索设备"));
            assertEquals(0, ((RecyclerView) cast.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            ShadowToast.reset();
            AppTestSupport.tap(cast, "开始投屏");
            AppTestSupport.settle();
            assertTrue(ShadowToast.showedToast("device为空"));
        }
    }

    @Test
    public void theFullScreenVideoGetsItsUrlAndClosesOnItsButton() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigVideoActivity.class);
        intent.putExtra("title", "视频内容");
        intent.putExtra("videoUrl", mediaUrl("v003.mp3"));
        BigVideoActivity page = Robolectric.buildActivity(BigVideoActivity.class, intent).setup().get();
        AppTestSupport.settle();
        assertEquals(intent.getStringExtra("videoUrl"), page.videoPlayer.getPlayer().getCurrentPlayingUrl());
        assertTrue(shows(page, "关闭视频"));
        AppTestSupport.tap(page, "关闭视频");
        assertTrue(page.isFinishing());
    }
}

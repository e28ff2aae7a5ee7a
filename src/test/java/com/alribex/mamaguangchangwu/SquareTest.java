package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.square2.SquareListPresenter;
import app.square3.CircleSquareFragment;
import app.square3.SquareFragment;
import apiserver.ApiServer;
import apiserver.CommentArea;
import apiserver.SquareArea;
import com.example.threelibrary.PublishCircleBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.circle.PublichCircleActivity;
import com.example.threelibrary.circle.PublichForwardArticleActivity;
import com.example.threelibrary.circle.PublichLoadingActivity;
import com.example.threelibrary.collect.CollectActivity;
import com.example.threelibrary.detail.SuperDetailActivity;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The square: circle feeds, publishing, a post's detail with comments, share, the feed's menus. A
 * tall screen, so that the rows tapped are laid out without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SquareTest {

    private ApiServer server;
    private SquareArea square;
    private CommentArea comments;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        square = server.area(SquareArea.class);
        comments = server.area(CommentArea.class);
        AppTestSupport.hostWifi(RuntimeEnvironment.getApplication());
    }

    /** The screens shown, closed after each test as the user leaving them would. */
    private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

    @After
    public void stopServer() {
        for (int i = shown.size() - 1; i >= 0; i--) {
            shown.get(i).pause().stop().destroy();
        }
        server.stop();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        shown.add(screen);
        return screen.get();
    }

    /** The user the login screen would have stored. */
    private static void signIn(String uuid, String nickname) {
        UserInfo user = new UserInfo();
        user.uuid = uuid;
        user.nickname = nickname;
        user.tel = "13800000001";
        PrefsJsonUtils.putJsonObject(RuntimeEnvironment.getApplication(), "userinfo", user);
    }

    private ForFrameActivity frame(int key, Bundle bundle) {
        bundle.putInt("Frame_Key", key);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForFrameActivity.class).putExtras(bundle);
        return start(ForFrameActivity.class, intent);
    }

    /** Builds the activity that the given one started last. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, Shadows.shadowOf(from).getNextStartedActivity());
    }

    /** A finger on the text or view, then the work it posts. */
    private static void tap(Activity activity, String text) {
        AppTestSupport.tap(activity, text);
        ShadowLooper.idleMainLooper();
    }

    /** The posts a feed frame shows, once it has loaded them. */
    private static List<SquareBean> feedOf(ForFrameActivity activity) throws Exception {
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        SquareListPresenter feed = page instanceof CircleSquareFragment
                ? ((CircleSquareFragment) page).adapter : ((SquareFragment) page).adapter;
        AppTestSupport.waitFor("the feed", () -> feed != null && !feed.dataList.isEmpty());
        AppTestSupport.settle();
        @SuppressWarnings("unchecked")
        List<SquareBean> posts = new ArrayList<>(feed.dataList);
        return posts;
    }

    /** Taps row n of the list sheet that shows (the report reasons show no text to aim at). */
    private static void pickRow(int n) {
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.dlg_bottom_selector_list_view);
        rows.performItemClick(rows.getAdapter().getView(n, null, rows), n, rows.getItemIdAtPosition(n));
        ShadowLooper.idleMainLooper();
    }

    /** Opens the detail of the post that reads summary, by tapping it in the square feed. */
    private SuperDetailActivity openPost(String summary) throws Exception {
        ForFrameActivity feed = frame(2004, new Bundle());
        feedOf(feed);
        tap(feed, summary);
        SuperDetailActivity detail = next(feed, SuperDetailActivity.class);
        AppTestSupport.settle();
        return detail;
    }

    @Test
    public void aPostTaggedWithItsCircleShowsFirstInThatCircle() throws Exception {
        signIn("u001", "舞友小王");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublichCircleActivity.class)
                .putExtra("mId", "c001").putExtra("title", "广场舞圈").putExtra("needSelectTag", true);
        PublichCircleActivity write = start(PublichCircleActivity.class, intent);
        assertTrue(shows(write, "广场舞圈"));
        AppTestSupport.type(write, "publish_circle_edit", "圈里的姐妹周末比赛");
        tap(write, "submit");
        next(write, PublichLoadingActivity.class);
        AppTestSupport.waitFor("the post", () -> square.posts().size() == 16);
        Bundle args = new Bundle();
        args.putString("mId", "c001");
        assertEquals("圈里的姐妹周末比赛", feedOf(frame(2005, args)).get(0).getSummary());
    }

    @Test
    public void theFeedsWriteButtonOpensTheFormAndPublishingNothingGetsItsOwnMessage() throws Exception {
        signIn("u001", "舞友小王");
        Bundle args = new Bundle();
        args.putBoolean("showFrameTitle", true);
        ForFrameActivity feed = frame(2004, args);
        AppTestSupport.settle();
        tap(feed, "发布");
        PublichCircleActivity write = next(feed, PublichCircleActivity.class);
        tap(write, "submit");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        for (Intent started; (started = Shadows.shadowOf(write).getNextStartedActivity()) != null; ) {
            assertNotEquals(PublichLoadingActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void theOlderFormPostsToTheVillageItsCallerPuts() throws Exception {
        signIn("u001", "舞友小王");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishCircleBaseActivity.class)
                .putExtra("fromCunId", "v01").putExtra("title", "幸福村");
        PublishCircleBaseActivity write = start(PublishCircleBaseActivity.class, intent);
        AppTestSupport.type(write, "publish_circle_edit", "村里的舞蹈队招新啦");
        tap(write, "submit");
        next(write, PublichLoadingActivity.class);
        AppTestSupport.waitFor("the post", () -> square.posts().size() == 16);
        JsonObject post = square.posts().get(0).getAsJsonObject();
        assertEquals("村里的舞蹈队招新啦", post.get("summary").getAsString());
        assertEquals("v01", post.get("cunMId").getAsString());
    }

    @Test
    public void theCircleFrameShowsTheCirclesPosts() throws Exception {
        Bundle args = new Bundle();
        args.putString("mId", "c001");
        List<SquareBean> posts = feedOf(frame(2005, args));
        assertEquals(2, posts.size());
        for (SquareBean post : posts) {
            assertEquals("c001", post.getSecondCategoryMId());
        }
    }

    @Test
    public void theSquareListFrameShowsItsTitleAndTheQueriedUsersPosts() throws Exception {
        Bundle args = new Bundle();
        args.putString("title", "李姐的动态");
        args.putString("queryUuid", "u002");
        ForFrameActivity frame = frame(200501, args);
        List<SquareBean> posts = feedOf(frame);
        assertEquals("李姐的动态", frame.getSupportActionBar().getTitle().toString());
        assertEquals(5, posts.size());
        for (SquareBean post : posts) {
            assertEquals("u002", post.getUid());
        }
    }

    @Test
    public void anArticleIsForwardedToTheSquare() throws Exception {
        signIn("u001", "舞友小王");
        // a forward that the server refuses keeps the screen and its text
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), PublichForwardArticleActivity.class).putExtra("mId", "a999");
        PublichForwardArticleActivity refused = start(PublichForwardArticleActivity.class, gone);
        AppTestSupport.type(refused, "publish_circle_edit", "推荐给姐妹们");
        tap(refused, "submit");
        AppTestSupport.waitFor("the refusal", () -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.settle();
        assertFalse(refused.isFinishing());
        assertEquals(15, square.posts().size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublichForwardArticleActivity.class).putExtra("mId", "a001");
        PublichForwardArticleActivity forward = start(PublichForwardArticleActivity.class, intent);
        AppTestSupport.waitFor("the article", () -> "广场舞入门：八个基本步伐".contentEquals(((TextView) forward.findViewById(R.id.remen_title)).getText()));
        AppTestSupport.type(forward, "publish_circle_edit", "推荐给姐妹们");
        tap(forward, "submit");
        AppTestSupport.waitFor("the post", () -> square.posts().size() == 16);
        JsonObject post = square.posts().get(0).getAsJsonObject();
        assertEquals(5, post.get("stype").getAsInt());
        assertEquals("a001", post.get("articleMId").getAsString());
        assertEquals("推荐给姐妹们", post.get("summary").getAsString());
    }

    @Test
    public void aCommentAndAReplyWrittenOnAPostShowThere() throws Exception {
        signIn("u003", "老李");
        SuperDetailActivity detail = openPost("今天和姐妹们一起跳了小苹果，开心！");
        AppTestSupport.type(detail, "msg_edit_text", "我也想学");
        tap(detail, "submit");
        AppTestSupport.waitFor("the comment", () -> comments.of("s001").size() == 2);
        AppTestSupport.settle();
        assertEquals("我也想学", comments.of("s001").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(2, square.post("s001").get("discuss_total").getAsInt());
        tap(detail, "跳得真好，明天一起！");
        AppTestSupport.type(detail, "msg_edit_text", "好呀");
        tap(detail, "submit");
        AppTestSupport.waitFor("the reply", () -> comments.of("s001").get(1).getAsJsonObject().getAsJsonArray("secontList").size() == 1);
        AppTestSupport.settle();
        assertTrue(shows(detail, "我也想学"));
        assertTrue(shows(detail, "老李: 好呀"));
    }

    @Test
    public void aCommentIsLikedAndReportedAndThePostCollectedShowsInTheCollections() throws Exception {
        signIn("u003", "老李");
        SuperDetailActivity detail = openPost("今天和姐妹们一起跳了小苹果，开心！");
        tap(detail, "赞");
        tap(detail, "ic_comment_collect");
        tap(detail, "···");
        tap(detail, "举报");
        pickRow(0);
        AppTestSupport.settle();
        assertEquals(2, comments.of("s001").get(0).getAsJsonObject().get("likes").getAsInt());
        assertEquals("u001", square.reports().get(0).getAsJsonObject().get("toUuid").getAsString());
        assertEquals("1002", square.reports().get(0).getAsJsonObject().get("discussType").getAsString());
        CollectActivity collections = start(CollectActivity.class, new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class));
        AppTestSupport.waitFor("the collected post", () -> shows(collections, "今天和姐妹们一起跳了小苹果，开心！"));
    }

    @Test
    public void sharingToWeChatFindsNoWeChatApp() throws Exception {
        SuperDetailActivity detail = openPost("今天和姐妹们一起跳了小苹果，开心！");
        tap(detail, "分享");
        tap(detail, "微信好友");
        assertEquals("检测到你的手机没有安装微信哦", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("/shareInfo"));
    }

    @Test
    public void theAuthorDeletesTheirPostFromItsMenu() throws Exception {
        signIn("u001", "舞友小王");
        ForFrameActivity feed = frame(2004, new Bundle());
        feedOf(feed);
        tap(feed, "more_fun");
        tap(feed, "删除");
        tap(feed, "删除");
        AppTestSupport.waitFor("the deletion", () -> square.post("s003") == null);
        AppTestSupport.settle();
        assertFalse(shows(feed, "今天和姐妹们一起跳了站着等你三千年，开心！"));
    }

    @Test
    public void aPostIsLikedAndReportedFromTheFeed() throws Exception {
        signIn("u001", "舞友小王");
        ForFrameActivity feed = frame(2004, new Bundle());
        feedOf(feed);
        tap(feed, "unLike");
        AppTestSupport.waitFor("the like", () -> square.post("s001").get("likes_total").getAsInt() == 2);
        tap(feed, "举报");
        pickRow(0);
        AppTestSupport.waitFor("the report", () -> square.reports().size() == 1);
        assertEquals("u002", square.reports().get(0).getAsJsonObject().get("toUuid").getAsString());
        assertEquals("1001", square.reports().get(0).getAsJsonObject().get("discussType").getAsString());
    }

    /** Whether a view on the screen shows the text. */
    private static boolean shows(Activity activity, String text) {
        return AppTestSupport.shows(activity.getWindow().getDecorView(), text);
    }
}

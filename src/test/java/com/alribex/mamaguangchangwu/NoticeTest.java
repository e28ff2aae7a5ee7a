package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import apiserver.NoticeArea;
import com.example.JustWebViewActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.detail.SuperDetailActivity;
import com.example.threelibrary.notice.DiscussListActivity;
import com.example.threelibrary.notice.LikeListActivity;
import com.example.threelibrary.notice.SystemListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notice lists as the message centre opens them (the "title" extra it puts). */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        AppTestSupport.hostWifi(RuntimeEnvironment.getApplication());
        AppTestSupport.hostHttp();
        AppTestSupport.signIn("u001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, String title, String shown) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestSupport.waitFor(shown, () -> AppTestSupport.shows(activity.getWindow().getDecorView(), shown));
        return activity;
    }

    @Test
    public void aSystemNoticeIsMarkedReadAndOpensItsPage() throws Exception {
        SystemListActivity system = open(SystemListActivity.class, "系统通知", "广场舞大赛报名开始了");
        RecyclerView list = system.findViewById(R.id.musiclist_recyclerview);
        assertTrue(AppTestSupport.shows(list, "新版本已上线"));
        assertFalse(AppTestSupport.shows(list, "欢迎加入广场舞"));
        View unread = list.getChildAt(0).findViewById(R.id.guanzhu);
        assertTrue(unread.isShown());
        AppTestSupport.tap(system, "广场舞大赛报名开始了");
        Intent[] page = new Intent[1];
        AppTestSupport.waitFor("the page", () -> (page[0] = AppTestSupport.started(JustWebViewActivity.class)) != null);
        assertTrue(page[0].getStringExtra("webUrl").endsWith("/notices/n101.html"));
        assertFalse(list.getChildAt(0).findViewById(R.id.guanzhu).isShown());
        AppTestSupport.waitFor("read on the server", () -> server.area(NoticeArea.class).find("n101").get("readed").getAsInt() == 1);
    }

    @Test
    public void likesAndCommentsListTheirOwnAndOpenThePost() throws Exception {
        LikeListActivity likes = open(LikeListActivity.class, "收到的赞", "广场舞达人赞了你的帖子");
        assertFalse(AppTestSupport.shows(likes.getWindow().getDecorView(), "老李：跳得真好"));
        AppTestSupport.tap(likes, "广场舞达人赞了你的帖子");
        Intent[] post = new Intent[1];
        AppTestSupport.waitFor("the post", () -> (post[0] = AppTestSupport.started(SuperDetailActivity.class)) != null);
        assertEquals("s001", post[0].getStringExtra("mId"));
        DiscussListActivity comments = open(DiscussListActivity.class, "收到的评论", "老李：跳得真好");
        assertFalse(AppTestSupport.shows(comments.getWindow().getDecorView(), "广场舞达人赞了你的帖子"));
    }

    @Test
    public void aCommentFromThisYearIsListed() throws Exception {
        open(DiscussListActivity.class, "收到的评论", "老王：新动作学会了");
    }
}

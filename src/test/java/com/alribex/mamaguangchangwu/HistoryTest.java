package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.history.HistoryTempCategoryActivity;
import com.example.threelibrary.history.Mp3HistoryActivity;
import com.example.threelibrary.history.VideoHistoryActivity;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.video.VideoGSYActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** What the user watched and heard (historyDb) and the posts they browsed (the server's record). */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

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

    /** A history row as the players save it: the video player with its fun, the music service with 4. */
    private static void saved(String uuid, int hType, String mId, String title, int secondsAgo) throws Exception {
        History history = new History();
        history.setUuid(uuid);
        history.sethType(hType);
        history.setmId(mId);
        history.setParentMId(mId);
        history.setTitle(title);
        history.setHistoryTime("0");
        history.setCateGory("4");
        history.setDuration("180000");
        history.setFromWhere("戏缘");
        history.setYuliu1(hType == 4 ? "normal" : "1");
        history.setYuliu2("4");
        history.setUpdated_at(TrStatic.getCurrentTimeSeconds() - secondsAgo);
        history.setStatus(1);
        BaseApplication.historyDb.deleteById(History.class, mId);
        BaseApplication.historyDb.save(history);
    }

    @Test
    public void watchedVideosListNewestFirstAndOpenAgain() throws Exception {
        saved("u001", 1, "v001", "小苹果 第1课", 3600);
        saved("u001", 1, "v002", "荷塘月色 第2课", 60);
        saved("u002", 1, "v003", "站着等你三千年 第3课", 10);
        saved("u001", 4, "m001", "小苹果 (舞曲版)", 30);
        VideoHistoryActivity watched = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
        RecyclerView list = watched.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor("two rows", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(AppTestSupport.shows(list.getChildAt(0), "荷塘月色 第2课"));
        assertTrue(AppTestSupport.shows(list.getChildAt(1), "小苹果 第1课"));
        AppTestSupport.tap(watched, "荷塘月色 第2课");
        assertTrue(AppTestSupport.started(VideoGSYActivity.class).getStringExtra("url").endsWith("/xiquDetail/v002"));
    }

    @Test
    public void heardTracksListNewestFirstAndPlayAgain() throws Exception {
        saved("u001", 4, "m001", "小苹果 (舞曲版)", 600);
        saved("u001", 4, "m002", "最炫民族风", 30);
        saved("u001", 1, "v001", "小苹果 第1课", 10);
        Mp3HistoryActivity heard = Robolectric.buildActivity(Mp3HistoryActivity.class).setup().get();
        RecyclerView list = heard.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor("two rows", () -> AppTestSupport.shows(list, "最炫民族风") && AppTestSupport.shows(list, "小苹果 (舞曲版)"));
        assertFalse(AppTestSupport.shows(list, "小苹果 第1课"));
        assertTrue(AppTestSupport.shows(list.getChildAt(0), "最炫民族风"));
        AppTestSupport.tap(heard, "最炫民族风");
        Intent music = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (music != null && !music.hasExtra("listUrl")) {
            music = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(0, music.getIntExtra("index", -1));
    }

    @Test
    public void theBrowseHistoryShowsTheBrowsedPosts() throws Exception {
        Activity browse = Robolectric.buildActivity(HistoryTempCategoryActivity.class).setup().get();
        AppTestSupport.waitFor("the tab", () -> AppTestSupport.shows(browse.getWindow().getDecorView(), "看过的帖子"));
        AppTestSupport.waitFor("the posts", () -> AppTestSupport.shows(browse.getWindow().getDecorView(), "今天和姐妹们一起跳了草原上升起不落的太阳，开心！"));
        assertTrue(AppTestSupport.shows(browse.getWindow().getDecorView(), "今天和姐妹们一起跳了荷塘月色，开心！"));
        // another user's browsing
        assertFalse(AppTestSupport.shows(browse.getWindow().getDecorView(), "今天和姐妹们一起跳了中国广场舞，开心！"));
    }
}

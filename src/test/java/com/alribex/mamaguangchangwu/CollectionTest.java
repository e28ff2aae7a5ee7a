package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.example.MyCollectionActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.collect.CollectActivity;
import com.example.threelibrary.collect.folder.CollectImgActivity;
import com.example.threelibrary.collect.folder.CollectMp3Activity;
import com.example.threelibrary.collect.folder.CollectVideoActivity;
import com.example.threelibrary.video.VideoGSYActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's collections: the mixed list with its folders, each folder, the older list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // a screen tall enough for every row
public class CollectionTest {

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


    private static <T extends Activity> T open(Class<T> screen, String shown) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen).setup().get();
        AppTestSupport.waitFor(shown, () -> AppTestSupport.shows(activity.getWindow().getDecorView(), shown));
        return activity;
    }

    @Test
    public void theCollectionsListTheUsersItemsAndOpenThem() throws Exception {
        CollectActivity collect = open(CollectActivity.class, "小苹果 第1课");
        RecyclerView list = collect.findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        // taken out before, or another user's: not listed
        assertFalse(AppTestSupport.shows(list, "站着等你三千年 第3课"));
        assertFalse(AppTestSupport.shows(list, "荷塘月色 第2课"));
        AppTestSupport.tap(collect, "小苹果 第1课");
        assertTrue(AppTestSupport.started(VideoGSYActivity.class).getStringExtra("url").endsWith("/xiquDetail/v001"));
        AppTestSupport.waitFor("the folders", () -> AppTestSupport.shows(collect.getWindow().getDecorView(), "图片收藏"));
        AppTestSupport.tap(collect, "图片收藏");
        assertNotNull(AppTestSupport.started(CollectImgActivity.class));
    }

    @Test
    public void eachFolderListsItsOwnKind() throws Exception {
        Activity videos = open(CollectVideoActivity.class, "火火的姑娘 第4课");
        assertTrue(AppTestSupport.shows(videos.getWindow().getDecorView(), "小苹果 第1课"));
        assertFalse(AppTestSupport.shows(videos.getWindow().getDecorView(), "舞队合影"));
        Activity music = open(CollectMp3Activity.class, "小苹果 (舞曲版)");
        assertFalse(AppTestSupport.shows(music.getWindow().getDecorView(), "小苹果 第1课"));
        Activity images = open(CollectImgActivity.class, "舞队合影");
        assertFalse(AppTestSupport.shows(images.getWindow().getDecorView(), "小苹果 (舞曲版)"));
    }

    @Test
    public void theOlderListTakesAnItemOut() throws Exception {
        MyCollectionActivity mine = open(MyCollectionActivity.class, "舞队合影");
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        // the first row is the newest item, the article
        AppTestSupport.tap(mine, "删除");
        AppTestSupport.tap(mine, "删除");
        AppTestSupport.waitFor("the row to go", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppTestSupport.shows(list, "今天和姐妹们一起跳了小苹果，开心！"));
        // gone on the server too: the collections screen no longer lists it
        CollectActivity collect = open(CollectActivity.class, "小苹果 第1课");
        AppTestSupport.waitFor("four items", () -> ((RecyclerView) collect.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
    }

    @Test
    public void anImageIsTakenOutFromThePhotoViewer() throws Exception {
        CollectImgActivity images = open(CollectImgActivity.class, "舞队合影");
        AppTestSupport.tap(images, "舞队合影");
        AppTestSupport.tap(images, "more_fun");
        AppTestSupport.waitFor("the photo's menu", () -> AppTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消收藏"));
        AppTestSupport.tap(images, "取消收藏");
        AppTestSupport.waitFor("the row to go", () -> !AppTestSupport.shows(images.findViewById(R.id.recyclerView), "舞队合影"));
    }
}

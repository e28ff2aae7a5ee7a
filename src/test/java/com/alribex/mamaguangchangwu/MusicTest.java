package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;
import apiserver.ApiServer;
import apiserver.MusicArea;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.Music.Mp3Activity;
import com.example.threelibrary.R;
import com.example.threelibrary.add.AddFolderActivity;
import com.example.threelibrary.add.AddFolderLoadingActivity;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.service.BaseMusicService;
import com.example.threelibrary.songSheet.SongSheetActivity;
import com.example.threelibrary.songSheet.SongSheetDetailActivity;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.TimeFormat;
import com.example.threelibrary.view.PlayPauseView;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The dance-music list, the music service, the player screen, song sheets and the download hand-off. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    private ApiServer server;
    private BaseMusicService music;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.hostWifi(app);
        music = (BaseMusicService) AppTestSupport.hostService(BaseApplication.instance.userManager.getMusicServiceIntent(app));
    }

    @After
    public void stop() {
        music.onDestroy();
        server.stop();
    }

    private static void signIn() {
        UserInfo user = new UserInfo();
        user.uuid = "u001";
        PrefsJsonUtils.putJsonObject(RuntimeEnvironment.getApplication(), "userinfo", user);
    }

    /** The screen as the home tab's 舞曲 tile opens it, with its first page loaded. */
    private static Mp3XImaDetailActivity openDanceMusic() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mp3XImaDetailActivity.class)
                .putExtra("title", "舞曲").putExtra("api", "/wuqus");
        Mp3XImaDetailActivity list = Robolectric.buildActivity(Mp3XImaDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor("the tracks", () -> list.listLoader.dataList.size() == 20);
        AppTestSupport.settle();
        return list;
    }

    /** Taps a track of the list: the app starts and binds the music service, the host runs the start. */
    private void play(Activity list, String title) {
        AppTestSupport.tap(list, title);
        AppTestSupport.deliverStarts(music);
    }

    /** Lets the player work (the looper's clock moves 200 ms a step) until done. */
    private static void playUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static History history(String mId) throws Exception {
        return BaseApplication.historyDb.findById(History.class, mId);
    }

    private static long savedPosition(String mId) throws Exception {
        History h = history(mId);
        return h == null ? 0 : Long.parseLong(h.getHistoryTime());
    }

    /** The player screen, opened from the music service's notification. */
    private Mp3Activity openPlayerFromNotification() throws Exception {
        Notification notification = Shadows.shadowOf(music).getLastForegroundNotification();
        Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Mp3Activity.class.getName(), open.getComponent().getClassName());
        Mp3Activity player = Robolectric.buildActivity(Mp3Activity.class, open).setup().get();
        AppTestSupport.deliverStarts(music);
        AppTestSupport.settle();
        return player;
    }

    @Test
    public void theDanceMusicListPlaysTheTappedTrackThroughTheMusicService() throws Exception {
        Mp3XImaDetailActivity list = openDanceMusic();
        play(list, "茉莉花（16步）");
        playUntil("the track ready", () -> music.duration == 540000);
        assertTrue(server.received("/music-audio/m002.wav"));
        assertTrue(music.player.getPlayWhenReady());
        assertEquals("m002", music.getCurrentMp3().getmId());
        assertSame(music, list.musicService);
        assertTrue(((XimaMp3) list.listLoader.dataList.get(1)).isSelected());
        // the service runs in the foreground with its notification, which opens the player screen
        assertEquals(Mp3Activity.class.getName(), Shadows.shadowOf(Shadows.shadowOf(music).getLastForegroundNotification().contentIntent)
                .getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theLastTrackOfAPageLoadsTheNextPageAndPlaysOnIntoIt() throws Exception {
        Mp3XImaDetailActivity list = openDanceMusic();
        list.listLoader.recyclerView.scrollToPosition(19);
        AppTestSupport.settle();
        play(list, "西海情歌（16步）");
        playUntil("the next page", () -> music.playlist.size() == 22);
        assertTrue(server.log().stream().anyMatch(l -> l.contains("/wuqus?") && l.contains("page=2")));
        playUntil("the first track of the next page", () -> music.getCurrentIndex() == 20);
        assertEquals("m021", music.getCurrentMp3().getmId());
    }

    @Test
    public void theServiceKeepsALongTracksPositionAndResumesThere() throws Exception {
        Mp3XImaDetailActivity list = openDanceMusic();
        play(list, "茉莉花（16步）");
        playUntil("a saved position", () -> {
            try {
                return savedPosition("m002") > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        History saved = history("m002");
        assertEquals("茉莉花（16步）", saved.getTitle());
        assertEquals(Integer.valueOf(4), saved.gethType());
        assertTrue(saved.getUrl().endsWith("/music-audio/m002.wav"));
        play(list, "荷塘月色（32步）");
        long position = savedPosition("m002");
        play(list, "茉莉花（16步）");
        assertEquals(position, music.player.getCurrentPosition());
    }

    @Test
    public void aTrackThatFailsToPlayIsReported() throws Exception {
        Mp3XImaDetailActivity list = openDanceMusic();
        play(list, "草原之夜（分解动作）");
        MusicArea area = server.area(MusicArea.class);
        playUntil("the report", () -> !area.errorReports().isEmpty());
        assertEquals("m004", area.errorReports().get(0).get("videoMId").getAsString());
        assertTrue(area.errorReports().get(0).get("summary").getAsString().endsWith("/music-audio/m004.wav"));
        assertEquals("播放失败，请联系客服", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePlayerScreenShowsThePlayingTrackAndPausesAndResumesIt() throws Exception {
        Mp3XImaDetailActivity list = openDanceMusic();
        play(list, "茉莉花（16步）");
        playUntil("the track ready", () -> music.duration == 540000);
        Mp3Activity player = openPlayerFromNotification();
        assertEquals("茉莉花", ((TextView) player.findViewById(R.id.xiqu_name)).getText().toString());
        assertEquals("09:00", ((TextView) player.findViewById(R.id.duration_time)).getText().toString());
        PlayPauseView button = player.findViewById(R.id.playPauseIv);
        AppTestSupport.waitFor("the button showing play", button::isPlaying);
        AppTestSupport.tap(player, "playPauseIv");
        assertFalse(music.player.getPlayWhenReady());
        AppTestSupport.waitFor("the button showing pause", () -> !button.isPlaying());
        long pausedAt = music.player.getCurrentPosition();
        AppTestSupport.settle();
        assertEquals(TimeFormat.formatDuration((int) (pausedAt / 1000)),
                ((TextView) player.findViewById(R.id.position_time)).getText().toString());
        AppTestSupport.tap(player, "playPauseIv");
        assertTrue(music.player.getPlayWhenReady());
    }

    @Test
    public void theSongSheetPopupListsTheUsersSheetsAndAddsTheTrack() throws Exception {
        signIn();
        Mp3XImaDetailActivity list = openDanceMusic();
        play(list, "茉莉花（16步）");
        playUntil("the track ready", () -> music.duration == 540000);
        Mp3Activity player = openPlayerFromNotification();
        AppTestSupport.tap(player, "songMore");
        AppTestSupport.tap(player, "添加到歌单");
        AppTestSupport.settle();
        assertEquals(Arrays.asList("晨练歌单", "晚上跳的"), Arrays.asList(player.folderList.get(0).getName(), player.folderList.get(1).getName()));
        assertEquals(1, player.folderList.get(0).getChecked());
        // 新建歌单 opens the sheet form for music sheets
        AppTestSupport.tap(player, "新建歌单");
        assertEquals(4, nextStarted(player, AddFolderActivity.class).intent.getIntExtra("fun", 0));
        AppTestSupport.tap(player, "晚上跳的");
        AppTestSupport.tap(player, "完成");
        AppTestSupport.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("m007", "m002"), server.area(MusicArea.class).sheetTracks("f002"));
        assertEquals(Arrays.asList("m001", "m002", "m004"), server.area(MusicArea.class).sheetTracks("f001"));
    }

    /** The next activity the screen started of the given kind (the main screen it may reopen aside). */
    private static ShadowActivity.IntentForResult nextStarted(Activity activity, Class<?> kind) {
        for (ShadowActivity.IntentForResult next; (next = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(kind.getName())) {
                return next;
            }
        }
        return null;
    }

    /** AddFolderActivity as the song-sheet popup's 新建 opens it. */
    private static AddFolderActivity openNewSheet() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFolderActivity.class).putExtra("fun", 4);
        return Robolectric.buildActivity(AddFolderActivity.class, intent).setup().get();
    }

    @Test
    public void aNewSheetWithoutPicturesIsCreatedAndReported() throws Exception {
        signIn();
        AddFolderActivity add = openNewSheet();
        AppTestSupport.type(add, "publish_circle_edit", "广场舞精选");
        AppTestSupport.tap(add, "submit");
        AppTestSupport.settle();
        ShadowActivity.IntentForResult next = nextStarted(add, AddFolderLoadingActivity.class);
        assertEquals(2003, next.requestCode);
        AddFolderLoadingActivity loading = Robolectric.buildActivity(AddFolderLoadingActivity.class, next.intent).setup().get();
        AppTestSupport.waitFor("the sheet created", loading::isFinishing);
        ShadowActivity loadingShadow = Shadows.shadowOf(loading);
        assertEquals(2003, loadingShadow.getResultCode());
        Shadows.shadowOf(add).receiveResult(next.intent, loadingShadow.getResultCode(), loadingShadow.getResultIntent());
        AppTestSupport.settle();
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertTrue(server.log().stream().anyMatch(l -> l.contains("/createFolder?") && l.contains("fun=4")));
        assertTrue(server.area(MusicArea.class).sheetTracks("f004").isEmpty());
    }

    @Test
    public void aSheetWithoutANameIsRefusedWithTheScreensMessage() throws Exception {
        AddFolderActivity add = openNewSheet();
        AppTestSupport.tap(add, "submit");
        AppTestSupport.settle();
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(add, AddFolderLoadingActivity.class));
    }

    @Test
    public void theSongSheetTabListsTheUsersSheetsAndOneSheetItsTracks() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongSheetActivity.class).putExtra("fun", 4);
        SongSheetActivity sheets = Robolectric.buildActivity(SongSheetActivity.class, intent).setup().get();
        AppTestSupport.settle();
        AppTestSupport.tap(sheets, "我的歌单");
        AppTestSupport.tap(sheets, "晨练歌单");
        Intent open = nextStarted(sheets, SongSheetDetailActivity.class).intent;
        SongSheetDetailActivity detail = Robolectric.buildActivity(SongSheetDetailActivity.class, open).setup().get();
        AppTestSupport.waitFor("the sheet's tracks", () -> detail.itemLoader.dataList.size() == 3);
        assertEquals("m004", ((XimaMp3) detail.itemLoader.dataList.get(2)).getmId());
        assertEquals("晨练歌单", ((androidx.appcompat.widget.Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        // a track of the sheet plays and opens the player screen
        AppTestSupport.settle();
        play(detail, "茉莉花（16步）");
        assertEquals("m002", music.getCurrentMp3().getmId());
        assertNotNull(nextStarted(detail, Mp3Activity.class));
    }

    @Test
    public void downloadingATrackHandsItToTheDownloadPath() throws Exception {
        signIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Mp3XImaDetailActivity list = openDanceMusic();
        play(list, "茉莉花（16步）");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        AppTestSupport.tap(list, "下载Mp3");
        AppTestSupport.waitFor("the download request", () -> server.received("/downFile"));
        assertTrue(server.log().stream().anyMatch(l -> l.contains("/mp3detail?") && l.contains("mId=m002")));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(((XimaMp3) list.listLoader.dataList.get(1)).isHasDown());
        // a track the server keeps from downloading gets its message and no download
        play(list, "映山红（广场舞版）");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        AppTestSupport.tap(list, "下载Mp3");
        AppTestSupport.waitFor("the message", () -> "该舞曲暂不提供下载".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.log().stream().filter(l -> l.contains("/downFile")).count());
    }
}

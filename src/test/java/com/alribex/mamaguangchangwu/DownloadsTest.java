package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import apiserver.ApiServer;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.down.BaseDownActivity;
import com.example.threelibrary.down.Mp3DownActivity;
import com.example.threelibrary.down.VideoDownActivity;
import com.example.threelibrary.downList.DownCategoryActivity;
import com.example.threelibrary.service_download.BaseDownloadAriaService;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Downloads: the download service against the server stand-in, the download lists, the image grid. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        AppTestSupport.hostWifi(RuntimeEnvironment.getApplication());
        AppTestSupport.hostStorage(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * What the download buttons do once /downFile has answered: TrStatic.startDownloadTask writes
     * the row and starts the download service, which the host runs; returns the row once Aria's
     * task is complete. (The buttons' own request names the file under blanked names, see README.)
     */
    private static DownFile download(String mId, MusicBaseActivity screen) throws Exception {
        String answer;
        try (InputStream in = new URL(TrStatic.apiHost + "/downFile?mId=" + mId).openStream()) {
            answer = new String(in.readAllBytes(), "UTF-8");
        }
        TrStatic.startDownloadTask((DownFile) ResultParser.parse(answer, DownFile.class).getData(), screen);
        Application app = RuntimeEnvironment.getApplication();
        Intent start;
        do {
            start = Shadows.shadowOf(app).getNextStartedService();
        } while (!BaseDownloadAriaService.class.getName().equals(start.getComponent().getClassName()));
        Robolectric.buildService(BaseDownloadAriaService.class, start).create().startCommand(0, 1);
        DownFile row = BaseApplication.downFileDb.findByMid(mId);
        AppTestSupport.waitFor("the download of " + mId, () -> {
            DownloadEntity task = Aria.download(screen).getDownloadEntity(row.getTaskId());
            return task != null && task.getState() == DownloadEntity.STATE_COMPLETE;
        });
        AppTestSupport.settle();
        return row;
    }

    /** The row of the list that shows the title. */
    private static View row(Activity screen, String title) {
        for (View v = AppTestSupport.findText(screen, title); v != null; v = (View) v.getParent()) {
            if (v.getId() == R.id.parent) {
                return v;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void aVideoDownloadLandsInTheCacheAndShowsAsADoneRow() throws Exception {
        VideoDownActivity screen = Robolectric.buildActivity(VideoDownActivity.class).setup().get();
        DownFile row = download("v001", screen);

        assertEquals("1", row.getCateGory());
        assertEquals(TrStatic.downVideoDir + "v001", row.getPath());
        File file = new File(row.getPath());
        assertEquals(24 * 1024, file.length());
        View shown = row(screen, "小苹果 第1课");
        assertEquals("已完成", ((TextView) shown.findViewById(R.id.task_status_tv)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.task_pb).getVisibility());
        // the free space of the data folder, not Robolectric's 0 bytes
        assertEquals(View.GONE, screen.findViewById(R.id.memory_warn).getVisibility());

        // the same file again is not queued twice
        TrStatic.startDownloadTask(row, screen);
        AppTestSupport.settle();
        assertEquals("下载任务已经存在", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void encryptedSegmentsAreJoinedWithTheKeyOfTheDopenSslSetting() throws Exception {
        VideoDownActivity screen = Robolectric.buildActivity(VideoDownActivity.class).setup().get();
        DownFile row = download("v002", screen);

        byte[] joined = Files.readAllBytes(new File(row.getPath()).toPath());
        assertEquals(3 * 4 * 188, joined.length);
    }

    @Test
    public void aDownloadedTrackIsListedAndEditModeDeletesRowAndFile() throws Exception {
        Mp3DownActivity screen = Robolectric.buildActivity(Mp3DownActivity.class).setup().get();
        DownFile row = download("m001", screen);
        assertEquals("4", row.getCateGory());
        assertTrue(new File(row.getPath()).exists());

        Shadows.shadowOf(screen).clickMenuItem(R.id.ic_why);
        AppTestSupport.settle();
        row(screen, "最炫民族风").findViewById(R.id.task_action_btn_del).performClick();
        AppTestSupport.settle();

        assertNull(BaseApplication.downFileDb.findByMid("m001"));
        assertFalse(new File(row.getPath()).exists());
        assertNull(AppTestSupport.findText(screen, "最炫民族风"));
    }

    @Test
    public void aRowWhoseTaskNeverStartedShowsAnErrorAndCanBeDeleted() throws Exception {
        MusicBaseActivity asker = Robolectric.buildActivity(Mp3DownActivity.class).setup().get();
        String answer;
        try (InputStream in = new URL(TrStatic.apiHost + "/downFile?mId=m001").openStream()) {
            answer = new String(in.readAllBytes(), "UTF-8");
        }
        // the row is written, but the download service never runs, so Aria has no task for it
        TrStatic.startDownloadTask((DownFile) ResultParser.parse(answer, DownFile.class).getData(), asker);
        Mp3DownActivity screen = Robolectric.buildActivity(Mp3DownActivity.class).setup().get();
        AppTestSupport.settle();
        row(screen, "最炫民族风").performClick();
        AppTestSupport.settle();
        assertEquals("下载有问题，请删除后重新下载", ShadowToast.getTextOfLatestToast());

        Shadows.shadowOf(screen).clickMenuItem(R.id.ic_why);
        AppTestSupport.settle();
        row(screen, "最炫民族风").findViewById(R.id.task_action_btn_del).performClick();
        AppTestSupport.settle();

        assertNull(BaseApplication.downFileDb.findByMid("m001"));
        assertNull(AppTestSupport.findText(screen, "最炫民族风"));
    }

    @Test
    public void theOlderListShowsTheDownloadedVideoAndEditModeDeletesRowAndFile() throws Exception {
        DownFile row = download("v001", Robolectric.buildActivity(VideoDownActivity.class).setup().get());
        // its delete asks Aria to cancel the task and remove the file, which checks the permissions
        // granted at install (internet) and asked of the user before a download (MusicBaseActivity.canAd)
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseDownActivity screen = Robolectric.buildActivity(BaseDownActivity.class).setup().get();
        AppTestSupport.settle();
        assertEquals("已完成", ((TextView) row(screen, "小苹果 第1课").findViewById(R.id.task_status_tv)).getText().toString());

        Shadows.shadowOf(screen).clickMenuItem(R.id.ic_why);
        AppTestSupport.settle();
        row(screen, "小苹果 第1课").findViewById(R.id.task_action_btn_del).performClick();
        AppTestSupport.settle();

        assertNull(BaseApplication.downFileDb.findByMid("v001"));
        assertFalse(new File(row.getPath()).exists());
        assertNull(AppTestSupport.findText(screen, "小苹果 第1课"));
    }

    @Test
    public void theDownloadTabsShowTheImagesSavedByTheImageViewer() throws Exception {
        TrStatic.putJsonCache("mydonwImgList", Arrays.asList("/storage/emulated/0/Pictures/1.jpg", "/storage/emulated/0/Pictures/2.jpg"));
        DownCategoryActivity screen = Robolectric.buildActivity(DownCategoryActivity.class).setup().get();
        AppTestSupport.settle();

        assertTrue(server.received("/getDownCategory"));
        assertNotNull(AppTestSupport.findText(screen, "下载列表"));
        assertNotNull(AppTestSupport.findText(screen, "图片"));
        assertNotNull(AppTestSupport.findText(screen, "下载的第1个图片"));
        assertNotNull(AppTestSupport.findText(screen, "下载的第2个图片"));
    }
}

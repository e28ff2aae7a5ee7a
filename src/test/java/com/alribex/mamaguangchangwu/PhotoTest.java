package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import apiserver.ApiServer;
import apiserver.PhotoArea;
import com.example.threelibrary.photo.addPhoto.AddPhotoLoadingActivity;
import com.example.threelibrary.util.TrStatic;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Photos and albums: uploads, album pages, adding photos, albums, the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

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

    /** A picture file where the picker would return it. */
    private static File picture(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void anUploadReachesTheStoreThroughTheOssUploader() throws Exception {
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = picture("dance.png", bytes);
        Bundle bundle = new Bundle();
        bundle.putString("publish_pic_list", file.getPath());
        bundle.putString("publish_pic_content", "");
        bundle.putString("albumMId", "a001");
        bundle.putInt("publish_circle_mode", 3);
        bundle.putString("mId", "a001");
        bundle.putInt("fun", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPhotoLoadingActivity.class).putExtras(bundle);
        Robolectric.buildActivity(AddPhotoLoadingActivity.class, intent).setup();
        String key = "a_l/" + TrStatic.buildUserPath("article") + "/dance.png";
        PhotoArea photos = server.area(PhotoArea.class);
        AppTestSupport.waitFor("the upload", () -> photos.stored(key) != null);
        assertArrayEquals(bytes, photos.stored(key));
    }

    @Test
    public void aQiniuUploadReachesTheStoreThatTheZoneQueryNames() throws Exception {
        byte[] bytes = {'J', 'P', 'G', 9, 8, 7};
        File file = picture("cover.jpg", bytes);
        String token = TrStatic.fetchQiniuToken();
        String[] answered = new String[1];
        TrStatic.getUploadManager().put(file.getPath(), "article/cover.jpg", token,
                (key, info, response) -> answered[0] = info.isOK() ? response.optString("key") : info.error, null);
        AppTestSupport.waitFor("the upload", () -> answered[0] != null);
        assertEquals("article/cover.jpg", answered[0]);
        assertArrayEquals(bytes, server.area(PhotoArea.class).stored("article/cover.jpg"));
    }
}

package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import apiserver.PhotoArea;
import com.example.threelibrary.R;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.photo.addPhoto.AddPhotoActivity;
import com.example.threelibrary.photo.addPhoto.AddPhotoLoadingActivity;
import com.example.threelibrary.photo.addPhoto.SearchAlbumActivity;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.TrStatic;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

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

    /** The album page as the album grid opens it: frame 2010 with the album's mId and type. */
    private static ForFrameActivity albumPage(String albumMId) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("Frame_Key", 2010);
        bundle.putString("mId", albumMId);
        bundle.putInt("fun", 302);
        bundle.putString("queryUuid", "u001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForFrameActivity.class).putExtras(bundle);
        ForFrameActivity page = Robolectric.buildActivity(ForFrameActivity.class, intent).setup().get();
        AppTestSupport.settle();
        return page;
    }

    /** The texts shown under a view, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    @Test
    public void theAlbumPageShowsTheAlbumAndItsPhotosByDay() throws Exception {
        ForFrameActivity page = albumPage("a002");
        assertEquals("广场舞合影", ((TextView) page.findViewById(R.id.title)).getText().toString());
        RecyclerView days = page.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("2025年12月16日", "2025年12月15日"), texts(days));
        assertEquals(1, ((RecyclerView) days.getChildAt(0).findViewById(R.id.itemRecyclerView)).getChildCount());
        assertEquals(2, ((RecyclerView) days.getChildAt(1).findViewById(R.id.itemRecyclerView)).getChildCount());
    }

    private static void signIn(String uuid) {
        UserInfo user = new UserInfo();
        user.uuid = uuid;
        PrefsJsonUtils.putJsonObject(RuntimeEnvironment.getApplication(), "userinfo", user);
    }

    /** The intent with which an activity started a screen of the type, or null (other screens are passed over). */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        for (Intent intent; (intent = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** The screen of the type that an activity started, built from the intent it put. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from, type);
        assertNotNull(type.getName(), intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void addedPhotosAreUploadedAndShowOnTheAlbumPage() throws Exception {
        signIn("u001");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ForFrameActivity page = albumPage("a002");
        page.findViewById(R.id.write).performClick();
        AddPhotoActivity compose = next(page, AddPhotoActivity.class);
        AppTestSupport.settle();
        ((GridView) compose.findViewById(R.id.publish_circle_grid)).getChildAt(0).findViewById(R.id.notice_pic_grid_item_pic).performClick();
        AppTestSupport.settle();
        AppTestSupport.tap(compose, "发布图片");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        AppTestSupport.pick(compose, picture("stage.png", bytes).getPath());
        ((EditText) compose.findViewById(R.id.publish_circle_edit)).setText("新的合影");
        compose.findViewById(R.id.submit).performClick();
        AddPhotoLoadingActivity loading = next(compose, AddPhotoLoadingActivity.class);
        AppTestSupport.waitFor("the upload and /addPhotos", loading::isFinishing);
        Shadows.shadowOf(compose).receiveResult(loading.getIntent(), Shadows.shadowOf(loading).getResultCode(), Shadows.shadowOf(loading).getResultIntent());
        AppTestSupport.settle();
        assertEquals("发布完毕", ShadowToast.getTextOfLatestToast());
        assertTrue(compose.isFinishing());
        assertArrayEquals(bytes, server.area(PhotoArea.class).stored("a_l/" + TrStatic.buildUserPath("article") + "/stage.png"));
        // the new photos lead the page, under today's date
        RecyclerView days = page.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("2025年12月16日", "2025年12月15日"), texts(days).subList(1, 3));
        assertEquals(1, ((RecyclerView) days.getChildAt(0).findViewById(R.id.itemRecyclerView)).getChildCount());
    }

    /** The add-photo screen as the photo page's add button opens it. */
    private static AddPhotoActivity addPhotoScreen() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("fun", 302);
        bundle.putString("queryUuid", "u001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPhotoActivity.class).putExtras(bundle);
        AddPhotoActivity compose = Robolectric.buildActivity(AddPhotoActivity.class, intent).setup().get();
        AppTestSupport.settle();
        return compose;
    }

    @Test
    public void theAlbumToAddToIsTheDefaultOneUntilAnotherIsPicked() throws Exception {
        signIn("u001");
        AddPhotoActivity compose = addPhotoScreen();
        TextView album = compose.findViewById(R.id.tag_type_title);
        assertEquals("默认相册", album.getText().toString());
        compose.findViewById(R.id.publish_tag_layout).performClick();
        SearchAlbumActivity picker = next(compose, SearchAlbumActivity.class);
        AppTestSupport.settle();
        AppTestSupport.tap(picker, "广场舞合影");
        AppTestSupport.settle();
        assertTrue(picker.isFinishing());
        assertEquals("广场舞合影", album.getText().toString());
        assertEquals("a002", compose.album.getMId());
    }

    @Test
    public void publishingWithNoImageIsRefused() throws Exception {
        signIn("u001");
        AddPhotoActivity compose = addPhotoScreen();
        compose.findViewById(R.id.submit).performClick();
        AppTestSupport.settle();
        assertEquals("你还没有上传图片哦", ShadowToast.getTextOfLatestToast());
        assertNull(started(compose, AddPhotoLoadingActivity.class));
    }
}

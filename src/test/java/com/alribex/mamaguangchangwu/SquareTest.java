package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import app.square2.SquareListPresenter;
import app.square3.CircleSquareFragment;
import app.square3.SquareFragment;
import apiserver.ApiServer;
import apiserver.PhotoArea;
import apiserver.SquareArea;
import com.example.threelibrary.R;
import com.example.threelibrary.circle.PublichCircleActivity;
import com.example.threelibrary.circle.PublichLoadingActivity;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.TrStatic;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowLooper;

/** The square: circle feeds, publishing, a post's detail with comments, share, the feed's menus. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {

    private ApiServer server;
    private SquareArea square;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        square = server.area(SquareArea.class);
        AppTestSupport.hostWifi(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The user the login screen would have stored. */
    private static void signIn(String uuid, String nickname) {
        UserInfo user = new UserInfo();
        user.uuid = uuid;
        user.nickname = nickname;
        user.tel = "13800000001";
        PrefsJsonUtils.putJsonObject(RuntimeEnvironment.getApplication(), "userinfo", user);
    }

    private static ForFrameActivity frame(int key, Bundle bundle) {
        bundle.putInt("Frame_Key", key);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForFrameActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(ForFrameActivity.class, intent).setup().get();
    }

    /** Builds the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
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

    @Test
    public void aPostWithAPictureIsUploadedAndShowsFirstInTheFeed() throws Exception {
        signIn("u001", "舞友小王");
        Bundle args = new Bundle();
        args.putBoolean("showFrameTitle", true);
        ForFrameActivity feed = frame(2004, args);
        AppTestSupport.settle();
        tap(feed, "发布");
        PublichCircleActivity write = next(feed, PublichCircleActivity.class);
        AppTestSupport.type(write, "publish_circle_edit", "今晚八点老地方见");
        tap(write, "notice_pic_grid_item_pic");
        tap(write, "发布图片");
        Intent picker = Shadows.shadowOf(write).getNextStartedActivity();
        assertNotNull("the picture picker", picker);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dance.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        Files.write(file.toPath(), bytes);
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(file.getPath());
        picked.setPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        Shadows.shadowOf(write).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        tap(write, "submit");
        PublichLoadingActivity upload = next(write, PublichLoadingActivity.class);
        AppTestSupport.waitFor("the post", () -> square.posts().size() == 16);
        AppTestSupport.settle();
        JsonObject post = square.posts().get(0).getAsJsonObject();
        assertEquals("今晚八点老地方见", post.get("summary").getAsString());
        String key = post.getAsJsonArray("sImages").get(0).getAsString();
        assertEquals("a_l/" + TrStatic.buildUserPath("article") + "/dance.jpg", key);
        assertArrayEquals(bytes, server.area(PhotoArea.class).stored(key));
        assertTrue(upload.isFinishing());
        assertEquals(post.get("mId").getAsString(), feedOf(frame(2004, new Bundle())).get(0).getmId());
    }
}

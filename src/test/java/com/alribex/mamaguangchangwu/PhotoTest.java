package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import apiserver.ApiServer;
import apiserver.PhotoArea;
import com.example.threelibrary.R;
import com.google.gson.JsonObject;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.img.BigImgActivity;
import com.example.threelibrary.model.ImgBean;
import com.example.threelibrary.photo.AddAlbumActivity;
import com.example.threelibrary.photo.AddAlbumLoadingActivity;
import com.example.threelibrary.photo.addPhoto.AddPhotoActivity;
import com.example.threelibrary.photo.addPhoto.AddPhotoLoadingActivity;
import com.example.threelibrary.photo.addPhoto.SearchAlbumActivity;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.TrStatic;
import com.luck.picture.lib.utils.DoubleUtils;
import java.lang.reflect.Field;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Photos and albums: uploads, album pages, adding photos, albums, the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    private ApiServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        AppTestSupport.hostWifi(RuntimeEnvironment.getApplication());
        // a device's clock never runs back, the host's restarts with each test: the picker's guard
        // against double taps starts afresh
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, Long.MIN_VALUE / 2);
    }

    /** Closes the test's screens (their pages leave the event bus), then the server stand-in. */
    @After
    public void stopServer() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
        server.stop();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The album page as the album grid opens it: frame 2010 with the album's mId and type. */
    private static ForFrameActivity albumPage(String albumMId) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("Frame_Key", 2010);
        bundle.putString("mId", albumMId);
        bundle.putInt("fun", 302);
        bundle.putString("queryUuid", "u001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForFrameActivity.class).putExtras(bundle);
        ForFrameActivity page = launch(ForFrameActivity.class, intent);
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
        return launch(type, intent);
    }

    /** The add-photo screen as the photo page's add button opens it. */
    private static AddPhotoActivity addPhotoScreen() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("fun", 302);
        bundle.putString("queryUuid", "u001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPhotoActivity.class).putExtras(bundle);
        AddPhotoActivity compose = launch(AddPhotoActivity.class, intent);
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

    @Test
    public void thePhotoPageShowsRecentPhotosAndTheAlbumGrid() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("Frame_Key", 2009);
        bundle.putInt("fun", 302);
        bundle.putString("queryUuid", "u001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForFrameActivity.class).putExtras(bundle);
        ForFrameActivity page = launch(ForFrameActivity.class, intent);
        AppTestSupport.settle();
        // the newest of the user's two photo posts leads; the village album's post is not among them
        RecyclerView recent = page.findViewById(R.id.recyclerView);
        assertEquals(2, recent.getAdapter().getItemCount());
        List<String> shown = texts(recent.getChildAt(0));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("演出那天", "上传到相册《广场舞合影》")));
        AppTestSupport.tap(page, "相册");
        AppTestSupport.settle();
        shown = texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("默认相册", "广场舞合影")));
        assertFalse(shown.toString(), shown.contains("村舞队"));
    }

    /** The album screen as the album grid's 新建相册 (or the album page's 编辑, with albumMId) opens it. */
    private static AddAlbumActivity albumScreen(String albumMId) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("fun", 302);
        bundle.putString("queryUuid", "u001");
        if (albumMId != null) {
            bundle.putString("albumMId", albumMId);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAlbumActivity.class).putExtras(bundle);
        AddAlbumActivity screen = launch(AddAlbumActivity.class, intent);
        AppTestSupport.settle();
        return screen;
    }

    /** Runs the upload screen that the album screen started and hands its result back. */
    private static void submitAlbum(AddAlbumActivity screen) throws Exception {
        AddAlbumLoadingActivity loading = next(screen, AddAlbumLoadingActivity.class);
        AppTestSupport.waitFor("/createAlbum", loading::isFinishing);
        Shadows.shadowOf(screen).receiveResult(loading.getIntent(), Shadows.shadowOf(loading).getResultCode(), Shadows.shadowOf(loading).getResultIntent());
        AppTestSupport.settle();
    }

    @Test
    public void theOwnerRenamesAnAlbumAndItsPageFollows() throws Exception {
        signIn("u001");
        ForFrameActivity page = albumPage("a002");
        AddAlbumActivity screen = albumScreen("a002");
        EditText name = screen.findViewById(R.id.publish_circle_edit);
        assertEquals("广场舞合影", name.getText().toString());
        name.setText("周六合影");
        AppTestSupport.tap(screen, "保存");
        submitAlbum(screen);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("周六合影", ((TextView) page.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void deletingAnAlbumClosesItsPageAndTheDefaultAlbumStays() throws Exception {
        signIn("u001");
        AddAlbumActivity defaults = albumScreen("a001");
        AppTestSupport.tap(defaults, "删除");
        AppTestSupport.settle();
        assertEquals("默认相册不能删除", ShadowToast.getTextOfLatestToast());
        ForFrameActivity page = albumPage("a002");
        AddAlbumActivity screen = albumScreen("a002");
        AppTestSupport.tap(screen, "删除");
        AppTestSupport.settle();
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AppTestSupport.settle();
        assertTrue(screen.isFinishing());
        assertTrue(page.isFinishing());
        assertNull(server.area(PhotoArea.class).album("广场舞合影"));
        assertNotNull(server.area(PhotoArea.class).album("默认相册"));
    }

    /** Taps the first photo of the album page's first day, which opens the image viewer. */
    private static void openFirstPhoto(ForFrameActivity page) throws Exception {
        RecyclerView days = page.findViewById(R.id.recyclerView);
        RecyclerView grid = days.getChildAt(0).findViewById(R.id.itemRecyclerView);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        AppTestSupport.settle();
    }

    @Test
    public void theViewerPagesThroughADaysPhotos() throws Exception {
        ForFrameActivity page = albumPage("a002");
        RecyclerView days = page.findViewById(R.id.recyclerView);
        RecyclerView grid = days.getChildAt(1).findViewById(R.id.itemRecyclerView);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        AppTestSupport.settle();
        View viewer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(viewer).contains("1/2"));
        ViewPager pager = pagerIn(viewer);
        pager.setCurrentItem(1);
        AppTestSupport.settle();
        assertTrue(texts(viewer).contains("2/2"));
    }

    private static ViewPager pagerIn(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pagerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void deleteOnANewAlbumAsksFirst() throws Exception {
        signIn("u001");
        AddAlbumActivity screen = albumScreen(null);
        AppTestSupport.tap(screen, "删除");
        AppTestSupport.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertFalse(server.received("/delAlbum"));
    }

    @Test
    public void theViewerMenuSavesThePhotoToTheDownloadedImages() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ForFrameActivity page = albumPage("a002");
        openFirstPhoto(page);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1/1"));
        AppTestSupport.tap(page, "more_fun");
        AppTestSupport.settle();
        AppTestSupport.tap(page, "下载");
        AppTestSupport.waitFor("the saved image", () -> TrStatic.getCachedList("mydonwImgList", String.class).size() == 1);
    }

    @Test
    public void theViewerMenuDeletesTheOwnersPhoto() throws Exception {
        signIn("u001");
        ForFrameActivity page = albumPage("a002");
        openFirstPhoto(page);
        AppTestSupport.tap(page, "more_fun");
        AppTestSupport.settle();
        AppTestSupport.tap(page, "删除");
        AppTestSupport.settle();
        assertTrue(server.received("/delPhoto"));
        // the day's only photo went, and the day with it, on the page and on the server
        assertEquals(Arrays.asList("2025年12月15日"), texts(page.findViewById(R.id.recyclerView)));
        ForFrameActivity again = albumPage("a002");
        assertEquals(Arrays.asList("2025年12月15日"), texts(again.findViewById(R.id.recyclerView)));
    }

    @Test
    public void aVisitorsViewerMenuOffersNoDelete() throws Exception {
        ForFrameActivity page = albumPage("a002");
        openFirstPhoto(page);
        AppTestSupport.tap(page, "more_fun");
        AppTestSupport.settle();
        assertEquals(Arrays.asList("下载"), texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void theBigImageScreenPagesThroughTheImages() throws Exception {
        ArrayList<ImgBean> images = new ArrayList<>();
        for (String[] item : new String[][] {{"排练", "seed/red.png"}, {"演出", "seed/yellow.png"}, {"合影", "seed/blue.png"}}) {
            ImgBean image = new ImgBean();
            image.name = item[0];
            image.imgUrl = server.area(PhotoArea.class).objectUrl(item[1]);
            images.add(image);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigImgActivity.class)
                .putExtra("imgBeanList", images).putExtra("position", 1);
        BigImgActivity screen = launch(BigImgActivity.class, intent);
        AppTestSupport.settle();
        ViewPager pager = screen.findViewById(R.id.fragment_tabmain_viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts(screen.findViewById(R.id.fragment_tabmain_indicator)).containsAll(Arrays.asList("排练", "演出", "合影")));
        AppTestSupport.tap(screen, "合影");
        AppTestSupport.settle();
        assertEquals(2, pager.getCurrentItem());
        // each page shows its image, fetched from the server stand-in's store
        assertEquals(3, pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertNotNull(((ImageView) pager.getChildAt(i).findViewById(R.id.img)).getDrawable());
        }
    }
}

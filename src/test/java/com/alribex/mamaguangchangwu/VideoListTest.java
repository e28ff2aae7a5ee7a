package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.alribex.mamaguangchangwu.art.ArtgcwListActivity;
import com.alribex.mamaguangchangwu.videoList.RecentDayVideoActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.video.HaokanListActivity;
import com.example.threelibrary.video.VideoGSYActivity;
import com.example.threelibrary.videoList.VideoCategoryActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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

/** Dance video lists: an author's videos, the daily-update tabs, the category tabs, the plain list. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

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

    @Test
    public void anAuthorsVideosPageAndATapOpensThePlayer() throws Exception {
        // the extras that the author list's tap puts
        SuperBean author = new SuperBean();
        author.authorId = "101";
        author.setName("李老师");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtgcwListActivity.class)
                .putExtra("art", author).putExtra("api", TrStatic.apiHost + "/getHaokanList");
        ArtgcwListActivity screen = Robolectric.buildActivity(ArtgcwListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        // pulling the list up asks for the author's next page: the two videos left of author 101
        shown(screen, RefreshLayout.class).autoLoadMore();
        AppTestSupport.waitFor("the second page", () -> list.getAdapter().getItemCount() == 22);
        AppTestSupport.tap(screen, "荷塘月色 第2集");
        assertPlayerOpened(screen, "vl002");
    }

    @Test
    public void theDailyUpdatesShowADateTabForEachOfThirtyDays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecentDayVideoActivity.class)
                .putExtra("title", "每日更新");
        Activity screen = Robolectric.buildActivity(RecentDayVideoActivity.class, intent).setup().get();
        AppTestSupport.settle();
        List<String> texts = texts(screen.findViewById(R.id.fragment_tabmain_indicator));
        assertEquals(30, texts.size());
        assertEquals("今天", texts.get(0));
        assertEquals("前天", texts.get(2));
        assertTrue(texts.get(29), texts.get(29).matches("\\d\\d-\\d\\d"));
    }

    @Test
    public void theCategoryTabsListTheirOwnVideosPagedAndATapOpensThePlayer() throws Exception {
        VideoCategoryActivity screen = Robolectric.buildActivity(VideoCategoryActivity.class).setup().get();
        AppTestSupport.waitFor("the tabs", () -> texts(screen.findViewById(R.id.fragment_tabmain_indicator)).size() == 3);
        assertEquals(List.of("广场舞", "交谊舞", "推广"), texts(screen.findViewById(R.id.fragment_tabmain_indicator)));
        RecyclerView first = currentPage(screen);
        AppTestSupport.waitFor("the first page", () -> first.getAdapter().getItemCount() == 20);
        shown(screen, RefreshLayout.class).autoLoadMore();
        AppTestSupport.waitFor("the second page", () -> first.getAdapter().getItemCount() == 24);
        AppTestSupport.tap(screen, "交谊舞");
        AppTestSupport.settle();
        RecyclerView second = currentPage(screen);
        AppTestSupport.waitFor("the 交谊舞 videos", () -> second.getAdapter().getItemCount() == 8);
        AppTestSupport.tap(screen, "荷塘月色 第26集");
        assertPlayerOpened(screen, "vl026");
        // the ad tab: the ad stand-in loads no ad, so its page stays empty
        AppTestSupport.tap(screen, "推广");
        AppTestSupport.settle();
        assertEquals(0, currentPage(screen).getAdapter().getItemCount());
    }

    @Test
    public void thePlainVideoListPagesAndATapOpensThePlayer() throws Exception {
        HaokanListActivity screen = Robolectric.buildActivity(HaokanListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        shown(screen, RefreshLayout.class).autoLoadMore();
        AppTestSupport.waitFor("the second page", () -> list.getAdapter().getItemCount() == 32);
        AppTestSupport.tap(screen, "903_酒醉的蝴蝶 第3集");
        assertPlayerOpened(screen, "vl003");
    }

    /**
     * The player screen was started for the video of that id (after the main screen that every
     * screen reopens), and opened with those extras it loads that video's detail.
     */
    private static void assertPlayerOpened(Activity from, String mId) throws InterruptedException {
        Intent started;
        while ((started = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
            if (started.getComponent() != null && VideoGSYActivity.class.getName().equals(started.getComponent().getClassName())) {
                assertEquals(mId, started.getStringExtra("parentMId"));
                VideoGSYActivity player = Robolectric.buildActivity(VideoGSYActivity.class, started).setup().get();
                AppTestSupport.waitFor("the video's detail", () -> player.detailBean != null);
                assertEquals(mId, player.detailBean.getmId());
                return;
            }
        }
        throw new AssertionError("the player was not started");
    }

    /** The list of the tab page that shows (a page of the pager, not the pager's own fragment). */
    private static RecyclerView currentPage(FragmentActivity screen) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment host : screen.getSupportFragmentManager().getFragments()) {
            pages.addAll(host.getChildFragmentManager().getFragments());
        }
        for (Fragment page : pages) {
            View view = page.getView();
            if (page.isMenuVisible() && view != null && view.findViewById(R.id.fragment_tabmain_viewPager) == null
                    && view.findViewById(R.id.recyclerView) != null) {
                return view.findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab page shows");
    }

    /** The first view of the type that shows on the screen. */
    private static <T> T shown(Activity screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), type, found);
        assertTrue(type.getName(), !found.isEmpty());
        return found.get(0);
    }

    private static <T> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view) && view.isShown()) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    private static List<String> texts(View view) {
        assertNotNull(view);
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}

package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import apiserver.ApiServer;
import com.example.threelibrary.R;
import com.example.threelibrary.search.SearchContentActivity;
import com.example.threelibrary.search.SearchParentBaseActivity;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search: the categories, a keyword typed and searched, one result tab per category. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        AppTestSupport.hostWifi(RuntimeEnvironment.getApplication());
        AppTestSupport.hostHttp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The search screen, once its categories have come from the server. */
    private static SearchParentBaseActivity searchScreen() throws InterruptedException {
        SearchParentBaseActivity search = Robolectric.buildActivity(SearchParentBaseActivity.class).setup().get();
        AppTestSupport.waitFor("the categories", () -> search.categories != null && !search.categories.isEmpty());
        return search;
    }

    @Test
    public void aKeywordListsWhatEachCategoryHoldsOfIt() throws Exception {
        SearchParentBaseActivity search = searchScreen();
        AppTestSupport.type(search, "搜索", "小苹果");
        AppTestSupport.tap(search, "搜索");
        Intent next = AppTestSupport.started(SearchContentActivity.class);
        SearchContentActivity results = Robolectric.buildActivity(SearchContentActivity.class, next).setup().get();
        ViewPager pages = results.findViewById(R.id.fragment_tabmain_viewPager);
        // tab (cType) -> what the stand-in holds with the keyword in it; the townships: nothing found
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("20004", "小苹果 背面演示");
        expected.put("20003", "小苹果 (舞曲版)");
        expected.put("20002", "小苹果分解动作图解");
        expected.put("20005", "小苹果舞蹈队");
        expected.put("20007", "小苹果广场舞社团");
        expected.put("20008", null);
        int tab = 0;
        for (Map.Entry<String, String> e : expected.entrySet()) {
            pages.setCurrentItem(tab++);
            AppTestSupport.waitFor("tab " + e.getKey(), () -> {
                View page = page(results, e.getKey());
                return page != null && (e.getValue() != null ? AppTestSupport.shows(page, e.getValue())
                        : page.findViewById(R.id.no_content).isShown());
            });
        }
        // a signed-in user joins the team found: the code asks first (its request: README)
        AppTestSupport.signIn("u001");
        page(results, "20005").findViewById(R.id.in_cun).performClick();
        AppTestSupport.waitFor("the question", () -> ShadowDialog.getLatestDialog() != null && AppTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否要加入小苹果舞蹈队"));
    }

    /** The view of the result page of that cType, once made. */
    private static View page(SearchContentActivity results, String cType) {
        for (Fragment page : results.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && cType.equals(page.getArguments().getString("cType"))) {
                return page.getView();
            }
        }
        return null;
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        SearchParentBaseActivity search = searchScreen();
        AppTestSupport.type(search, "搜索", "  ");
        AppTestSupport.tap(search, "搜索");
        AppTestSupport.waitFor("the message", () -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppTestSupport.started(SearchContentActivity.class));
    }
}

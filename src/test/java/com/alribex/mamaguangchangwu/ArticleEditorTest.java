package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import com.example.threelibrary.R;
import com.example.threelibrary.addnews.CreatANewsActivity;
import com.example.threelibrary.addnews.CreatNewsAddLinkActivity;
import com.example.threelibrary.addnews.CreatNewsAddTextActivity;
import com.example.threelibrary.addnews.CreatNewsImportActivity;
import com.example.threelibrary.addnews.ImportNewsAddTitleActivity;
import com.example.threelibrary.addnews.NewsMouldActivity;
import com.example.threelibrary.addnews.PushLinkActivity;
import com.example.threelibrary.addnews.PushNewsActivity;
import com.example.threelibrary.model.CreatNewsBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The article editor: title, text and link blocks, the template preview, the import by link, push settings. */
@RunWith(RobolectricTestRunner.class)
public class ArticleEditorTest {

    private Intent request;

    /** Opens the screen of the given class that was started for a result; handBack returns its result. */
    private <T extends Activity> T opened(Class<T> type) {
        request = AppTestSupport.started(type);
        return Robolectric.buildActivity(type, request).setup().get();
    }

    private void handBack(Activity caller, Activity screen) {
        assertTrue(screen.isFinishing());
        Shadows.shadowOf(caller).receiveResult(request, Shadows.shadowOf(screen).getResultCode(),
                Shadows.shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    private static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anArticleIsBuiltFromATitleATextAndALink() throws Exception {
        CreatANewsActivity editor = Robolectric.buildActivity(CreatANewsActivity.class).setup().get();
        AppTestSupport.tap(editor, "请添加标题");
        ImportNewsAddTitleActivity title = opened(ImportNewsAddTitleActivity.class);
        AppTestSupport.type(title, "title_edit", "我的第一支舞");
        AppTestSupport.tap(title, "完成");
        handBack(editor, title);

        AppTestSupport.tap(editor, "item_lay");
        CreatNewsAddTextActivity text = opened(CreatNewsAddTextActivity.class);
        AppTestSupport.type(text, "news_edit", "今天学了新动作");
        AppTestSupport.tap(text, "完成");
        handBack(editor, text);

        AppTestSupport.tap(editor, "showpop");
        AppTestSupport.tap(editor, "pop_link");
        CreatNewsAddLinkActivity link = opened(CreatNewsAddLinkActivity.class);
        AppTestSupport.type(link, "link_des_edit", "分解动作视频");
        AppTestSupport.type(link, "link_url_edit", "http://127.0.0.1/dance");
        AppTestSupport.tap(link, "完成");
        handBack(editor, link);

        ListView blocks = editor.findViewById(R.id.create_news_listview);
        assertEquals("我的第一支舞", ((TextView) editor.findViewById(R.id.add_title)).getText().toString());
        assertEquals(2, blocks.getAdapter().getCount() - blocks.getHeaderViewsCount());
        assertEquals("今天学了新动作", rowText(blocks, 0, R.id.text_content));
        assertEquals("分解动作视频", rowText(blocks, 1, R.id.link_contant));

        // a cover or pictures whose upload can't start free the screen again (the token path is blanked)
        AppTestSupport.tap(editor, "add_imgview");
        AppTestSupport.pick(editor, "/sdcard/cover.png");
        AppTestSupport.waitFor("the cover's end", () -> !editor.loading.isShow());
        AppTestSupport.settle(); // the picker ignores a second call within its double-tap time
        AppTestSupport.tap(editor, "showpop");
        AppTestSupport.tap(editor, "pop_img");
        AppTestSupport.pick(editor, "/sdcard/a.png", "/sdcard/b.png");
        AppTestSupport.waitFor("the pictures' end", () -> !editor.loading.isShow());
    }

    @Test
    public void thePreviewHandsTheArticleToItsTemplatePage() throws Exception {
        CreatNewsBean text = new CreatNewsBean();
        text.setType(0);
        text.setContent("今天学了新动作");
        CreatNewsBean pictures = new CreatNewsBean();
        pictures.setType(1);
        pictures.setPicslist(new ArrayList<>(Arrays.asList("http://127.0.0.1/a.jpg", "/sdcard/local.jpg")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsMouldActivity.class)
                .putExtra("list", new ArrayList<>(Arrays.asList(text, pictures)))
                .putExtra("title", "我的第一支舞").putExtra("smallpic_path", "");
        NewsMouldActivity preview = Robolectric.buildActivity(NewsMouldActivity.class, intent).setup().get();
        WebView page = preview.findViewById(R.ViewId.news_webview);
        // the web view reports its template page loaded
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
        String call = Shadows.shadowOf(page).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:postJson({\"data\":"));
        assertTrue(call, call.contains("\"title\":\"我的第一支舞\""));
        assertTrue(call, call.contains("\"content\":\"今天学了新动作\""));
        // only uploaded pictures reach the page
        assertTrue(call, call.contains("\"picslist\":[\"http://127.0.0.1/a.jpg\"]"));
    }

    @Test
    public void anImportNeedsATitleAndAWebLink() throws Exception {
        CreatNewsImportActivity importer = Robolectric.buildActivity(CreatNewsImportActivity.class).setup().get();
        AppTestSupport.type(importer, "link_url", "http://127.0.0.1/article/1");
        AppTestSupport.tap(importer, "下一步");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        AppTestSupport.tap(importer, "add_title");
        ImportNewsAddTitleActivity title = opened(ImportNewsAddTitleActivity.class);
        AppTestSupport.type(title, "title_edit", "广场舞的好处");
        AppTestSupport.tap(title, "完成");
        handBack(importer, title);
        AppTestSupport.type(importer, "link_url", "127.0.0.1/article/1");
        AppTestSupport.tap(importer, "下一步");
        assertEquals("请输入正确的链接地址!", ShadowToast.getTextOfLatestToast());

        AppTestSupport.type(importer, "link_url", "http://127.0.0.1/article/1");
        AppTestSupport.tap(importer, "下一步");
        Intent push = AppTestSupport.started(PushLinkActivity.class);
        assertEquals("广场舞的好处", push.getStringExtra("title"));
        assertEquals("http://127.0.0.1/article/1", push.getStringExtra("link_url"));
        PushLinkActivity settings = Robolectric.buildActivity(PushLinkActivity.class, push).setup().get();
        assertTrue(((RadioButton) settings.findViewById(R.ViewId.push_rb_1)).isChecked());
    }

    @Test
    public void editingAnArticleLocksItsPushChoice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushNewsActivity.class).putExtra("type", 2);
        PushNewsActivity settings = Robolectric.buildActivity(PushNewsActivity.class, intent).setup().get();
        assertTrue(((RadioButton) settings.findViewById(R.ViewId.push_rb_1)).isChecked());
        for (int id : new int[] {R.ViewId.push_rb_1, R.ViewId.push_rb_2, R.ViewId.push_rb_3}) {
            assertFalse(settings.findViewById(id).isEnabled());
        }
    }
}

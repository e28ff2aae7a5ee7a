package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import apiserver.BookArea;
import com.example.UniWebViewActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.ReadSettingActivity;
import com.example.threelibrary.book.BookCatalogueActivity;
import com.example.threelibrary.book.BookDetailActivity;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.TrStatic;
import java.net.URLEncoder;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Books (chapter list, chapter index, reading progress) and read-aloud (setting, local speech server). */
@RunWith(RobolectricTestRunner.class)
public class BookTest {

    private ApiServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.hostWifi(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The web app's reader page, whose script saves the reading progress through the app bridge. */
    private static WebView readerPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UniWebViewActivity.class)
                .putExtra("webUrl", BaseApplication.h5IndexUrl + "#/pages/book/bookDetail").putExtra("title", "读书");
        return Robolectric.buildActivity(UniWebViewActivity.class, intent).setup().get().findViewById(R.id.d_webview);
    }

    @Test
    public void theCatalogueListsTheChaptersAndMarksTheOneLastRead() throws Exception {
        AppTestSupport.callPage(readerPage(), "APP", "saveHistoryFromWeb",
                "{\"data\":{\"mysql\":\"history\",\"bookMId\":\"b001\",\"chapterMId\":\"c102\",\"title\":\"广场上的舞\"}}");
        ActivityNavigator.openBookInfo("b001", "7");
        BookCatalogueActivity catalogue = Robolectric.buildActivity(BookCatalogueActivity.class, AppTestSupport.started(BookCatalogueActivity.class)).setup().get();
        RecyclerView list = catalogue.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor("the chapters", () -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        int red = catalogue.getResources().getColor(R.color.red);
        for (int i = 0; i < 4; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.remen_title);
            assertEquals(title.getText().toString(), i == 1, title.getCurrentTextColor() == red);
        }
        AppTestSupport.tap(catalogue, "第三章 舞队的新朋友");
        Intent chapter = AppTestSupport.started(BookDetailActivity.class);
        assertEquals("b001", chapter.getStringExtra("mId"));
        assertEquals("c103", chapter.getStringExtra("chapterMId"));
    }

    @Test
    public void theChapterIndexShowsTheProgressThatTheReaderSaved() throws Exception {
        WebView reader = readerPage();
        AppTestSupport.callPage(reader, "APP", "putCacheStr", "book_1", "c102");
        AppTestSupport.callPage(reader, "APP", "putCacheStr", "shelf_b001",
                "{\"data\":{\"mysql\":\"history\",\"mId\":\"b001\",\"chapterTitle\":\"第二章 学会第一支舞\",\"title\":\"广场上的舞\"}}");
        ActivityNavigator.openBookDetail("b001", "c102", "7");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, AppTestSupport.started(BookDetailActivity.class)).setup().get();
        assertEquals("第二章 学会第一支舞", ShadowToast.getTextOfLatestToast());
        LinearLayout index = detail.findViewById(R.id.ll_index);
        AppTestSupport.waitFor("the chapter index", () -> index.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            TextView name = (TextView) ((ViewGroup) index.getChildAt(i)).getChildAt(0);
            assertEquals(name.getText().toString(), i == 1, name.getCurrentTextColor() == 0xFFFF8F00);
        }
    }

    private static CheckBox checkOf(ReadSettingActivity screen, int row) {
        ViewGroup line = (ViewGroup) ((ViewGroup) screen.findViewById(row)).getChildAt(0);
        return (CheckBox) line.getChildAt(4);
    }

    @Test
    public void theChosenReadModeIsKeptAndSentToTheServer() throws Exception {
        ReadSettingActivity screen = Robolectric.buildActivity(ReadSettingActivity.class).setup().get();
        BookArea books = server.area(BookArea.class);
        AppTestSupport.tap(screen, "read_direct");
        AppTestSupport.waitFor("the setting sent", () -> "3001".equals(books.readSetting(TrStatic.getUuid())));
        assertEquals("3001", TrStatic.getCachedString("CacheKey_Read_Type"));
        assertTrue(checkOf(screen, R.id.read_direct).isChecked());
        assertFalse(checkOf(screen, R.id.read_no).isChecked());
        AppTestSupport.tap(screen, "read_no");
        AppTestSupport.waitFor("no setting sent", () -> "".equals(books.readSetting(TrStatic.getUuid())));
        assertNull(TrStatic.getCachedString("CacheKey_Read_Type"));
        assertTrue(checkOf(screen, R.id.read_no).isChecked());
    }

    @Test
    public void aReadAloudPlaylistIsBuiltForTextThatEndsOrStartsWithAPeriod() throws Exception {
        // the sentence lines stay blank here: truncateByBytes names a blanked charset
        String playlist = TrStatic.buildM3u8(".第3.5节跳到第2.");
        assertTrue(playlist, playlist.startsWith("#EXTM3U") && playlist.endsWith("#EXT-X-ENDLIST"));
    }

    @Test
    public void theLocalSpeechServerSpeaksASentenceWithTheDevicesEngine() throws Exception {
        ReadSettingActivity screen = Robolectric.buildActivity(ReadSettingActivity.class).setup().get();
        // the main screen starts the local speech server when it opens; read-aloud playlists name
        // one /getData/<sentence>_<tag> address on it per sentence, which the player fetches
        screen.startTtsServer();
        String sentence = "http://127.0.0.1:" + BaseApplication.instance.pendingCode + "/getData/"
                + URLEncoder.encode("今天跳舞。", "UTF-8") + "_linshi0";
        FutureTask<String> player = new FutureTask<>(() -> AppTestSupport.fetch(sentence));
        new Thread(player).start();
        // the device's speech engine comes up
        AppTestSupport.waitFor("the speech engine", () -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        ShadowTextToSpeech engine = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // the stand-in engine writes the text it speaks into the file
        assertEquals("今天跳舞。", player.get(15, TimeUnit.SECONDS).trim());
    }
}

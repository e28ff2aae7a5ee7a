package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import apiserver.ApiServer;
import com.example.JustWebViewActivity;
import com.example.NormalWebViewActivity;
import com.example.UniWebViewActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.filepicker.FilePickerActivity;
import com.example.threelibrary.filepicker.FileUploadActivity;
import com.example.threelibrary.login.LoginActivity;
import com.example.threelibrary.util.CodecUtils;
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
import org.robolectric.Shadows;

/** Web pages (policy, agreement, the web app and its bridge) and a file picked for the web app and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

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

    private static String title(Activity screen) {
        return String.valueOf(((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
    }

    private static String loaded(Activity screen, int webView) {
        return Shadows.shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void thePolicyAndTheAgreementOpenAtTheAddressesTheirLinksName() throws Exception {
        // the 我 tab's privacy row
        String policy = TrStatic.buildRequestParams(TrStatic.apiHost + "/pri/" + CodecUtils.encode(TrStatic.appId)).toString();
        Intent intent = new Intent(app, JustWebViewActivity.class).putExtra("webUrl", policy).putExtra("title", "隐私政策");
        JustWebViewActivity policyPage = Robolectric.buildActivity(JustWebViewActivity.class, intent).setup().get();
        assertEquals("隐私政策", title(policyPage));
        String address = loaded(policyPage, R.id.d_webview);
        assertTrue(address, address.startsWith(policy));
        assertTrue(AppTestSupport.fetch(address).contains("<title>隐私政策</title>"));
        // its scripts read no other local file, and a link to another site opens in the browser,
        // out of reach of the page's APP bridge, while the site's own links stay in the page
        WebView web = policyPage.findViewById(R.id.d_webview);
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web, policy + "#top"));
        String site = "https://other.example/page";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(site)), browser);
        assertTrue(client.shouldOverrideUrlLoading(web, site));
        assertEquals(site, Shadows.shadowOf(policyPage).getNextStartedActivity().getDataString());

        // the login screen's 《用户协议》 link
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView links = login.findViewById(R.id.txtName);
        ((Spanned) links.getText()).getSpans(8, 14, ClickableSpan.class)[0].onClick(links);
        Intent next = AppTestSupport.started(NormalWebViewActivity.class);
        NormalWebViewActivity agreement = Robolectric.buildActivity(NormalWebViewActivity.class, next).setup().get();
        assertEquals("用户协议", title(agreement));
        address = loaded(agreement, R.ViewIds.wv_webview);
        assertEquals(next.getStringExtra("webUrl"), address);
        assertTrue(AppTestSupport.fetch(address).contains("<title>用户协议</title>"));
    }

    private static UniWebViewActivity webApp(String path, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UniWebViewActivity.class)
                .putExtra("webUrl", BaseApplication.h5IndexUrl + path).putExtra("title", title);
        return Robolectric.buildActivity(UniWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void theWebAppsBridgeAnswersThePage() throws Exception {
        UniWebViewActivity host = webApp("#/pages/notice/list", "通知");
        WebView page = host.findViewById(R.id.d_webview);
        assertTrue(loaded(host, R.id.d_webview).startsWith(BaseApplication.h5IndexUrl + "#/pages/notice/list"));
        AppTestSupport.callPage(page, "APP", "setTitle", "舞队通知");
        AppTestSupport.waitFor("the page's title", () -> "舞队通知".equals(title(host)));
        assertEquals(TrStatic.getUuid(), AppTestSupport.callPage(page, "APP", "getUuid"));
        AppTestSupport.callPage(page, "APP", "putCacheStr", "notice_read", "3");
        assertEquals("3", AppTestSupport.callPage(page, "APP", "getCacheStr", "notice_read"));
    }

    @Test
    public void aFileChosenForThePageGoesToTheUploadPage() throws Exception {
        byte[] song = {'I', 'D', '3', 4, 0, 0, 7};
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        Files.write(new File(music, "dance.mp3").toPath(), song);

        // the user has allowed the app to manage the device's files
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        UniWebViewActivity host = webApp("#/pages/upload/audio", "上传");
        WebView page = host.findViewById(R.id.d_webview);
        AppTestSupport.callPage(page, "APP", "getAudioFileManager");
        Intent chooser = AppTestSupport.started(FilePickerActivity.class);
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, chooser).setup().get();
        ViewGroup tab = picker.findViewById(R.id.fl_content);
        AppTestSupport.waitFor("the common files", () -> tab.getChildCount() > 0 && ((ViewGroup) tab.getChildAt(0)).getChildCount() > 0);
        AppTestSupport.tap(picker, "dance.mp3    7B");
        AppTestSupport.tap(picker, "tv_confirm");
        Shadows.shadowOf(host).receiveResult(chooser, Shadows.shadowOf(picker).getResultCode(), null);

        // the upload page gets the chosen file (its upload first asks for the qiniu token, whose
        // path is blanked)
        Intent upload = AppTestSupport.started(FileUploadActivity.class);
        assertEquals(new File(music, "dance.mp3").getPath(), upload.getStringExtra("publish_pic_list"));
    }
}

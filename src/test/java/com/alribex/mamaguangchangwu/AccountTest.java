package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.AccountArea;
import apiserver.ApiServer;
import apiserver.PhotoArea;
import com.example.JustWebViewActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.login.CancelActivity;
import com.example.threelibrary.login.ChooseLoginActivity;
import com.example.threelibrary.login.FogetpasswordActivity;
import com.example.threelibrary.login.InfoActivity;
import com.example.threelibrary.login.LoginActivity;
import com.example.threelibrary.login.RegisterActivity;
import com.example.threelibrary.login.SettingActivity;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.TrStatic;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Register, sign-in choices, password reset, account page, cancellation, profile, settings page,
 * user space and visitors, against the server stand-in's users; SMS codes are read from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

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

    private static UserInfo storedUser() {
        return (UserInfo) PrefsJsonUtils.getJsonObject(RuntimeEnvironment.getApplication(), "userinfo", UserInfo.class);
    }

    /** Signs in on the login screen; true when the screen closed on success. */
    private static boolean signIn(String tel, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.type(login, "tel", tel);
        AppTestSupport.type(login, "password", password);
        AppTestSupport.tap(login, "checkBox");
        AppTestSupport.tap(login, "submit");
        AppTestSupport.settle();
        return login.isFinishing();
    }

    /** Asks for an SMS code on the screen and reads it from the stand-in, as the user reads the SMS. */
    private String requestCode(Activity screen) throws Exception {
        String before = server.area(AccountArea.class).lastCode();
        AppTestSupport.tap(screen, "btn_djs");
        AppTestSupport.waitFor("an SMS code", () -> {
            String code = server.area(AccountArea.class).lastCode();
            return code != null && !code.equals(before);
        });
        return server.area(AccountArea.class).lastCode();
    }

    /** The next screen the activity started that is of the given class, or null. */
    private static Intent started(Activity activity, Class<?> type) {
        for (Intent i = Shadows.shadowOf(activity).getNextStartedActivity(); i != null; i = Shadows.shadowOf(activity).getNextStartedActivity()) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    private static <T extends Activity> T frame(Class<T> type, int key, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        extras.putInt("Frame_Key", key);
        intent.putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aRegisteredUserNamesThemselvesAndCanSignIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        AppTestSupport.type(register, "tel", "13900000009");
        AppTestSupport.tap(register, "checkBox");
        String code = requestCode(register);
        AppTestSupport.type(register, "code", code);
        AppTestSupport.type(register, "password", "secret1");
        AppTestSupport.tap(register, "registerpost");
        AppTestSupport.waitFor("the nickname dialog", () -> register.findViewById(R.id.characterEditText) != null);
        AppTestSupport.type(register, "characterEditText", "新舞友");
        AppTestSupport.tap(register, "dialog_sure");
        AppTestSupport.waitFor("the register screen to close", register::isFinishing);

        assertTrue(signIn("13900000009", "secret1"));
        assertEquals("新舞友", storedUser().getNickname());
    }

    @Test
    public void registeringAsksForTheAgreementAPhoneAndTheRightCode() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        AppTestSupport.tap(register, "btn_djs");
        AppTestSupport.settle();
        assertEquals("请先勾选同意后再进行获取验证码", ShadowToast.getTextOfLatestToast());
        AppTestSupport.tap(register, "checkBox");
        AppTestSupport.tap(register, "registerpost");
        AppTestSupport.settle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        AppTestSupport.type(register, "tel", "13900000009");
        requestCode(register);
        AppTestSupport.type(register, "code", "000000x");
        AppTestSupport.type(register, "password", "secret1");
        AppTestSupport.tap(register, "registerpost");
        AppTestSupport.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn("13900000009", "secret1"));
    }

    @Test
    public void theSignInChooserOffersThePhoneLoginWhenQqAndWeChatAreMissing() throws Exception {
        ChooseLoginActivity choose = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        AppTestSupport.tap(choose, "checkBox");
        AppTestSupport.tap(choose, "login_qq");
        AppTestSupport.settle();
        assertEquals("没有检测到QQ客户端哦", ShadowToast.getTextOfLatestToast());
        AppTestSupport.tap(choose, "login_weixin");
        AppTestSupport.settle();
        assertEquals("没有检测到微信客户端哦", ShadowToast.getTextOfLatestToast());
        AppTestSupport.tap(choose, "login_tel");
        assertNotNull(started(choose, LoginActivity.class));
    }

    @Test
    public void aResetPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        FogetpasswordActivity reset = Robolectric.buildActivity(FogetpasswordActivity.class).setup().get();
        AppTestSupport.type(reset, "tel", "13800000001");
        AppTestSupport.type(reset, "code", requestCode(reset));
        AppTestSupport.type(reset, "password", "newpass1");
        AppTestSupport.tap(reset, "submit");
        AppTestSupport.waitFor("the login screen", () -> started(reset, LoginActivity.class) != null);
        // the new password travels only encrypted
        assertFalse(server.log().toString().contains("newpass1"));

        assertFalse(signIn("13800000001", "123456"));
        assertTrue(signIn("13800000001", "newpass1"));
    }

    @Test
    public void theAccountPageShowsTheBoundPhoneAndSignsOut() throws Exception {
        assertTrue(signIn("13800000001", "123456"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("13800000001", ((TextView) settings.findViewById(R.id.tel_content)).getText().toString());
        assertTrue(settings.findViewById(R.id.no_qq).isShown());
        AppTestSupport.tap(settings, "退出登录");
        assertTrue(settings.isFinishing());
        assertNull(storedUser());
    }

    @Test
    public void cancellingTheAccountByCodeSignsOutAndRemovesTheUser() throws Exception {
        assertTrue(signIn("13800000002", "abcdef"));
        CancelActivity cancel = Robolectric.buildActivity(CancelActivity.class).setup().get();
        AppTestSupport.type(cancel, "tel", "13800000002");
        AppTestSupport.type(cancel, "code", requestCode(cancel));
        AppTestSupport.tap(cancel, "registerpost");
        AppTestSupport.waitFor("the cancellation", cancel::isFinishing);
        assertNull(storedUser());
        assertFalse(signIn("13800000002", "abcdef"));
    }

    @Test
    public void theProfileScreenShowsTheSignedInUser() throws Exception {
        assertTrue(signIn("13800000001", "123456"));
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals("舞友小王", ((EditText) info.findViewById(R.id.nickname)).getText().toString());
        assertEquals("男", ((Spinner) info.findViewById(R.id.sp)).getSelectedItem());
        assertEquals(TrStatic.resolveImageUrl(storedUser().getAvatar()), info.findViewById(R.id.header).getTag(R.id.imageloader_uri));
        // a new avatar: picked, uploaded to the store, shown
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AppTestSupport.tap(info, "header");
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2};
        java.nio.file.Files.write(picked.toPath(), bytes);
        AppTestSupport.pick(info, picked.getPath());
        AppTestSupport.waitFor("the new avatar", () -> !String.valueOf(info.findViewById(R.id.header).getTag(R.id.imageloader_uri))
                .equals(TrStatic.resolveImageUrl(storedUser().getAvatar())));
        String shown = String.valueOf(info.findViewById(R.id.header).getTag(R.id.imageloader_uri));
        assertArrayEquals(bytes, server.area(PhotoArea.class).stored(shown.substring(shown.indexOf("a_l/"))));
    }

    @Test
    public void theSettingsPageShowsTheUserAndOffersTheNewerVersion() throws Exception {
        assertTrue(signIn("13800000001", "123456"));
        ForFrameActivity page = frame(ForFrameActivity.class, 2029, new Bundle());
        AppTestSupport.waitFor("the user header", () -> "舞友小王".equals(((TextView) page.findViewById(R.id.nickname)).getText().toString()));

        AppTestSupport.tap(page, "mine_app_update");
        AppTestSupport.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        AppTestSupport.tap(page, "user_pri");
        assertTrue(started(page, JustWebViewActivity.class).getStringExtra("webUrl").startsWith(TrStatic.apiHost + "/pri/"));
        AppTestSupport.settle(); // the same screen opens again only after half a second
        AppTestSupport.tap(page, "user_per");
        assertTrue(started(page, JustWebViewActivity.class).getStringExtra("webUrl").startsWith(TrStatic.apiHost + "/per/"));
    }

    @Test
    public void aSignedOutUserSeesTheSignInRowAndIsNotSentToSignIn() throws Exception {
        ForFrameActivity page = frame(ForFrameActivity.class, 2029, new Bundle());
        AppTestSupport.settle();
        assertTrue(page.findViewById(R.id.unlogin).isShown());
        assertNull(started(page, ChooseLoginActivity.class));
    }

    @Test
    public void anAppAtTheOfferedVersionIsUpToDate() throws Exception {
        assertTrue(signIn("13800000001", "123456"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 2;
        ForFrameActivity page = frame(ForFrameActivity.class, 2029, new Bundle());
        AppTestSupport.tap(page, "mine_app_update");
        AppTestSupport.waitFor("the answer", () -> "已经是最新版本，有好的意见可以联系我们哦".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void aUserSpaceShowsTheUserAndTheirPostsAndCountsTheVisit() throws Exception {
        assertTrue(signIn("13800000001", "123456"));
        Bundle extras = new Bundle();
        extras.putString("isMine", "yes");
        extras.putString("queryUuid", "u003");
        ForFrameActivity space = frame(ForFrameActivity.class, 2011, extras);
        AppTestSupport.waitFor("the user header", () -> "老李".equals(((TextView) space.findViewById(R.id.nickname)).getText().toString()));
        RecyclerView posts = space.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor("their posts", () -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 5);

        assertTrue(signIn("13800000003", "654321"));
        Bundle visitors = new Bundle();
        visitors.putInt("fun", 1);
        ForFrameActivity list = frame(ForFrameActivity.class, 2014, visitors);
        TextView today = list.findViewById(R.id.visitor_totay_today);
        AppTestSupport.waitFor("today's visitors", () -> "1".equals(today.getText().toString()));
    }

    /** The names in each visitor list on the screen. */
    private static List<List<String>> visitorLists(Activity screen) {
        List<List<String>> lists = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), lists, null);
        return lists;
    }

    private static void collect(View view, List<List<String>> lists, List<String> names) {
        if (view instanceof RecyclerView) {
            names = new ArrayList<>();
            lists.add(names);
        }
        if (names != null && view.getId() == R.id.item_title) {
            names.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists, names);
            }
        }
    }

    @Test
    public void myVisitorsAreListedNewestFirstWithTheirCounts() throws Exception {
        assertTrue(signIn("13800000001", "123456"));
        Bundle extras = new Bundle();
        extras.putInt("fun", 1);
        ForFrameActivity page = frame(ForFrameActivity.class, 2014, extras);
        AppTestSupport.waitFor("my visitors", () -> visitorLists(page).contains(Arrays.asList("广场舞达人", "老李")));
        assertEquals("2", ((TextView) page.findViewById(R.id.visitor_total)).getText().toString());
        assertEquals("0", ((TextView) page.findViewById(R.id.visitor_totay_today)).getText().toString());
    }

    @Test
    public void theSecondVisitorTabListsWhomIVisited() throws Exception {
        assertTrue(signIn("13800000001", "123456"));
        Bundle extras = new Bundle();
        extras.putInt("fun", 1);
        ForFrameActivity tabs = frame(ForFrameActivity.class, 2013, extras);
        AppTestSupport.tap(tabs, "我访问过");
        AppTestSupport.waitFor("whom I visited", () -> visitorLists(tabs).contains(Arrays.asList("老李")));
    }
}

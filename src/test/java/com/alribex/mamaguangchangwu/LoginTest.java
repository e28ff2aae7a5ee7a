package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import apiserver.ApiServer;
import com.example.threelibrary.R;
import com.example.threelibrary.login.LoginActivity;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.TrStatic;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Phone login through the login screen, checked by the server stand-in against its users. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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

    private static LoginActivity submit(String tel, String password, boolean agreed) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tel)).setText(tel);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(agreed);
        login.findViewById(R.id.submit).performClick();
        AppTestSupport.settle();
        return login;
    }

    private static UserInfo storedUser() {
        return (UserInfo) PrefsJsonUtils.getJsonObject(RuntimeEnvironment.getApplication(), "userinfo", UserInfo.class);
    }

    @Test
    public void theRightPasswordSignsInAndStoresTheUser() throws Exception {
        LoginActivity login = submit("13800000001", "123456", true);
        assertTrue(login.isFinishing());
        assertEquals("u001", storedUser().getUuid());
        assertEquals("u001", TrStatic.getUuid());
        assertTrue(TrStatic.checkLoggedIn(false));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        LoginActivity login = submit("13800000001", "000000", true);
        assertFalse(login.isFinishing());
        assertNull(storedUser());
    }

    @Test
    public void nothingIsSentBeforeTheAgreementIsTicked() throws Exception {
        LoginActivity login = submit("13800000001", "123456", false);
        assertFalse(login.isFinishing());
        assertNull(storedUser());
    }
}

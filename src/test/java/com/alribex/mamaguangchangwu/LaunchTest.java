package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.BeginActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.util.StringUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's privacy prompt, the way on to the main screen, and the square feed screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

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

    private static BeginActivity launchPrompt() {
        BeginActivity begin = Robolectric.buildActivity(BeginActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("privacy prompt", prompt);
        assertTrue(prompt.isShowing());
        return begin;
    }

    @Test
    public void agreeingToThePrivacyPromptLeadsToTheMainScreen() throws Exception {
        BeginActivity begin = launchPrompt();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        assertEquals("ok", BaseApplication.storageManager.getString("friendsMessage"));
        AppTestSupport.waitFor("the next screen", () -> Shadows.shadowOf(begin).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(begin).getNextStartedActivity();
        ResolveInfo target = begin.getPackageManager().resolveActivity(next, 0);
        assertEquals(HomeActivity.class.getName(), target.activityInfo.name);
        // the config from the server stand-in asks for no splash ad
        assertEquals(0, BaseApplication.remoteConfig.getTxShouPingAD());
        assertTrue(begin.isFinishing());
    }

    @Test
    public void decliningThePrivacyPromptClosesTheApp() throws Exception {
        BeginActivity begin = launchPrompt();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        AppTestSupport.settle();
        assertTrue(begin.isFinishing());
        assertTrue(StringUtils.isEmpty(BaseApplication.storageManager.getString("friendsMessage")));
        assertNull(Shadows.shadowOf(begin).getNextStartedActivity());
    }

    @Test
    public void theSquareFrameShowsTheFeedFromTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForFrameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("Frame_Key", 2004);
        intent.putExtras(bundle);
        ForFrameActivity frame = Robolectric.buildActivity(ForFrameActivity.class, intent).setup().get();
        RecyclerView list = frame.findViewById(R.id.recyclerView);
        assertNotNull(list);
        AppTestSupport.waitFor("the square feed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= ApiServer.PAGE_SIZE);
    }
}

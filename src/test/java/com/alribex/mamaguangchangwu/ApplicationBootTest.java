package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import com.alribex.mamaguangchangwu.filler.FillerActivity;
import com.alribex.mamaguangchangwu.stub.StubActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.service.WebSocketService;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.UrlHashUtil;
import org.greenrobot.eventbus.EventBus;
import storage.StorageEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The manifest's Application boots and sets going what its onCreate starts. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationBootTest {

    @Test
    public void theManifestApplicationBootsWithItsStores() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(BaseApplication.historyDb);
        assertNotNull(BaseApplication.bookDb);
        assertNotNull(BaseApplication.dlocationDb);
        assertNotNull(BaseApplication.downFileDb.getOpenHelper().getWritableDatabase());
        assertTrue(EventBus.getDefault().isRegistered(MyApplication.instance2));
    }

    @Test
    public void sdkSetupWaitsForThePrivacyConsentEvent() {
        // no "friendsMessage" stored: initSdk() did not run at start
        assertEquals(Color.BLACK, BaseApplication.primaryColor);
        BaseApplication.storageManager.put(new StorageEntry("friendsMessage", "ok"));
        TrStatic.postEventCode(999991);
        assertTrue(BaseApplication.primaryColor != Color.BLACK);
    }

    @Test
    public void comingToTheForegroundStartsTheWebSocketServiceOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(FillerActivity.class).setup();
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(WebSocketService.class.getName(), service.getComponent().getClassName());
        // a second activity while the app is in front starts nothing more
        Robolectric.buildActivity(StubActivity.class).setup();
        assertNull(Shadows.shadowOf(app).getNextStartedService());
    }

    @Test
    public void historySavedByTheAppReadsBackFromTheHistoryDatabase() throws Exception {
        TrStatic.saveReadHistory("第一节 起势");
        History saved = BaseApplication.historyDb.findById(History.class, UrlHashUtil.hash("第一节 起势"));
        assertEquals("第一节 起势", saved.getSummary());
        assertEquals("langdu", saved.getCateGory());
        assertNull(BaseApplication.historyDb.findById(History.class, UrlHashUtil.hash("never saved")));
    }
}

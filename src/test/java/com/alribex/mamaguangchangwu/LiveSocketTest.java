package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;

import apiserver.ApiServer;
import apiserver.SocketArea;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.service.WebSocketService;
import com.example.threelibrary.util.TrStatic;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/** The live socket: WebSocketService on the socket.io endpoint of the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveSocketTest {

    private ApiServer server;
    private ServiceController<WebSocketService> service;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        if (service != null) {
            service.destroy();
        }
        server.stop();
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("WebSocketService").stream().anyMatch(l -> message.equals(l.msg));
    }

    @Test
    public void theServiceSendsHeartbeatsAndHearsTheServer() throws Exception {
        SocketArea socket = server.area(SocketArea.class);
        service = Robolectric.buildService(WebSocketService.class).create().startCommand(0, 1);
        AppTestSupport.waitFor("the connection", () -> logged("WebSocket connected"));
        TrStatic.postEventCode(100051);
        AppTestSupport.waitFor("a heartbeat", () -> !socket.heartbeats().isEmpty());
        Map<?, ?> beat = socket.heartbeats().get(0);
        assertEquals(10001, ((Number) beat.get("heart_type")).intValue());
        assertEquals("1", beat.get("a_name"));
        assertEquals(BaseApplication.deviceId, beat.get("application_uuid"));
        // the server drops the client: the service's disconnect handler hears it
        socket.disconnectAll();
        AppTestSupport.waitFor("the disconnect", () -> logged("WebSocket disconnected"));
    }
}

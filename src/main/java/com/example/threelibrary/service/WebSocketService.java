/*
 * Background service that keeps a socket.io connection to TrStatic.appTag and forwards heartbeat
 * events from EventBus over it. onCreate subscribes to EventBus, and each onStartCommand calls
 * connectSocket, which does nothing when already connected and otherwise replaces any old socket.
 * onEvent builds a JSON payload of device details for event code 100051, and sendHeartbeat emits
 * it as heart_log or drops it when the socket is not connected. onDestroy unregisters from
 * EventBus and closes the socket.
 */
package com.example.threelibrary.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.DeviceIdUtils;
import com.example.threelibrary.util.DeviceInfo;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.TrStatic;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.client.IO;
import io.socket.client.Socket;

import io.socket.emitter.Emitter;

public class WebSocketService extends Service {

    /**
     * Read from TrStatic.appTag when the class is loaded.
     */
    private static final String SERVER_URL = TrStatic.appTag;
    private Socket socketClient;

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (socketClient != null) {
            socketClient.off();
            socketClient.close();
        }
        super.onDestroy();
    }


    /**
     * Handles only code 100051. Without data, heart_type is 10001 and a_name is "1"; otherwise
     * both come from the SuperBean in the event, and data of any other type makes the cast throw.
     */
    @Subscribe
    public void onEvent(EventMessage eventMessage) throws JSONException {
        if (eventMessage.getCode().intValue() == 100051){
            int fun = 10001;
            String summery= "1";

            if (eventMessage.getData() != null){
                SuperBean cmpSource = (SuperBean) eventMessage.getData();
                fun = cmpSource.getFun();
                summery = cmpSource.getSummary();
            }
            // 构建心跳数据并发送
            JSONObject data = new JSONObject();
            data.put("application_uuid", BaseApplication.deviceId);
            data.put("version", TrStatic.getVersionCode(BaseApplication.instance));
            data.put("uuid", TrStatic.getUuid());
            data.put("app", TrStatic.appId);
            data.put("device_brand", DeviceInfo.getBrand());
            data.put("system_model", DeviceInfo.getModel());
            data.put("system_version", DeviceInfo.getSystemVersion());
            data.put("istall_id", DeviceIdUtils.getInstallId(BaseApplication.instance));
            data.put("oaid", BaseApplication.oaid);
            data.put("chanel", TrStatic.getChannel());
            data.put("home_activity_uuid", BaseApplication.cacheKey);
            data.put("vpn_mid", "121212");
            data.put("game_id", 1);
            data.put("vpn_is_running", 1);
            data.put("heart_type", fun);
            data.put("a_name", summery);
            data.put("heart_connect_interval_time", 60000);
            data.put("sent_timestamp", System.currentTimeMillis());

            sendHeartbeat(data);
        }
    }

    /**
     * A socket that exists but is not connected, for example while its own reconnection is
     * pending, is discarded and replaced.
     */
    private void connectSocket() {
        // 检查是否已经连接，如果连接了则直接返回，避免重复连接
        if (socketClient != null && socketClient.connected()) {
            Log.d("WebSocketService", "WebSocket is already connected, skipping reconnect");
            return;
        }

        try {

            // socket.io 配置参数
            IO.Options options = new IO.Options();
            options.reconnection = true;      // auto reconnect
            // With unlimited attempts, socket.io keeps retrying with delays between 5 s and 10 s,
            // so no separate reconnect logic is needed here.
            options.reconnectionAttempts = Integer.MAX_VALUE; // max reconnection attempts
            options.reconnectionDelay = 5000;      // reconnection delay
            options.reconnectionDelayMax = 10000;     // max reconnection delay
            options.timeout = 20000;     // connection timeout

            // off() removes all listeners before close(), so the old socket's handlers do not fire
            // during or after the close.
            if (socketClient != null) {
                socketClient.off();
                socketClient.close();
            }
            socketClient = IO.socket(SERVER_URL, options);

            socketClient
                    .on("connect", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            Log.d("WebSocketService", "WebSocket connected");
                        }
                    })
                    .on("disconnect", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            Log.d("WebSocketService", "WebSocket disconnected");
                        }
                    })
                    .on("connect_error", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            Log.d("WebSocketService", "WebSocket connection error: " + args[0]);
                        }
                    });

            socketClient.connect();

        } catch (URISyntaxException e) {
            e.printStackTrace();
            // 记录错误信息
            String errorMessage = "WebSocket URI Syntax error: " + e.getMessage();
            Log.e("WebSocketService", errorMessage);
        }


    }

    // heart_log 事件发送方法
    public void sendHeartbeat(JSONObject data) {
        // Heartbeats are not queued; one sent while disconnected is logged and lost.
        if (socketClient != null && socketClient.connected()) {
            socketClient.emit("heart_log", data);
        } else {
            Log.d("WebSocketService", "Unable to send message, socket is not connected");
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only when started.
        return null;
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("WebSocketService", "onStartCommand called - intent: " + (intent != null ? intent.toString() : "null") +
                                   ", flags: " + flags + ", startId: " + startId);
        connectSocket();
        // START_STICKY restarts the service with a null intent after it is killed, and
        // connectSocket then connects again.
        return START_STICKY;
    }


}

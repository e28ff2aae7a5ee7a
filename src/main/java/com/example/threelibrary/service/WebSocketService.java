package com.example.threelibrary.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import bi.c_2;
import bi.m_2;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.DeviceIdUtils;
import com.example.threelibrary.util.DeviceInfo;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.TrStatic;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import qd.b_2;
import qd.e_2;

import rd.a_2;

/**
 * Started service holding one socket.io client. It sends heart_log events when a matching event
 * message arrives.
 */
public class WebSocketService extends Service {

    private static final String SERVER_URL = TrStatic.SERVER_SOCKET;
    private e_2 socketClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // This registration is paired with the call in onDestroy; the two must stay matched.
        c_2.c().q(this);
    }
    @Override
    public void onDestroy() {
        c_2.c().t(this);
        if (socketClient != null) {
            socketClient.C();
            socketClient.b();
        }
        super.onDestroy();
    }


    @m_2
    public void onEvent(EventMessage eventMessage) throws JSONException {
        // Only code 100051 sends anything. With no data, heart_type defaults to 10001 and a_name
        // to "1".
        if (eventMessage.getCode().intValue() == 100051){
            int fun = 10001;
            String summery= "1";

            if (eventMessage.getData() != null){
                // The payload is cast to SuperBean, so any other data type for this code throws
                // ClassCastException.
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

            // The heartbeat goes out only while connected; otherwise it is dropped, not queued.
            sendHeartbeat(data);
        }
    }

    private void connectSocket() {
        // 检查是否已经连接，如果连接了则直接返回，避免重复连接
        if (socketClient != null && socketClient.A()) {
            Log.d("WebSocketService", "WebSocket is already connected, skipping reconnect");
            return;
        }

        try {

            // socket.io 配置参数
            b_2.a_2 options = new b_2.a_2();
            options.s = true;      // auto reconnect
            options.t = Integer.MAX_VALUE; // max reconnection attempts
            options.u = 5000;      // reconnection delay
            options.v = 10000;     // max reconnection delay
            options.A = 20000;     // connection timeout

            socketClient = b_2.a("http://socket.musicapp.example:9090", options);

            socketClient
                    .e("connect", new a_2.a_3() {
                        @Override
                        public void a(Object... args) {
                            Log.d("WebSocketService", "WebSocket connected");
                        }
                    })
                    .e("disconnect", new a_2.a_3() {
                        @Override
                        public void a(Object... args) {
                            Log.d("WebSocketService", "WebSocket disconnected");
                        }
                    })
                    .e("connect_error", new a_2.a_3() {
                        @Override
                        public void a(Object... args) {
                            Log.d("WebSocketService", "WebSocket connection error: " + args[0]);
                        }
                    });

            socketClient.z();

        } catch (URISyntaxException e) {
            // On a malformed URI socketClient keeps its previous value, so heartbeats are dropped
            // until a later start command connects.
            e.printStackTrace();
            // 记录错误信息
            String errorMessage = "WebSocket URI Syntax error: " + e.getMessage();
            Log.e("WebSocketService", errorMessage);
        }


    }

    // heart_log 事件发送方法
    public void sendHeartbeat(JSONObject data) {
        if (socketClient != null && socketClient.A()) {
            socketClient.a("heart_log", data);
        } else {
            Log.d("WebSocketService", "Unable to send message, socket is not connected");
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("WebSocketService", "onStartCommand called - intent: " + (intent != null ? intent.toString() : "null") +
                                   ", flags: " + flags + ", startId: " + startId);
        connectSocket();
        // A sticky restart calls onStartCommand with a null intent. That runs connectSocket again
        // and restores the connection.
        return START_STICKY;
    }


}

/*
 * Sets up process-wide state for the app: service URLs, databases, ad keys, remote config
 * defaults, push handling, and tracking of which activities are live and when the app moves
 * between foreground and background. onCreate only registers the event bus, a new memory cache and
 * a process lifecycle observer. initSdks, initPrivacyAndOaid and initMediaLibs are public and run
 * separately; the last ends in initUmeng, which sets up push and calls initChannelSdk only when
 * both app secrets are present. initSdks sets instance and buildConfig, which the other two read,
 * so it must run first. Static fields carry the shared state read across the app.
 */
package com.example.threelibrary;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;

import org.greenrobot.eventbus.Subscribe;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.arialyy.aria.core.Aria;
import com.example.threelibrary.database.down.DownFileDatabase;
import com.example.threelibrary.database.history.HistoryConfig;
import com.example.threelibrary.database.location.DLocationConfig;
import com.example.threelibrary.database.shelf.BookConfig;
import com.example.threelibrary.model.AppConfig;
import com.example.threelibrary.model.BuildConfigBean;
import com.example.threelibrary.model.Config;
import com.example.threelibrary.model.DLNADeviceBean;
import com.example.threelibrary.model.TongjiBean;
import com.example.threelibrary.mymani.bd.BdAdKey;
import com.example.threelibrary.mymani.tt.TtAdKey;
import com.example.threelibrary.mymani.tx.TxAdKey;
import com.example.threelibrary.service.WebSocketService;
import com.example.threelibrary.util.AppInitializer;
import com.example.threelibrary.util.AppSetup;
import com.example.threelibrary.util.ColorUtils;
import com.example.threelibrary.util.CrashHandler;
import com.example.threelibrary.util.DeviceIdUtils;
import com.example.threelibrary.util.DeviceInfo;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.FakePackageManager;
import com.example.threelibrary.util.PluginContextWrapper;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.ServiceHelper;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.UniqueRandom;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.debug.UMLog;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import me.jessyan.autosize.AutoSizeConfig;

import org.xutils.DbManager;
import org.xutils.x;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public abstract class BaseApplication extends Application {

    private boolean flagK = false;

    public static String appChannel; //安装渠道
    public String logTag = "BaseApplication"; // 日志标签
    public int errorCode = 100046;

    public static String ttsServerUrl ="http://tts.readerapp.example";// TTS 服务器的URL
    public base.BaseMethod userManager; // 用户管理器
    public static boolean appReady;
    public g9.UserSession userSession; // 用户会话
    public AppConfig appConfig; // 应用配置
    public static DLNADeviceBean currentDlnaDevice; // 当前 DLNA 设备
    public static List playlist = new ArrayList();
    public static List historyList = new ArrayList();
    public static BaseApplication instance; // 应用实例
    public static BuildConfigBean buildConfig; // 构建配置
    /**
     * Null until the first activity is created, because onActivityCreated creates it lazily;
     * activities are pushed on create and removed on destroy.
     */
    public static Stack activityStack; // Activity 栈
    public static String deviceId = TrStatic.generateUuid();
    public static String cacheKey = "";
    public static String h5IndexUrl = "file:///android_asset/h5/index.html"; // h5页面地址
    public static String placeholderText = "我是测试哦";

    public Integer pendingCode;;
    public static g4.StorageManager storageManager;
    public static i4.a_2 playerManager;
    public static h4.SourceManager sourceManager;
    public static boolean enableLogs = true;
    public static int channelId = 3;
    /**
     * Created anew in every onCreate with a size of 1000, so it is null before onCreate runs.
     */
    public static UniqueRandom memoryCache;
    public static boolean isDebugBuild = false;
    public static boolean isBackground = false;
    public static String oaid = null; // OAID
    /**
     * Baseline subtracted from TrStatic.getDataUsage() when the app goes to the background; at its
     * initial 0 the reported online traffic equals the whole usage figure.
     */
    public static Long onlineStartTime = 0L; //在线开始计时的总流量
    /**
     * Taken once when the class loads; the online time saved on each trip to the background is the
     * current seconds minus this value.
     */
    public static int startTimeSeconds = TrStatic.getCurrentTimeSeconds(); // 开始计时的秒
    /**
     * Started minus stopped activities; the step from 0 to 1 marks a move to the foreground and
     * the step back to 0 marks a move to the background.
     */
    public static int startedActivityCount = 0; //Activity启动数量
    /**
     * Together with lastStartTime this decides the splash relaunch. Stop at 1000 and start at 1400
     * gives 400 > 300, so BeginActivity opens and both fields reset to 0. A value of 0 means no
     * recorded trip to the background, which blocks the relaunch.
     */
    public int lastStopTime = 0; //上次app进入后台的时候
    public int lastStartTime = 0; //上次app进入前台的时候
    public static int screenHeight; // 屏幕高度
    public static int screenWidth; // 屏幕宽度
    /**
     * Holds defaults that initSdks overwrites according to the selected server.
     */
    public static Config remoteConfig= new Config();
    /**
     * This and the other database handles stay null until initSdks opens them.
     */
    public static DbManager historyDb = null; // 历史数据库
    public static DownFileDatabase downFileDb = null; // 下载文件数据库
    public static DbManager dlocationDb = null; // 本地位置数据
    public static DbManager bookDb = null; // Book数据库
    public static DbManager fallbackDb = null;
    /**
     * Decided in initSdks from the API base URL; it gates debug toasts, logger output and xUtils
     * debug logging.
     */
    public static Boolean isDebugServer = false; // 测试服务器
    public TongjiBean tongjiData; // 统计数据
    public static boolean flagT = false;
    public static boolean flagU = true;
    public static boolean hideRating = false; // 隐藏"给个好评"入口
    public static boolean smsShareOnly = false; // 分享面板只显示短信分享
    public static int port = 40004; // HomeActivity 启动的本地 m3u8 代理（ProxyHandler）端口
    public static boolean isInitDone=false; // 初始化是否完成
    /**
     * Replaced in initPrivacyAndOaid by an opaque version of R.color.colorPrimary.
     */
    public static int primaryColor = Color.BLACK; // 默认黑色
    /**
     * Set only when push registration succeeds, so statistics saved before that carry a null
     * token.
     */
    public static String deviceToken;
    /**
     * Assigned only in initUmeng when both secrets are non-empty; setupUmengPush dereferences it
     * without a check.
     */
    public PushAgent pushAgent;  // Push Agent

    // 网络异常提示
    public static Runnable networkErrorToast = new Runnable() {
        @Override
        public void run() {
            TrStatic.showToast("请检查你的网络");
        }
    };
    // 服务器出错提示，仅测试服务器下显示
    public static Runnable serverErrorToast = new Runnable() {
        @Override
        public void run() {
            // Reads isDebugServer each time it runs, so it follows the value set in initSdks
            // rather than the value at class load.
            if (isDebugServer) {
                TrStatic.showToast("服务器响应出错");
            }
        }
    };
    public static TxAdKey txAdKey = new TxAdKey();
    public static TtAdKey ttAdKey = new TtAdKey();
    public static BdAdKey bdAdKey = new BdAdKey();
    public static e4.a_2 otherAdKey = new e4.a_2();


    /**
     * onStart fires when the process as a whole comes to the foreground. onActivityStarted also
     * starts the WebSocket service on the same transition, so startService can be called twice for
     * one return to the foreground.
     */
    private class AppLifecycleObserver implements DefaultLifecycleObserver {
        @Override
        public void onStart(LifecycleOwner owner) {
            startWebSocket();
        }

        @Override
        public void onStop(LifecycleOwner owner) {
        }
    }

    /**
     * Returns false when the key was never written to "app_prefs".
     */
    private boolean hasCrashDetected() {
        return getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("crash_detected", false);
    }

    /**
     * Needs playerManager to exist. initSdks creates it before this check runs, and the flag is
     * then cleared so recovery runs once per recorded crash.
     */
    private void recoverFromCrash() {
        // 清理可能导致崩溃的状态
        playerManager.b();
        clearCrashFlag();
    }

    private void clearCrashFlag() {
        getSharedPreferences("app_prefs", MODE_PRIVATE)
                .edit()
                .putBoolean("crash_detected", false)
                .apply();
    }


    @Override
    protected void attachBaseContext(final Context base) {
        // attachBaseContext runs before onCreate, so the base context is replaced and the watchdog
        // step runs before any SDK setup.
        super.attachBaseContext(new l3.i_2(base));
        disableFinalizerWatchdog();
    }

    // 克隆当前上下文并设置名称
    public Context createNamedContext(String name) {
        // 获取应用上下文
        Context appContext = getApplicationContext();
        // 创建一个自定义的 PackageManager
        PackageManager basePm = appContext.getPackageManager();
        FakePackageManager fakePm = new FakePackageManager(basePm, name);
        // 创建一个完全自定义的 PluginContextWrapper
        return new PluginContextWrapper(appContext, fakePm);
    }

    private void disableFinalizerWatchdog() {
        // 仅对已知问题设备操作
        String model = DeviceInfo.getModel();
        // Acts only when the model string contains one of the two listed models; on all other
        // devices this is a no-op.
        if (!TextUtils.isEmpty(model) && (model.contains("OPPO R9") || model.contains("OPPO A5"))) {
            try {
                // 反射调用隐藏API
                Class<?> daemonClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                // stop is declared on the daemon's superclass and INSTANCE is a static field,
                // which is why the superclass is searched for the method and get is called with a
                // null receiver.
                Method stopMethod = daemonClass.getSuperclass().getDeclaredMethod("stop");
                stopMethod.setAccessible(true);

                Field instanceField = daemonClass.getDeclaredField("INSTANCE");
                instanceField.setAccessible(true);
                Object instance = instanceField.get(null);

                stopMethod.invoke(instance);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the entry whose pid matches this process. It returns null when the system gives no
     * list or when no entry matches.
     */
    public String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE)));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == android.os.Process.myPid() && processInfo.processName != null) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * 初始化屏幕尺寸
     *
     * @param context 上下文对象
     */
    public void initScreenSize(Context context) {
        // Values are pixels for the orientation in effect at the time of the call.
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        screenHeight = display.heightPixels;
        screenWidth = display.widthPixels;
    }

    public void initSdks(BaseApplication application) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        // The check matches "192" anywhere in the base URL. A match, or the ngrok-style dev host,
        // marks the debug server and points h5IndexUrl at a LAN page.
        if (TrStatic.apiBaseUrl.indexOf("192") > -1) {
            isDebugServer = true;
            h5IndexUrl = "http://192.168.20.57:8082/";
        } else if (TrStatic.apiBaseUrl.indexOf("devapi.ngrok.") > -1) {
            isDebugServer = true;
            h5IndexUrl = "http://192.168.45.196:8082/";
        } else {
            isDebugServer = false;
        }

        String channel = TrStatic.getChannelFrom(this);
        // The Umeng pre-init runs before instance and buildConfig are assigned, so it only uses
        // the named context, the secret and the channel.
        UMConfigure.preInit(this.createNamedContext("umeng"),TrStatic.appSecretOne,channel);
        instance = application;
        // buildConfig must load here, before the host rewrite below and the hasExo2 check read it.
        buildConfig=TrStatic.loadBuildConfig();
        if (isDebugServer) {
            // On a debug server the hard-coded LAN host in each URL is swapped for the IP from
            // buildConfig, so one build can target a different machine.
            TrStatic.apiBaseUrl = TrStatic.apiBaseUrl.replace("192.168.20.57", buildConfig.getIp());
            TrStatic.apiHost = TrStatic.apiHost.replace("192.168.20.57", buildConfig.getIp());
            TrStatic.userServiceHost = TrStatic.userServiceHost.replace("192.168.20.57", buildConfig.getIp());
            TrStatic.apiRootUrl = TrStatic.apiRootUrl.replace("192.168.20.57", buildConfig.getIp());
            h5IndexUrl="http://"+buildConfig.getIp()+":8082/";
        }
        // When the build includes Exo2, GSY video playback and caching switch to the Exo2
        // implementations.
        if (buildConfig.hasExo2) {
            com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
            GSYVideoType.setRenderType(2);
        }
        if (isDebugServer) {
        }

        // The library calls these creators for every SmartRefreshLayout that has no header or
        // footer of its own. This one also applies the theme colors to each layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator() {
            @Override
            public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator() {
            @Override
            public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });

        // xUtils must be initialized before x.getDb opens the three xUtils databases below.
        initXUtils();
        com.bumptech.glide.request.BaseRequestOptions apiLib = new com.bumptech.glide.request.RequestOptions();
        apiLib.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
        apiLib.centerCrop();
        // These managers take the application context, so they do not hold on to any activity.
        storageManager = new g4.StorageManager(getApplicationContext());
        playerManager = new i4.a_2(getApplicationContext());
        sourceManager = new h4.SourceManager(getApplicationContext());
        // A failure opening any database is rethrown unchecked and stops startup. The Room
        // database permits main-thread queries and drops its data on a version change that has no
        // migration.
        try {
            // 创建数据库实例
            historyDb = x.getDb(HistoryConfig.historyDaoConfig);

            // 配置Room数据库
            downFileDb = Room.databaseBuilder(getApplicationContext(),
                            DownFileDatabase.class, "downfile_6.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();

            dlocationDb = x.getDb(DLocationConfig.dlocationDaoConfig);
            bookDb = x.getDb(BookConfig.bookDaoConfig);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // 在 App 启动时检查
        if(hasCrashDetected()) {
            recoverFromCrash();
        }
        
        AppInitializer.init(application);
        AppSetup.setup(application);

        // The two branches differ only in TxShiPinAD and TxShouPingAD (0 for debug, 1 for release)
        // and UrlType (2 for debug, 0 for release).
        if (isDebugServer) {
            remoteConfig.setZhifubaoState(1);
            remoteConfig.setZhifubaoContent("");
            remoteConfig.setTxShiPinAD(0);
            remoteConfig.setTxShouPingAD(0);
            remoteConfig.setCachedTime(1000);
            remoteConfig.setUrlType(2);
            remoteConfig.setAdType("广点通");
            remoteConfig.setReviewed(1);
        }else {
            remoteConfig.setZhifubaoState(1);
            remoteConfig.setZhifubaoContent("");
            remoteConfig.setTxShiPinAD(1);
            remoteConfig.setTxShouPingAD(1);
            remoteConfig.setCachedTime(1000);
            remoteConfig.setUrlType(0);
            remoteConfig.setAdType("广点通");
            remoteConfig.setReviewed(1);
        }
        initLogger();
        // Activities created before this registration are missing from activityStack and from
        // startedActivityCount.
        registerActivityCallbacks();
        initScreenSize(this);
    }

    public void  initPrivacyAndOaid(){
        // Reads instance, so initSdks must already have run.
        primaryColor = ColorUtils.toOpaque(ContextCompat.getColor(BaseApplication.instance,R.color.colorPrimary));
        com.github.gzuliyujiang.oaid.DeviceIdentifier.register(this);
        // The OAID arrives asynchronously. On error oaid stays null, and the toast appears only on
        // a debug server.
        com.github.gzuliyujiang.oaid.DeviceID.getOAID(this, new com.github.gzuliyujiang.oaid.IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                BaseApplication.oaid = oaid;
                BaseApplication.oaid = oaid;
            }

            @Override
            public void onOAIDGetError(Exception e) {
                if (isDebugServer) {
                    TrStatic.showToastMessage("获取OAID出错了");
                }
            }
        });

        if(TrStatic.equalsInt(TrStatic.userLevel,13)) {
            ServiceHelper.getInstance()
                    .init(instance);
        }
        // The privacy flags for the map and search SDKs are set before either is used, each
        // through its own named context.
        if(buildConfig.hasGaodeMap) {
            // 在调用定位之前，设置用户隐私政策标志
            MapsInitializer.updatePrivacyShow(createNamedContext("gaode-1"), true, true);
            MapsInitializer.updatePrivacyAgree(createNamedContext("gaode-2"), true);
            ServiceSettings.updatePrivacyShow(createNamedContext("gaode-3"), true, true);
            ServiceSettings.updatePrivacyAgree(createNamedContext("gaode-4"), true);
        }
        // The location client gets its privacy flags only when justLocation is set, independently
        // of hasGaodeMap.
        if(buildConfig.justLocation) {
            AMapLocationClient.updatePrivacyShow(createNamedContext("gaode-amap-1"), true, true);
            AMapLocationClient.updatePrivacyAgree(createNamedContext("gaode-amap-2"), true);
        }
        xc.a_2 device = new xc.a_2(createNamedContext("DeviceInformation"));
        "MuMu".equals(device.a());

        // Last step, so subclass overrides see OAID registration and the map privacy flags already
        // set.
        onAfterInit();
    }

    public void initMediaLibs(BaseApplication application) {
        // Aria is initialized only when the build includes it, and through its own named context.
        if(buildConfig.hasAriaDown) {
            Aria.init(this.createNamedContext("Aria"));
        }
        if (TrStatic.apiHost.indexOf("readerapp") > 0) {
        } else {
            if(buildConfig.hasRFFpmeg) {
                RxFFmpegInvoke.getInstance().setDebug(true);
            }
        }
        if (TrStatic.userLevel.equals("17")) {
        }
        // Always reached, so Umeng init runs whichever media libraries are enabled.
        initUmeng();
    }

    public void initUmeng() {
        PushAgent me = PushAgent.getInstance(this.createNamedContext("umeng-1"));
        TrStatic.enableUmengLog();
        // 读取 UMConfigure 的调试日志字段，并列出其所有字段
        UMLog umDebugLog = UMConfigure.umDebugLog;
        // Logs the name and type of every declared UMConfigure field. The output shows only when
        // isDebugServer is true, through the adapter from initLogger.
        Field[] fields = UMConfigure.class.getDeclaredFields();
        for (Field ff:fields) {
            com.orhanobut.logger.Logger.d("xxxxxx", "ff="+ff.getName()+"   "+ff.getType().getName());
        }
        String channel = TrStatic.getChannelFrom(this);
        // Both secrets must be non-empty. Otherwise a toast is shown, pushAgent stays null, and
        // neither setupUmengPush nor initChannelSdk runs.
        if (!StringUtils.isEmpty(TrStatic.appSecretOne) && !StringUtils.isEmpty(TrStatic.appSecretTwo)) {
           UMConfigure.init(this.createNamedContext("umeng-2"),TrStatic.appSecretOne, channel, UMConfigure.DEVICE_TYPE_PHONE, TrStatic.appSecretTwo);
           pushAgent = PushAgent.getInstance( this.createNamedContext("umeng-3"));
           MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
           setupUmengPush();
        } else {
            TrStatic.showToastMessage("Appkey、MessageSecret cannot be empty!");
        }
    }



    // 供子类扩展的初始化回调
    public void onAfterInit() {
    }
    public void initXUtils() {
        x.Ext.init(this);
        // Ties xUtils debug output to the server choice, so this must run after isDebugServer is
        // decided, as it does inside initSdks.
        x.Ext.setDebug(isDebugServer);// 输出debug日志
    }



    // 仅在测试服务器下输出日志
    public void initLogger() {
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int i,String info) {
                // Evaluated on every log call, so all logging turns on or off with isDebugServer
                // at that moment.
                if (isDebugServer) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onCreate() {
        // EventBus rejects a subscriber that has no @Subscribe methods, and onEvent below gives
        // this class one.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        AutoSizeConfig.getInstance().setCustomFragment(true);
        isInitDone=false;
        memoryCache = new UniqueRandom(1000);
        // 注册应用生命周期监听
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
        super.onCreate();

    }

    @Subscribe
    public void onEvent(EventMessage event) {
        // Only code 0 is matched, and it does nothing; every other code falls through without
        // effect.
        switch (event.getCode()) {
            case 0:
                break;
        }
    }

    public void startWebSocket() {
        // Starting a service while the app is not allowed to can throw IllegalStateException. That
        // exception is logged and reported, while any other exception propagates to the caller.
        try {
            Intent service = new Intent(this, WebSocketService.class);
            startService(service);
        } catch (IllegalStateException e) {
            // 处理服务启动失败
            Log.e(logTag, "IllegalStateException: " + e.getMessage());
            TrStatic.reportError("还是SocketService错误", "startSocketService", e);
        }
    }

    /**
     * Called as the last step of setupUmengPush, so it runs only when the Umeng secrets are
     * present.
     */
    public abstract void initChannelSdk();

    public void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activityStack == null) {
                    activityStack = new Stack();
                }
                // Logs the short class name taken from toString: "com.x.HomeActivity@1a2b" yields
                // "HomeActivity".
                com.orhanobut.logger.Logger.d("activity-->" + activity.toString().substring(activity.toString().lastIndexOf(".") + 1, activity.toString().indexOf("@")));
                TrStatic.postEventCode(100051);
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The check runs before the increment below, so it fires only for the first
                // started activity.
                if (startedActivityCount == 0) {
                    startWebSocket();
                    // 应用切换前台
                    com.orhanobut.logger.Logger.d(">>>>>>>>>>>>>>>>>>>App切到前台");
                    Bundle bundle = new Bundle();
                    lastStartTime = TrStatic.getCurrentTimeSeconds();
                    // Also requires an ad SDK and excludes userLevel "17"; the "from"="five" extra
                    // tells BeginActivity why it was opened.
                    if (lastStartTime - lastStopTime > 300 && lastStopTime != 0&&TrStatic.hasAdSdk()&& !TrStatic.userLevel.equals("17")) {
                        // 创建 Intent
                        Intent intent = new Intent();
                        // 创建 Bundle
                        Bundle mBundle = new Bundle();
                        // 将数据放入 Bundle
                        mBundle.putString("from", "five");
                        // 将 Bundle 放入 Intent
                        intent.putExtras(mBundle);
                        // 设置启动标志
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // 设置要启动的 Activity
                        intent.setClass(instance, BeginActivity.class);
                        // 启动新的 Activity
                        instance.startActivity(intent);
                        lastStartTime = 0;
                        lastStopTime = 0;
                    }
                }
                // Incremented after the foreground check so that the check sees the count before
                // this activity started.
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;
                // Reaching 0 means the app went to the background; a statistics snapshot is built
                // and saved as JSON under "tongjiBean", replacing the previous one.
                if (startedActivityCount == 0) {
                    // 应用切换后台
                    com.orhanobut.logger.Logger.d(">>>>>>>>>>>>>>>>>>>App切到后台");
                    tongjiData = new TongjiBean();
                    tongjiData.setDeviceToken(deviceToken);
                    tongjiData.setI(channelId);
                    tongjiData.setL("" + TrStatic.getDataUsage());
                    tongjiData.setO(appChannel);
                    try {
                        // 计算在线流量
                        tongjiData.setL_online((TrStatic.getDataUsage() - onlineStartTime));
                        // 计算在线时长
                        tongjiData.setOnlineTime(TrStatic.getCurrentTimeSeconds() - startTimeSeconds);
                    } catch (Exception ee) {
                        com.orhanobut.logger.Logger.d("报错了");
                    }

                    // Read by onActivityStarted to measure how long the app stayed in the
                    // background.
                    lastStopTime = TrStatic.getCurrentTimeSeconds();
                    // 保存信息
                    PrefsJsonUtils.putJsonObject(getApplicationContext(), "tongjiBean", tongjiData);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The null check covers a destroy before any create was seen, since the stack is
                // created lazily.
                if (activityStack != null) {
                    activityStack.remove(activity);
                }
            }
        });
    }

    /**
     * Requires pushAgent to be non-null; initUmeng calls this only right after assigning it.
     */
    private void setupUmengPush() {
        pushAgent.setNotificationPlaySound(1);
        pushAgent.setPushIntentServiceClass(null);
        pushAgent.setDisplayNotificationNumber(10);//设置通知条数

        UmengNotificationClickHandler notificationClickHandler=new UmengNotificationClickHandler(){
            @Override
            public void dealWithCustomAction(Context mContext, UMessage mUMessage) {
                // Needs instance.userManager to be set. When it reports running, the payload goes
                // to l4.a_2.a; otherwise BeginActivity is launched with the payload under
                // "cn.upush.android.EXTRA".
                if(instance.userManager.isRunning()) {
                    l4.a_2.a(mContext,mUMessage.custom);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("cn.upush.android.EXTRA", mUMessage.custom);
                    Intent intent = new Intent(mContext, BeginActivity.class);
                    intent.putExtras(bundle);
                    // NEW_TASK is needed because mContext may not be an activity; CLEAR_TOP brings
                    // an existing BeginActivity to the front instead of stacking another.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        };
        UmengMessageHandler upmh = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage( Context context,UMessage msg) {
                //交给接口进行处理
                l4.a_2.b(context,msg.custom);
            }
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // 在前台时，主动调用此方法弹出系统的通知
                com.orhanobut.logger.Logger.d("推送过来了");
                // Calling the superclass keeps the default behavior of showing the system
                // notification, after the log line.
                super.dealWithNotificationMessage(context, msg);
            }
        };
        pushAgent.setNotificationClickHandler(notificationClickHandler);//设置推送消息点击处理方法
        pushAgent.setMessageHandler(upmh);//设置友盟透传消息处理方法

        //注册推送服务，每次调用register方法都会回调该接口
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                com.orhanobut.logger.Logger.d("addAlias" + deviceToken);
                BaseApplication.deviceToken=deviceToken;
                pushAgent.addAlias(DeviceIdUtils.getDeviceId(getApplicationContext()), "installId", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        com.orhanobut.logger.Logger.d(isSuccess);
                        com.orhanobut.logger.Logger.d("installId"+DeviceIdUtils.getDeviceId(getApplicationContext()) + "成功" + message);
                    }
                });
                if (!TrStatic.getUuid().equals("-1")) {
                    pushAgent.addAlias(TrStatic.getUuid(), "uuid", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                            com.orhanobut.logger.Logger.d(isSuccess);
                            com.orhanobut.logger.Logger.d("uuid"+TrStatic.getUuid() + "成功" + message);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                //注册失败会返回错误信息
                com.orhanobut.logger.Logger.d("addAlias" + s + ", s1: " + s1);
            }
        });
        // Runs right after register is called, so deviceToken may still be null when the channel
        // SDK initializes.
        initChannelSdk();
    }

}

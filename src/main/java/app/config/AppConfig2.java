package app.config;

/**
 * Build settings of this app, handed to TrStatic.init by MyApplication. Every server address comes
 * from the system property app.apiBaseUrl (default http://127.0.0.1:8765/appapi), so the app talks
 * to whatever server that setting names. Keys and ad slot ids are placeholders: no service keys are
 * configured, so the SDKs that need them take their "not configured" path.
 */
public class AppConfig2 {

    /** Base of the app API, TrStatic.apiBaseUrl (1st argument of TrStatic.init). */
    public static String gcwApiUrl = System.getProperty("app.apiBaseUrl", "http://127.0.0.1:8765/appapi");

    /** Server root: the base URL without its "/appapi" part. */
    public static String serverRoot = gcwApiUrl.replace("/appapi", "");

    /** API host, TrStatic.apiHost (2nd argument of TrStatic.init). */
    public static String appKey = serverRoot + "/api";

    /**
     * App id, channel and user level (3rd and 7th arguments of TrStatic.init). "3" is the level that
     * this app's own "我" tab (app.mine.MineFragment) tests for.
     */
    public static String platformType = "3";

    /** Track list of the dance music screen, TrStatic.appMarket (4th argument of TrStatic.init). */
    public static String wuqusPath = appKey + "/wuqus";

    public static String packageName = "com.alribex.mamaguangchangwu";

    /**
     * TrStatic.appTag (6th argument of TrStatic.init): the host of the socket server, the system
     * property app.socketHost, else the server root.
     */
    public static String socketHost = System.getProperty("app.socketHost", serverRoot);

    /** TrStatic.appFlavor (8th argument of TrStatic.init); no analytics app id is configured. */
    public static String analyticsAppId = "";

    /** Umeng app key and message secret (9th and 10th arguments); none are configured. */
    public static String umengKey = "";
    public static String shareSecret = "";

    /** Comma-separated optional features of this build; none are switched on. */
    public static String featureList = "";

    /** Ad SDK ids: none are configured, so no ad is ever requested. */
    public static String qqAppId = "";
    public static String adSlotId1 = "";
    public static String adSlotId2 = "";
    public static String adSlotId3 = "";
    public static String adSlotId4 = "";
    public static String adSlotId5 = "";
    public static String adSlotId6 = "";
    public static String bannerSlotId = "";
    public static String feedSlotId = "";
    public static String splashSlotId = "";
    public static String interstitialSlotId = "";
    public static String videoSlotId = "";
    public static String nativeSlotId = "";
    public static String rewardSlotId = "";
    public static String buglyAppKey = "";
    public static String tencentAdAppId1 = "";
    public static String tencentAdAppId2 = "";
}

// Stand-in for Umeng share's PlatformConfig (the share SDK is not served here): it only keeps the
// platform ids MyApplication sets; sharing and sign-in answer "not available".
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Platform app ids and file-provider authorities for WeChat and QQ.
 */
public class PlatformConfig {
    private static final Map<String, String> VALUES = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        VALUES.put("weixin.id", appId);
        VALUES.put("weixin.secret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        VALUES.put("weixin.fileProvider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        VALUES.put("qq.id", appId);
        VALUES.put("qq.key", appKey);
    }

    public static void setQQFileProvider(String authority) {
        VALUES.put("qq.fileProvider", authority);
    }
}

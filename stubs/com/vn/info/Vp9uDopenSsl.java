// Stand-in for the native key library Vp9uDopenSsl (its .so is not available here): the AES key
// and IV come from a setting, the Java system properties "app.aesKey" and "app.aesIv" (the server
// stand-in and the tests set the same values). It holds no key of the product's.
package com.vn.info;

import android.content.Context;

/**
 * Gives the AES key and IV that TrStatic uses when remoteConfig.vn_des is on.
 */
public class Vp9uDopenSsl {
    private Vp9uDopenSsl() {
    }

    /**
     * The configured AES key, or null when "app.aesKey" is not set.
     */
    public static String getAesKey(Context context) {
        return System.getProperty("app.aesKey");
    }

    /**
     * The configured AES IV, or null when "app.aesIv" is not set.
     */
    public static String getAesIv(Context context) {
        return System.getProperty("app.aesIv");
    }
}

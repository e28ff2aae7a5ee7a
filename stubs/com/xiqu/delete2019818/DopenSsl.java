// Stand-in for the native key library DopenSsl (its .so is not available here): the AES key and IV
// come from a setting, the Java system properties "app.aesKey" and "app.aesIv" (the server
// stand-in and the tests set the same values). It holds no key of the product's and decodes none
// of the app's hidden strings: the values that the app embeds are matched to settings by the setting
// "app.sslValues".
package com.xiqu.delete2019818;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Gives the AES key and IV that TrStatic encrypts and decrypts API data with.
 */
public class DopenSsl {
    /** System property holding the AES key. */
    public static final String KEY_PROPERTY = "app.aesKey";
    /** System property holding the AES IV. */
    public static final String IV_PROPERTY = "app.aesIv";
    /**
     * System property naming, for each value that the app embeds (Base64), the setting that stands
     * in for it: "embedded:setting,embedded:setting".
     */
    public static final String VALUES_PROPERTY = "app.sslValues";

    private DopenSsl() {
    }

    /**
     * The configured AES key, or null when "app.aesKey" is not set.
     */
    public static String getAesKey(Context context) {
        return System.getProperty(KEY_PROPERTY);
    }

    /**
     * The configured AES IV, or null when "app.aesIv" is not set.
     */
    public static String getAesIv(Context context) {
        return System.getProperty(IV_PROPERTY);
    }

    /**
     * The native library decoded values that the app embeds in its own code. This stand-in has no
     * such decoder: it gives the value of the setting that "app.sslValues" names for the embedded
     * value, and fails plainly for one it doesn't name.
     */
    public static byte[] commenDecodeByAES(Context context, byte[] data) {
        String embedded = java.util.Base64.getEncoder().encodeToString(data);
        for (String pair : System.getProperty(VALUES_PROPERTY, "").split(",")) {
            int colon = pair.indexOf(':');
            if (colon > 0 && pair.substring(0, colon).trim().equals(embedded)) {
                return System.getProperty(pair.substring(colon + 1).trim(), "").getBytes(StandardCharsets.UTF_8);
            }
        }
        throw new UnsupportedOperationException("DopenSsl stand-in: no setting stands in for this embedded value");
    }

    /**
     * AES/CBC/PKCS5Padding decryption of data with the given key and IV.
     */
    public static byte[] decodeByAES(byte[] key, byte[] iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException("AES decryption failed", e);
        }
    }
}

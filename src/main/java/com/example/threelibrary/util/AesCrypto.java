/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding. The key string's bytes are
 * the key and the salt string's bytes are the IV. Ciphertext is carried as text through
 * TextEncoder and TextDecoder. Any failure is printed and turned into a null return.
 */
package com.example.threelibrary.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.TextDecoder;
import codec.TextEncoder;

public abstract class AesCrypto {

    // 加密方法：输入要加密的字符串和密钥，返回加密后的字符串
    public static String encrypt(String key, String salt, String str) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // key and salt use the platform default charset. AES needs a 16, 24 or 32 byte key and
            // a 16 byte IV; otherwise init throws and null is returned.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(salt.getBytes()));
            byte[] encrypted = cipher.doFinal(str.getBytes("UTF-8"));
            return new String(new TextEncoder().encode(encrypted));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 解密方法：输入加密后的字符串和密钥，返回解密后的原始字符串
    public static String decrypt(String key, String salt, String encryptedString) {
        try {
            // The input text is decoded back to ciphertext bytes before the cipher runs. A wrong
            // key or salt usually fails the padding check and returns null.
            byte[] decodedKey = new TextDecoder().decode(encryptedString);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(salt.getBytes()));
            byte[] original = cipher.doFinal(decodedKey);
            return new String(original, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}

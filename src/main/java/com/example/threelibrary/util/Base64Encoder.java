package com.example.threelibrary.util;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The contents of a local file as Base64 text (for a data: URL); "" when it can't be read.
 */
public class Base64Encoder {

    public static String encode(String filePath) {
        try {
            byte[] bytes = Files.readAllBytes(new File(filePath).toPath());
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }
}

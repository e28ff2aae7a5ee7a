package com.example.threelibrary.util;

import android.text.Html;

/**
 * Turns an HTML summary into plain text to be read aloud.
 */
public class ReadTextUtils {

    public static String toReadText(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}

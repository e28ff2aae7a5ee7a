package androidx.media3.common.util;

import android.app.NotificationChannel;

/**
 * Helper under its short name: builds a notification channel (API 26+) from id, name and
 * importance.
 */
public final class j_2 {

    private j_2() {
    }

    public static NotificationChannel a(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}

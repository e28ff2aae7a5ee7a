package l4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alribex.mamaguangchangwu.HomeActivity;

/**
 * Handles the custom payload of push messages. A tapped notification, while the app runs, goes to
 * the home screen under the same extra that BeginActivity passes on when the app was not running.
 */
public class a_2 {

    /** Notification tapped while the home screen runs: hands the payload to HomeActivity. */
    public static void a(Context context, String custom) {
        Bundle bundle = new Bundle();
        bundle.putString("cn.upush.android.EXTRA", custom);
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Pass-through message with no notification: this app acts on none of them, it only logs it. */
    public static void b(Context context, String custom) {
        Log.d("PushMessage", "custom message: " + custom);
    }
}

package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.threelibrary.BaseApplication;

/**
 * Shows a short toast with the text of any value, from any thread.
 */
public class ToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(final Object msg) {
        final Context context = BaseApplication.instance;
        if (context == null) {
            return;
        }
        final String text = String.valueOf(msg);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void b(Object msg) {
        show(msg);
    }

    public static void showException(Throwable e) {
        show(e == null ? null : e.getMessage());
    }
}

// Stand-in for XPopup's utilities (not served here) under the obfuscated name the code uses.
package ka;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Saves a viewer picture into the phone's Pictures. */
public class i_2 {

    /** Told the saved picture's path (or content uri on Android 10+). */
    public interface b_2 {

        void a(Object data);
    }

    /**
     * Fetches the picture through the loader off the main thread, copies it into Pictures and
     * calls back on the main thread. A failure shows a toast and calls nothing.
     */
    public static void S(final Context context, final XPopupImageLoader loader, final Object uri,
                         final b_2 callback) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object saved = null;
                try {
                    File source = loader.getImageFile(appContext, uri);
                    if (source != null) {
                        saved = copyToPictures(appContext, source);
                    }
                } catch (Exception e) {
                    saved = null;
                }
                final Object result = saved;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                        } else if (callback != null) {
                            callback.a(result);
                        }
                    }
                });
            }
        }).start();
    }

    private static Object copyToPictures(Context context, File source) throws Exception {
        String name = System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri target = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (target == null) {
                return null;
            }
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = context.getContentResolver().openOutputStream(target)) {
                copy(in, out);
            }
            return target.toString();
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File target = new File(dir, name);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
        return target.getAbsolutePath();
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}

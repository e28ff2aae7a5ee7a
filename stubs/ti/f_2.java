// Stand-in for the Luban image compressor (not served here): scales each picked image down and
// writes it as JPEG into the app cache, on a worker thread, reporting on the main thread.
package ti;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Builder of one compression run: k(context).r(uris).m(ignoreKb).t(rename).l(filter).s(listener).n().
 * Images the filter turns down, or smaller than the ignore size, are reported through onError with
 * no file, so the caller keeps the original.
 */
public class f_2 {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;
    private final List<Uri> sources = new ArrayList<>();
    private int ignoreKb = 100;
    private j_2 renameListener;
    private b_2 filter;
    private i_2 listener;

    private f_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static f_2 k(Context context) {
        return new f_2(context);
    }

    public f_2 r(List<Uri> list) {
        if (list != null) {
            sources.addAll(list);
        }
        return this;
    }

    public f_2 m(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    public f_2 t(j_2 rename) {
        this.renameListener = rename;
        return this;
    }

    public f_2 l(b_2 predicate) {
        this.filter = predicate;
        return this;
    }

    public f_2 s(i_2 compressListener) {
        this.listener = compressListener;
        return this;
    }

    /**
     * Starts the run.
     */
    public void n() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final Uri uri : sources) {
                    final String source = uri.toString();
                    File result = null;
                    Throwable error = null;
                    try {
                        result = compress(uri, source);
                    } catch (Throwable e) {
                        error = e;
                    }
                    final File file = result;
                    final Throwable failure = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener == null) {
                                return;
                            }
                            if (file != null) {
                                listener.onSuccess(source, file);
                            } else {
                                listener.onError(source, failure);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private File compress(Uri uri, String source) throws Exception {
        if (filter != null && !filter.apply(source)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        long size;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            size = in == null ? 0 : in.available();
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || size <= ignoreKb * 1024L) {
            return null;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        String name = renameListener != null ? renameListener.rename(source) : System.currentTimeMillis() + ".jpg";
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(dir, name);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}

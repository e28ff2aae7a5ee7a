package app.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import java.io.OutputStream;

/**
 * Saves an image handed over as Base64 text (optionally a "data:image/...;base64," URL) into the
 * phone's picture album through MediaStore.
 */
public class ImageSaver {

    /** Told the album address of the saved picture, or null when it could not be saved. */
    public interface Callback {
        void onSaved(Uri uri);
    }

    /**
     * Decodes and stores the picture. The image loader of the page is not needed for inline data;
     * the callback may be null.
     */
    public static Uri saveBase64(Context context, Object imageLoader, String base64Data, Callback callback) {
        Uri uri = null;
        try {
            String mime = "image/png";
            String data = base64Data;
            if (data.startsWith("data:")) {
                int comma = data.indexOf(',');
                int semicolon = data.indexOf(';');
                if (semicolon > 5 && semicolon < comma) {
                    mime = data.substring(5, semicolon);
                }
                data = data.substring(comma + 1);
            }
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            String extension = mime.substring(mime.indexOf('/') + 1);
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + "." + extension);
            values.put(MediaStore.Images.Media.MIME_TYPE, mime);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null) {
                        throw new java.io.IOException("no output stream for " + uri);
                    }
                    out.write(bytes);
                }
            }
        } catch (Exception e) {
            Log.w("ImageSaver", "saving the picture failed", e);
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
            uri = null;
        }
        if (callback != null) {
            callback.onSaved(uri);
        }
        return uri;
    }
}

// Stand-in for the image cropper's image engine (uCrop is not served here).
package zb;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the pictures the cropper shows or cuts.
 */
public interface d_2 {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, a_2 call);

    /**
     * Receives the loaded bitmap, or null when it could not be loaded.
     */
    interface a_2 {
        void a(Bitmap bitmap);
    }
}

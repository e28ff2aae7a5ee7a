// Stand-in for the image cropper's image engine (uCrop is not served here).
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the pictures the cropper shows or cuts.
 */
public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    /**
     * Receives the loaded bitmap, or null when it could not be loaded.
     */
    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}

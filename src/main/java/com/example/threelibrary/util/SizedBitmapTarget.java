/*
 * A Glide target that receives a decoded Bitmap only to learn its shape. It sizes the ImageView to
 * keep that aspect ratio at the target width. It then loads the same url into the view with the
 * given disk cache strategy. The generic callback casts to Bitmap, so this target must serve a
 * Bitmap request.
 */
package com.example.threelibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.example.threelibrary.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class SizedBitmapTarget extends SimpleTarget {

    final ImageView imageView;
    final String url;
    final int targetWidth;
    final Context context;
    final DiskCacheStrategy cache;

    SizedBitmapTarget(ImageView iv, String surl, int targetWidth, Context context1, DiskCacheStrategy cache) {
        this.imageView = iv;
        this.url = surl;
        this.targetWidth = targetWidth;
        this.context = context1;
        this.cache = cache;
    }

    @Override
    public void onResourceReady(Object resource, Transition glideAnimation) {
        onResourceReady((Bitmap) resource, glideAnimation);
    }

        public void onResourceReady(Bitmap resource, Transition glideAnimation) {
            // The success tag is set before the url check, so it is set even when the view now
            // belongs to another url.
            imageView.setTag(R.id.imageloader_success, true);

            // The uri tag must be set and equal this url; a view since reused for another url
            // keeps its layout.
            if (imageView.getTag(R.id.imageloader_uri).equals(url)) {
                int height = resource.getWidth();
                int width = resource.getHeight();
                // ptr is the bitmap's height over its width, so h = w × height / width. For
                // example, a 200×300 bitmap at w = 1080 gives h = 1620.
                float ptr = ((float) width / (float) height);
                int w = targetWidth;
                // A targetWidth of 0 means the full screen width is used.
                if (targetWidth == 0) {
                    w = DensityUtil.getScreenWidth(context);
                }
                int h = (int) (ptr * (float) w);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(w, h));

                BaseRequestOptions options = new RequestOptions();
                options.diskCacheStrategy(cache);
                // The second load puts the image itself into the resized view.
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(imageView);
            }
        }
}

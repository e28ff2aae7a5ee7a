/*
 * A Glide RequestListener for failed loads. It resizes the ImageView to a fixed tall frame and
 * shows a placeholder drawable instead. A successful load passes straight through. Both callbacks
 * return false, so Glide still runs its normal handling for the target.
 */
package com.example.threelibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.example.threelibrary.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

class GlideLoadListener implements RequestListener {

    final ImageView imageView;
    final String url;
    final int targetWidth;
    final Context context;
    final DiskCacheStrategy cache;

    GlideLoadListener(ImageView imageView, String surl, int targetWidth, Context context, DiskCacheStrategy cache) {
        this.imageView = imageView;
        this.url = surl;
        this.targetWidth = targetWidth;
        this.context = context;
        this.cache = cache;
    }

    public boolean onResourceReady(Bitmap resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }


    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The generic callback casts the resource to Bitmap, so this listener only suits Bitmap
        // requests; any other resource type throws ClassCastException.
        return onResourceReady((Bitmap) resource, model, target, dataSource, isFirstResource);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean first) {
        // Acts only if the view's uri tag still equals this request's url, so a view since reused
        // for another url is left alone. The tag must be set, or getTag returns null and the call
        // throws.
        if (imageView.getTag(R.id.imageloader_uri).equals(url)) {
            imageView.setTag(R.id.imageloader_success, false);
            int viewHeight = 150;
            int viewWidth = 100;
            // ptrate is 150 / 100 = 1.5, so the placeholder is 1.5 times as tall as it is wide.
            // For example, w = 720 gives h = 1080.
            float ptrate = ((float) (viewHeight) / (float) (viewWidth));
            int w = targetWidth;
            // A targetWidth of 0 means the full screen width is used.
            if (targetWidth == 0) {
                w = DensityUtil.getScreenWidth(context);
            }
            int h = (int) (ptrate * (float) w);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(w, h));
            BaseRequestOptions options = new RequestOptions();
            // Reuses the caller's disk cache strategy for the placeholder load.
            options.diskCacheStrategy(cache);
            Glide.with(context).load(R.drawable.backgroud_color).apply(options).into(imageView);
        }
        return false;
    }

}

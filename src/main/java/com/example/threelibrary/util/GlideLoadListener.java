package com.example.threelibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.example.threelibrary.R;

import engine.CacheStrategy;
import engine.LoadException;
import load.DataOrigin;
import request.BaseImageOptions;
import request.ImageLoadListener;
import request.ImageOptions;
import target.LoadTarget;

class GlideLoadListener implements ImageLoadListener {

    final ImageView imageView;
    final String url;
    final int targetWidth;
    final Context context;
    final CacheStrategy cache;

    GlideLoadListener(ImageView imageView, String surl, int targetWidth, Context context, CacheStrategy cache) {
        this.imageView = imageView;
        this.url = surl;
        this.targetWidth = targetWidth;
        this.context = context;
        this.cache = cache;
    }

    public boolean onResourceReady(Bitmap resource, Object model, LoadTarget target, DataOrigin dataSource, boolean isFirstResource) {
        return false;
    }


    @Override
    public boolean onResourceReady(Object resource, Object model, LoadTarget target, DataOrigin dataSource, boolean isFirstResource) {
        return onResourceReady((Bitmap) resource, model, target, dataSource, isFirstResource);
    }

    @Override
    public boolean onLoadFailed(LoadException e, Object model, LoadTarget target, boolean first) {
        if (imageView.getTag(R.id.imageloader_uri).equals(url)) {
            imageView.setTag(R.id.imageloader_success, false);
            int viewHeight = 150;
            int viewWidth = 100;
            float ptrate = ((float) (viewHeight) / (float) (viewWidth));
            int w = targetWidth;
            if (targetWidth == 0) {
                w = DensityUtils2.getScreenWidth(context);
            }
            int h = (int) (ptrate * (float) w);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(w, h));
            BaseImageOptions options = new ImageOptions();
            options.cacheStrategy(cache);
            Glide.with(context).load(R.drawable.backgroud_color).apply(options).into(imageView);
        }
        return false;
    }

}

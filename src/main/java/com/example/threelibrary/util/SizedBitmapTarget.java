package com.example.threelibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.example.threelibrary.R;

import engine.CacheStrategy;
import request.BaseImageOptions;
import request.ImageOptions;
import target.ResourceTarget;
import transition.ResourceTransition;

class SizedBitmapTarget extends ResourceTarget {

    final ImageView imageView;
    final String url;
    final int targetWidth;
    final Context context;
    final CacheStrategy cache;

    SizedBitmapTarget(ImageView iv, String surl, int targetWidth, Context context1, CacheStrategy cache) {
        this.imageView = iv;
        this.url = surl;
        this.targetWidth = targetWidth;
        this.context = context1;
        this.cache = cache;
    }

    @Override
    public void onResourceReady(Object resource, ResourceTransition glideAnimation) {
        onResourceReady((Bitmap) resource, glideAnimation);
    }

        public void onResourceReady(Bitmap resource, ResourceTransition glideAnimation) {
            imageView.setTag(R.id.imageloader_success, true);

            if (imageView.getTag(R.id.imageloader_uri).equals(url)) {
                int height = resource.getWidth();
                int width = resource.getHeight();
                float ptr = ((float) width / (float) height);
                int w = targetWidth;
                if (targetWidth == 0) {
                    w = DensityUtils2.getScreenWidth(context);
                }
                int h = (int) (ptr * (float) w);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(w, h));

                BaseImageOptions options = new ImageOptions();
                options.cacheStrategy(cache);
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(imageView);
            }
        }
}

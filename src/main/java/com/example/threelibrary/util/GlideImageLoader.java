/*
 * Implements the picture-selector ImageEngine on top of Glide, and callers share one instance
 * obtained from getInstance. Every method first asks ActivityCompatHelper.assertValidRequest
 * whether the context may be used, and returns silently when it may not. Otherwise it builds a
 * Glide request bound to that context. The load methods differ only in sizing and transforms:
 * plain, caller-bounded, a 200x200 centre-cropped grid cell, and a small rounded album cover. The
 * pause and resume methods hold back or restart all pending requests of that context.
 */
package com.example.threelibrary.util;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.R;

import com.luck.picture.lib.engine.ImageEngine;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageLoader implements ImageEngine {

    private GlideImageLoader() {
    }

    /**
     * The holder class is initialised only on the first call to getInstance, so the instance is
     * created lazily, and the JVM's class-initialisation locking makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override sets the target size Glide decodes to, so a large image is loaded at about
        // maxWidth by maxHeight rather than at its full resolution.
        com.bumptech.glide.Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are decoded at 200x200 and centre-cropped to fill the square, with the
        // library's placeholder shown until the image arrives.
        com.bumptech.glide.Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // sizeMultiplier(0.5f) halves the 180x180 target, so covers decode at about 90x90.
        // CenterCrop runs before RoundedCorners(8), so the corners are rounded on the
        // already-square bitmap.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).resumeRequests();
    }
}

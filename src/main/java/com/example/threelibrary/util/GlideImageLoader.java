package com.example.threelibrary.util;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.R;

import engine.ImageLoadEngine;
import transform.CenterCropTransformation;
import transform.RoundedCornersTransformation;
import validation.ContextValidator;

/**
 * Singleton via the holder idiom. The instance is created on the first getInstance call, and class
 * initialization makes that thread-safe.
 */
public class GlideImageLoader implements ImageLoadEngine {

    private GlideImageLoader() {
    }

    private static class SingletonHolder {
        private static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Every method returns without starting a request when ContextValidator rejects the
        // context.
        if (!ContextValidator.isValid(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ContextValidator.isValid(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ContextValidator.isValid(context)) {
            return;
        }
        // Grid thumbnails are requested at a fixed 200x200 with the picker placeholder drawable.
        com.bumptech.glide.Glide.with(context).load(url)
                .override(200, 200)
                .c()
                .X(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ContextValidator.isValid(context)) {
            return;
        }
        // Album covers are requested at 180x180, with a center crop followed by 8 px rounded
        // corners.
        com.bumptech.glide.Glide.with(context)
                .b()
                .load(url)
                .override(180, 180)
                .f0(0.5f)
                .n0(new CenterCropTransformation(), new RoundedCornersTransformation(8))
                .X(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pause and resume pass the same context check, so a rejected context leaves requests in
        // their current state.
        if (!ContextValidator.isValid(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).q();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ContextValidator.isValid(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context).r();
    }
}

/*
 * Subclasses Glide's RequestBuilder so that every option and load method returns
 * GlideRequestBuilder instead of the base type, letting chained calls keep this type. Each
 * override adds no behaviour of its own: it calls the superclass method and casts the result.
 * Instances are created by GlideRequestManager.as.
 */
package com.example.threelibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class GlideRequestBuilder extends RequestBuilder {
    /**
     * Package-private, so only classes in this package, such as GlideRequestManager, create
     * builders. transcodeClass is the resource type the request produces.
     */
    GlideRequestBuilder(@NonNull Glide glide, RequestManager requestManager,
                        @NonNull Class<?> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public GlideRequestBuilder apply(@NonNull com.bumptech.glide.request.BaseRequestOptions options) {
        // The cast relies on the superclass returning this builder or a copy of it. A result of
        // any other class would throw ClassCastException here and in every override below.
        return (GlideRequestBuilder) super.apply(options);
    }

    @NonNull
    @Override
    public GlideRequestBuilder centerCrop() {
        // Scales the image to fill the target, then trims the overflow.
        return (GlideRequestBuilder) super.centerCrop();
    }

    @NonNull
    @Override
    public GlideRequestBuilder clone() {
        // Object-level cloning keeps the runtime class, so the copy is still a GlideRequestBuilder
        // carrying the same options and model.
        return (GlideRequestBuilder) super.clone();
    }

    @NonNull
    @Override
    public GlideRequestBuilder decode(@NonNull Class transcodeClass) {
        return (GlideRequestBuilder) super.decode(transcodeClass);
    }

    @NonNull
    @Override
    public GlideRequestBuilder diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        // Chooses what Glide keeps on disk; the memory cache is controlled separately by
        // skipMemoryCache.
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    public GlideRequestBuilder downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    public GlideRequestBuilder optionalCenterCrop() {
        // The optional variants skip the transformation, rather than fail, when no matching
        // transformation exists for the resource type.
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public GlideRequestBuilder optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public GlideRequestBuilder optionalCircleCrop() {
        return (GlideRequestBuilder) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public GlideRequestBuilder error(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.error(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder lock() {
        // Glide rejects further option changes on a locked builder, so clone first to derive
        // variants.
        return (GlideRequestBuilder) super.lock();
    }

    @NonNull
    @Override
    public GlideRequestBuilder override(int timeout) {
        // A single value sets both target width and height, so 200 requests a 200 by 200 image.
        return (GlideRequestBuilder) super.override(timeout);
    }

    @NonNull
    @Override
    public GlideRequestBuilder override(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.override(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    public GlideRequestBuilder placeholder(int drawableResourceId) {
        return (GlideRequestBuilder) super.placeholder(drawableResourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder priority(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @NonNull
    @Override
    public GlideRequestBuilder set(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value) {
        // Sets a decoder option. With this raw signature the compiler does not check that value
        // matches the option's type.
        return (GlideRequestBuilder) super.set(option, value);
    }

    @NonNull
    @Override
    public GlideRequestBuilder signature(@NonNull com.bumptech.glide.load.Key key) {
        // The key becomes part of the cache key, so changing it forces a fresh load of the same
        // model.
        return (GlideRequestBuilder) super.signature(key);
    }

    @NonNull
    @Override
    public GlideRequestBuilder sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Glide rejects values outside 0.0 to 1.0; 0.5 loads at half the target size.
        return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequestBuilder skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestBuilder) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    public GlideRequestBuilder theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.theme(theme);
    }

    @NonNull
    @Override
    public GlideRequestBuilder transform(@NonNull Transformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder transform(@NonNull Transformation... transformations) {
        // The transformations are applied together, in the order given.
        return (GlideRequestBuilder) super.transform(transformations);
    }

    @NonNull
    @Override
    public GlideRequestBuilder useAnimationPool(boolean isTransformationRequired) {
        return (GlideRequestBuilder) super.useAnimationPool(isTransformationRequired);
    }

    @NonNull
    @Override
    public GlideRequestBuilder addListener(@Nullable com.bumptech.glide.request.RequestListener requestListener) {
        // addListener keeps listeners already added, whereas listener below replaces them all with
        // the given one.
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public GlideRequestBuilder load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    @NonNull
    @Override
    public GlideRequestBuilder load(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @NonNull
    @Override
    public GlideRequestBuilder load(@Nullable File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @NonNull
    @Override
    public GlideRequestBuilder load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder load(@Nullable Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    public GlideRequestBuilder load(@Nullable String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @NonNull
    @Override
    public GlideRequestBuilder listener(@Nullable com.bumptech.glide.request.RequestListener requestListener) {
        return (GlideRequestBuilder) super.listener(requestListener);
    }
}

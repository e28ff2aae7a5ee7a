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

import app.cachekey.m_2;

import t2.o_2;

/**
 * Extends RequestBuilder as a raw type. Each override only casts the superclass result, so chains
 * stay typed as GlideRequestBuilder. The casts hold only while the superclass returns this builder
 * or another instance of this class.
 */
public class GlideRequestBuilder extends RequestBuilder {
    /**
     * Package-private, so instances come only from this package, such as from GlideRequestManager.
     */
    GlideRequestBuilder(@NonNull Glide glide, RequestManager requestManager,
                        @NonNull Class<?> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public GlideRequestBuilder a(@NonNull b3.a_2 options) {
        return (GlideRequestBuilder) super.a(options);
    }

    @NonNull
    @Override
    public GlideRequestBuilder c() {
        return (GlideRequestBuilder) super.c();
    }

    @NonNull
    @Override
    public GlideRequestBuilder clone() {
        // The cast relies on the clone keeping this runtime class.
        return (GlideRequestBuilder) super.clone();
    }

    @NonNull
    @Override
    public GlideRequestBuilder e(@NonNull Class transcodeClass) {
        return (GlideRequestBuilder) super.e(transcodeClass);
    }

    @NonNull
    @Override
    public GlideRequestBuilder f(@NonNull m2.j_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.f(diskCacheStrategy);
    }

    @NonNull
    @Override
    public GlideRequestBuilder g(@NonNull o_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.g(downsampleStrategy);
    }

    @NonNull
    @Override
    public GlideRequestBuilder N() {
        return (GlideRequestBuilder) super.N();
    }

    @NonNull
    @Override
    public GlideRequestBuilder O() {
        return (GlideRequestBuilder) super.O();
    }

    @NonNull
    @Override
    public GlideRequestBuilder P() {
        return (GlideRequestBuilder) super.P();
    }

    @NonNull
    @Override
    public GlideRequestBuilder h(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.h(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder M() {
        return (GlideRequestBuilder) super.M();
    }

    @NonNull
    @Override
    public GlideRequestBuilder V(int timeout) {
        return (GlideRequestBuilder) super.V(timeout);
    }

    @NonNull
    @Override
    public GlideRequestBuilder W(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.W(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    public GlideRequestBuilder X(int drawableResourceId) {
        return (GlideRequestBuilder) super.X(drawableResourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder Y(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder) super.Y(priority);
    }

    @NonNull
    @Override
    public GlideRequestBuilder d0(@NonNull k2.h_2 option, @NonNull Object value) {
        return (GlideRequestBuilder) super.d0(option, value);
    }

    @NonNull
    @Override
    public GlideRequestBuilder e0(@NonNull k2.f_2 key) {
        return (GlideRequestBuilder) super.e0(key);
    }

    @NonNull
    @Override
    public GlideRequestBuilder f0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder) super.f0(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequestBuilder g0(boolean skipMemoryCache) {
        return (GlideRequestBuilder) super.g0(skipMemoryCache);
    }

    @NonNull
    @Override
    public GlideRequestBuilder h0(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.h0(theme);
    }

    @NonNull
    @Override
    public GlideRequestBuilder k0(@NonNull m_2 transformation) {
        return (GlideRequestBuilder) super.k0(transformation);
    }

    /**
     * The annotations only silence unchecked and lint warnings. Behaviour is the same as the
     * superclass call.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder n0(@NonNull m_2... transformations) {
        return (GlideRequestBuilder) super.n0(transformations);
    }

    @NonNull
    @Override
    public GlideRequestBuilder o0(boolean isTransformationRequired) {
        return (GlideRequestBuilder) super.o0(isTransformationRequired);
    }

    @NonNull
    @Override
    public GlideRequestBuilder q0(@Nullable b3.g_2 requestListener) {
        return (GlideRequestBuilder) super.q0(requestListener);
    }

    /**
     * The load overloads below take a Drawable, Uri, File, resource id, Object or String model,
     * and each may be null.
     */
    @Override
    public GlideRequestBuilder F0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.F0(drawable);
    }

    @NonNull
    @Override
    public GlideRequestBuilder G0(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.G0(uri);
    }

    @NonNull
    @Override
    public GlideRequestBuilder H0(@Nullable File file) {
        return (GlideRequestBuilder) super.H0(file);
    }

    @NonNull
    @Override
    public GlideRequestBuilder I0(@Nullable @DrawableRes @RawRes Integer resourceId) {
        // The resource id is boxed and may be null.
        return (GlideRequestBuilder) super.I0(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder J0(@Nullable Object model) {
        return (GlideRequestBuilder) super.J0(model);
    }

    @NonNull
    @Override
    public GlideRequestBuilder K0(@Nullable String string) {
        return (GlideRequestBuilder) super.K0(string);
    }

    @NonNull
    @Override
    public GlideRequestBuilder E0(@Nullable b3.g_2 requestListener) {
        return (GlideRequestBuilder) super.E0(requestListener);
    }
}

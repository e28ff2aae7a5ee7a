package com.example.threelibrary;

import android.content.res.Resources;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cachekey.m_2;

import t2.o_2;

/**
 * Every override only casts the superclass result to this type, so chained option calls keep
 * returning GlideRequestOptions. A cast throws ClassCastException if a superclass method returns
 * an instance of another class.
 */
public final class GlideRequestOptions extends b3.h_2 {
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull b3.a_2<?> requestOptions) {
        // Accepts any options object, not only this subclass, and the result is still cast to this
        // type.
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequestOptions clone() {
        // The cast relies on the clone keeping this runtime class.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public <Y> GlideRequestOptions e(@NonNull Class<Y> transcodeClass) {
        return (GlideRequestOptions) super.e(transcodeClass);
    }

    @NonNull
    @Override
    public GlideRequestOptions f(@NonNull m2.j_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.f(diskCacheStrategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions g(@NonNull o_2 downsampleStrategy) {
        return (GlideRequestOptions) super.g(downsampleStrategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @NonNull
    @Override
    public GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @NonNull
    @Override
    public GlideRequestOptions P() {
        return (GlideRequestOptions) super.P();
    }

    @NonNull
    @Override
    public GlideRequestOptions h(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.h(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @NonNull
    @Override
    public GlideRequestOptions V(int timeout) {
        return (GlideRequestOptions) super.V(timeout);
    }

    @NonNull
    @Override
    public GlideRequestOptions W(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.W(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    public GlideRequestOptions X(int drawableResourceId) {
        return (GlideRequestOptions) super.X(drawableResourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions Y(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequestOptions) super.Y(priority);
    }

    @NonNull
    @Override
    public <T> GlideRequestOptions d0(@NonNull k2.h_2<T> option, @NonNull T value) {
        return (GlideRequestOptions) super.d0(option, value);
    }

    @NonNull
    @Override
    public GlideRequestOptions e0(@NonNull k2.f_2 key) {
        return (GlideRequestOptions) super.e0(key);
    }

    @NonNull
    @Override
    public GlideRequestOptions f0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits sizeMultiplier to 0.0 through 1.0 inclusive.
        return (GlideRequestOptions) super.f0(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequestOptions g0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.g0(skipMemoryCache);
    }

    @NonNull
    @Override
    public GlideRequestOptions h0(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.h0(theme);
    }

    @NonNull
    @Override
    public GlideRequestOptions k0(@NonNull m_2 transformation) {
        return (GlideRequestOptions) super.k0(transformation);
    }

    @NonNull
    @Override
    public GlideRequestOptions o0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.o0(isTransformationRequired);
    }

    @NonNull
    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @NonNull
    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }
}

package com.example.threelibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * A RequestManager whose builders are GlideRequestBuilder instances, so the overrides below can
 * cast the superclass results.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void s(@NonNull b3.h_2 requestOptions) {
        // Options already of the subclass type are used as given. Any other options go through
        // a(...) on a fresh GlideRequestOptions first, so super.s always receives a
        // GlideRequestOptions.
        if (requestOptions instanceof GlideRequestOptions) {
            super.s(requestOptions);
        } else {
            super.s(new GlideRequestOptions().a(requestOptions));
        }
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder a(@NonNull Class<ResourceType> resourceClass) {
        // Every builder made here is a GlideRequestBuilder. The casts in f, b, c and the load
        // overloads hold only while the superclass builds through this method.
        return new GlideRequestBuilder(this.a, this, resourceClass, this.b);
    }

    @NonNull
    @Override
    public GlideRequestBuilder f() {
        return (GlideRequestBuilder) super.f();
    }

    @NonNull
    @Override
    public GlideRequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }

    @NonNull
    @Override
    public GlideRequestBuilder c() {
        return (GlideRequestBuilder) super.c();
    }

    @NonNull
    @Override
    public GlideRequestBuilder m(@Nullable Object model) {
        return (GlideRequestBuilder) super.m(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder l(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequestBuilder) super.l(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder n(@Nullable String string) {
        return (GlideRequestBuilder) super.n(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder j(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.j(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder k(@Nullable File file) {
        return (GlideRequestBuilder) super.k(file);
    }
}

/*
 * Makes every request started from this RequestManager use GlideRequestBuilder, and keeps its
 * default options as GlideRequestOptions. as() is the one place builders are constructed. The
 * asGif, asBitmap, asDrawable and load overrides only cast what the superclass returns, which
 * holds because the superclass builds those requests through as().
 */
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

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        // Plain options are copied into a new GlideRequestOptions through apply. For example, a
        // RequestOptions with centerCrop arrives as a GlideRequestOptions with centerCrop; options
        // already of that class are passed on as given.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder as(@NonNull Class<ResourceType> resourceClass) {
        // Passes the manager's glide and context fields, plus this manager, so the new builder is
        // tied to this manager's lifecycle.
        return new GlideRequestBuilder(this.glide, this, resourceClass, this.context);
    }

    @NonNull
    @Override
    public GlideRequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @NonNull
    @Override
    public GlideRequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @NonNull
    @Override
    public GlideRequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @NonNull
    @Override
    public GlideRequestBuilder load(@Nullable Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        // CheckResult flags calls that drop the returned builder, since nothing is loaded until
        // the builder is used.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder load(@Nullable String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder load(@Nullable File file) {
        return (GlideRequestBuilder) super.load(file);
    }
}

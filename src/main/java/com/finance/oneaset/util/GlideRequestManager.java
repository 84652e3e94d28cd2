package com.finance.oneaset.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

import h0.h_2;

import java.io.File;

/**
 * Hands out GlideRequestBuilder instances and stores its options as GlideRequestOptions.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull h0.e_2 lifecycle, @NonNull h_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * 统一包装为 GlideRequestOptions 后再设置
     */
    @Override
    protected void y(@NonNull RequestOptions toSet) {
        // An instance already of this type is stored as given. Any other RequestOptions is wrapped
        // in a new GlideRequestOptions through a, so later reads can cast to it.
        if (toSet instanceof GlideRequestOptions) {
            super.y(toSet);
        } else {
            super.y(new GlideRequestOptions().a(toSet));
        }
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> d() {
        // These casts hold only if the superclass creates its builders through b, which is
        // overridden below.
        return (GlideRequestBuilder<Bitmap>) super.d();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<GifDrawable> m() {
        return (GlideRequestBuilder<GifDrawable>) super.m();
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> l() {
        return (GlideRequestBuilder<File>) super.l();
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> t(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.t(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> r(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.r(drawable);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadObject(@Nullable Object model) {
        // Not an override: a separate name that forwards to s and casts the result.
        return (GlideRequestBuilder<Drawable>) super.s(model);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> b(@NonNull Class<ResourceType> resourceClass) {
        // Every builder made here is a GlideRequestBuilder, which keeps the casts above valid.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }
}

package com.finance.oneaset.util;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override calls the superclass method and casts the result back, so chained calls keep the
 * GlideRequestOptions type. The cast holds only while the superclass returns an instance of this
 * class; otherwise it throws ClassCastException.
 */
public final class GlideRequestOptions extends RequestOptions {

    @Override
    @NonNull
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions P() {
        return (GlideRequestOptions) super.P();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions T(int width, int height) {
        return (GlideRequestOptions) super.T(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions U(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.U(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions V(@NonNull Priority priority) {
        return (GlideRequestOptions) super.V(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions Z(@NonNull t.d_2<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.Z(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a0(@NonNull t.b_2 key) {
        return (GlideRequestOptions) super.a0(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions b0(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // The multiplier is annotated to the range 0.0 to 1.0.
        return (GlideRequestOptions) super.b0(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions d0(boolean flag) {
        return (GlideRequestOptions) super.d0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions h0(@NonNull t.g_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.h0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions k0(boolean flag) {
        return (GlideRequestOptions) super.k0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull BaseRequestOptions<?> options) {
        // GlideRequestManager.y calls this on a new instance to wrap plain RequestOptions, so the
        // result must stay this type.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // Keeps the subclass type through the cast, so a copy chains like the original.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions f(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.f(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions g(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions i(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions j(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.j(resourceId);
    }
}

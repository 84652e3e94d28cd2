/*
 * Adapts OkHttp as a Glide network loader for GlideUrl models. The factory builds loaders that
 * share one Call.Factory, and each loader pairs a URL with a fresh stream fetcher.
 */
package com.finance.oneaset.util;

import androidx.annotation.NonNull;

import java.io.InputStream;

import okhttp3.Call;

import app.common.OkHttpStreamFetcher;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Pairs each GlideUrl model with a new OkHttpStreamFetcher built from the OkHttp call factory passed in.
 */
public class OkHttpGlideLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory callFactory;

    public OkHttpGlideLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The model itself is the cache key, and a new fetcher per load keeps each request's
        // stream separate.
        return new ModelLoader.LoadData<InputStream>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl.
        return true;
    }

    public static class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final Call.Factory callFactory;

        public OkHttpLoaderFactory(@NonNull Call.Factory client) {
            this.callFactory = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpGlideLoader(callFactory);
        }

        /**
         * Nothing to release; the call factory is supplied from outside and is not closed here.
         */
        @Override
        public void teardown() {
        }
    }
}

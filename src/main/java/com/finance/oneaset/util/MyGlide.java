package com.finance.oneaset.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class MyGlide extends AppGlideModule {

    /**
     * OkHttp client used by Glide to load network images.
     */
    public static OkHttpClient httpClient;

    public static void init(OkHttpClient client) {
        httpClient = client;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The factory gets the client held at this moment, so init must run before Glide
        // registers components; later calls leave this loader unchanged.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpGlideLoader.OkHttpLoaderFactory(httpClient));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}

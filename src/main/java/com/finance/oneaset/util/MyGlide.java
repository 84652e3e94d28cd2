package com.finance.oneaset.util;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import uri.g_2;

public class MyGlide extends i0.a_2 {

    /**
     * OkHttp client used by Glide to load network images.
     */
    public static OkHttpClient httpClient;

    public static void setHttpClient(OkHttpClient client) {
        httpClient = client;
    }

    @Override
    public void a(Context context, com.bumptech.glide.c_2 glide, Registry registry) {
        // The factory gets the client held at this moment, so setHttpClient must run before Glide
        // registers components; later calls leave this loader unchanged.
        registry.r(g_2.class, InputStream.class, new OkHttpGlideLoader.OkHttpLoaderFactory(httpClient));
    }

    @Override
    public void b(Context context, com.bumptech.glide.d_2 builder) {
        super.b(context, builder);
    }

    @Override
    public boolean c() {
        return false;
    }
}

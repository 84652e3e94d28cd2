package com.finance.oneaset.util;

import androidx.annotation.NonNull;

import java.io.InputStream;

import okhttp3.Call;

import app.common.b0_2;

import uri.g_2;
import uri.n_2;
import uri.o_2;
import uri.r_2;

/**
 * Pairs each g_2 model with a new b0_2 built from the OkHttp call factory passed in.
 */
public class OkHttpGlideLoader implements n_2<g_2, InputStream> {

    private final Call.Factory callFactory;

    public OkHttpGlideLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public n_2.a_2<InputStream> b(@NonNull g_2 model, int width, int height, @NonNull t.e_2 options) {
        return new n_2.a_2<InputStream>(model, new b0_2(callFactory, model));
    }

    @Override
    public boolean a(@NonNull g_2 model) {
        // Accepts every model, so this loader never declines one.
        return true;
    }

    public static class OkHttpLoaderFactory implements o_2<g_2, InputStream> {

        private final Call.Factory callFactory;

        public OkHttpLoaderFactory(@NonNull Call.Factory client) {
            this.callFactory = client;
        }

        @NonNull
        @Override
        public n_2<g_2, InputStream> b(r_2 multiFactory) {
            // Builds a new loader on each call; all of them share this factory's call factory.
            return new OkHttpGlideLoader(callFactory);
        }

        @Override
        public void teardown() {
        }
    }
}

/*
 * Stand-in for RetrofitUrlManager (not served here). The library adds an OkHttp interceptor that swaps a
 * request's base URL for one registered under the request's "Domain-Name" header; this app registers no domain,
 * so with() hands the builder back unchanged.
 */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}

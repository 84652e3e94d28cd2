/*
 * Settings bundle for RetrofitClient, filled through the nested Builder. create assembles the
 * standard setup: an optional logging interceptor for debug, the base URL, two converter factories
 * and two call adapter factories in a fixed order, and the given OkHttp client. The getters expose
 * the config's own lists.
 */
package app.net.retrofit;

import java.util.ArrayList;
import java.util.List;

import adapter.CallAdapters;
import secondary.SecondaryConverters;
import primary.PrimaryConverters;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

@SuppressWarnings("unused")
public class RetrofitConfig {

    private String baseUrl;

    private List<Interceptor> interceptors;

    private List<Converter.Factory> converterFactories;

    private List<CallAdapter.Factory> callAdapterFactories;

    private OkHttpClient client;

    /**
     * Each list is copied, so adding to the same builder after build() leaves this config
     * unchanged. baseUrl and client are shared as references.
     */
    RetrofitConfig(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.interceptors = new ArrayList<>(builder.interceptors);
        this.converterFactories = new ArrayList<>(builder.converterFactories);
        this.callAdapterFactories = new ArrayList<>(builder.callAdapterFactories);
        this.client = builder.client;
    }

    public static RetrofitConfig create(OkHttpClient client, String baseUrl, boolean toDebug, CallAdapter.Factory factory) {

        Builder builder = new Builder();
        // Logging is added only when toDebug is true. BASIC level logs request and response lines,
        // not headers or bodies.
        if (toDebug)
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));

        // Order matters here. PrimaryConverters is asked before SecondaryConverters, and
        // CallAdapters before the caller's factory, because Retrofit uses the first factory that
        // accepts a type. setTimeout only records the value in the builder. The constructor does
        // not copy it, so it does not reach the built config.
        return builder.setBaseUrl(baseUrl)
                .setTimeout(10000)
                .addConverterFactory(PrimaryConverters.create())
                .addConverterFactory(SecondaryConverters.create())
                .addCallAdapterFactory(CallAdapters.create())
                .addCallAdapterFactory(factory)
                .setClient(client)
                .build();
    }

    public List<CallAdapter.Factory> getCallAdapterFactories() {
        return this.callAdapterFactories;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public List<Converter.Factory> getConverterFactories() {
        return this.converterFactories;
    }

    public List<Interceptor> getInterceptors() {
        return this.interceptors;
    }

    public OkHttpClient getClient() {
        return this.client;
    }

    public static final class Builder {

        String baseUrl;

        List<Interceptor> interceptors = new ArrayList<>();

        List<Converter.Factory> converterFactories = new ArrayList<>();

        List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

        /**
         * Defaults to a fresh OkHttpClient. setClient can replace it with null, and in that case
         * RetrofitClient builds a new client from scratch.
         */
        OkHttpClient client = new OkHttpClient();

        long timeout;

        /**
         * Any value is stored, including null. create passes its factory argument straight here,
         * so a null factory is only rejected later, when Retrofit.Builder receives it during
         * RetrofitClient init.
         */
        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            this.callAdapterFactories.add(factory);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            this.converterFactories.add(factory);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public RetrofitConfig build() {
            return new RetrofitConfig(this);
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }
    }
}

/*
 * Process-wide holder of one Retrofit instance used to turn service interfaces into working
 * implementations. init must run before create. The first init stores the config and builds
 * Retrofit from its base URL, converter and call adapter factories, and an OkHttp client with the
 * config's interceptors added. create then delegates to that Retrofit and throws
 * NullPointerException if init never ran.
 */
package app.net.retrofit;

import java.util.List;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings("unused")
public class RetrofitClient {

    private static RetrofitClient instance;

    private Retrofit retrofit;

    private RetrofitConfig config;

    private RetrofitClient(RetrofitConfig config) {
        this.config = config;
        this.retrofit = buildRetrofit();
    }

    public static <T> T create(Class<T> service) {
        RetrofitClient retrofitClient = RetrofitClient.instance;
        Objects.requireNonNull(retrofitClient, "未初始化RxRetrofitClient");
        return retrofitClient.retrofit.create(service);
    }

    public static void init(RetrofitConfig config) {
        // Later init calls are ignored, so a second config never replaces the first one.
        if (instance == null)
            instance = new RetrofitClient(config);
    }

    private OkHttpClient buildClient(OkHttpClient client) {

        OkHttpClient.Builder builder;
        // newBuilder starts from the configured client's settings and existing interceptors, and
        // the added interceptors go only to the newly built client, leaving the original
        // unchanged.
        if (client != null)
            builder = client.newBuilder();
        else
            builder = new OkHttpClient.Builder();

        List<Interceptor> interceptors = this.config.getInterceptors();
        if (interceptors != null && !interceptors.isEmpty())
            for (Interceptor interceptor : interceptors)
                builder.addInterceptor(interceptor);

        return builder.build();
    }

    private Retrofit buildRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit.Builder.baseUrl throws when the URL is null or cannot be parsed, so a bad
        // config fails here during init.
        builder.baseUrl(this.config.getBaseUrl());

        List<Converter.Factory> converterFactories = this.config.getConverterFactories();
        // Factories are added in list order. Retrofit tries them in that order and uses the first
        // that can handle a type.
        if (converterFactories != null && !converterFactories.isEmpty())
            for (Converter.Factory converter : converterFactories)
                builder.addConverterFactory(converter);

        List<CallAdapter.Factory> callAdapterFactories = this.config.getCallAdapterFactories();
        if (callAdapterFactories != null && !callAdapterFactories.isEmpty())
            for (CallAdapter.Factory callAdapterFactory : callAdapterFactories)
                builder.addCallAdapterFactory(callAdapterFactory);

        builder.client(buildClient(this.config.getClient()));

        return builder.build();
    }
}

/*
 * Builds the OkHttp clients the app sends requests with. buildClient sets a cookie jar backed by a
 * persistent store, 40-second timeouts and a header interceptor. The interceptor adds the session
 * token and device headers to each request, then removes them again when the URL lies outside the
 * app's base URL. buildSslClient builds a separate client that trusts only certificates from a
 * keystore bundled as a raw resource. A single instance is reached through getInstance, and the
 * last client from buildClient is kept in a field.
 */
package com.finance.oneaset.net;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DeviceInfo;
import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.base.R;

import app.net.support.PersistentCookieStore;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.push.PushTokenManager;

import app.session.UserHelper;

public class HttpClientManager {

    private static volatile HttpClientManager instance;

    /**
     * countryId 请求要用
     */
    static public String countryId = "1";

    private final Interceptor headerInterceptor = chain -> applyHeaders(chain);
    /**
     * Replaced each time buildClient runs.
     */
    private PersistentCookieStore cookieStore;
    private static long timeoutSeconds = 40L;
    private OkHttpClient client;

    @NonNull
    private JavaNetCookieJar createCookieJar(Context context) {
        cookieStore = new PersistentCookieStore(context);
        // ACCEPT_ALL stores cookies from any domain the client talks to.
        CookieManager cookieManager = new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL);

        return new JavaNetCookieJar(cookieManager);
    }

    private HttpClientManager() {
    }

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    private static Response applyHeaders(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder builder = original.newBuilder();
        // Fetched per request, so a login or logout takes effect on the next call; an empty token
        // adds no Authorization header.
        String token = UserHelper.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }
        // addHeader appends, so a request that already carries one of these names sends both
        // values.
        builder.addHeader("versionCode", String.valueOf(DensityUtil.getVersionCode()))
                .addHeader("versionName", DensityUtil.getVersionName(BaseApplication.getInstance()))
                .addHeader("countryId", countryId)
                .addHeader("languageId", String.valueOf(LanguageUtils.getLanguageId(BaseApplication.getInstance())))
                .addHeader("deviceType", DeviceInfo.getPlatformId())
                .addHeader("deviceId", DeviceInfo.getDeviceUuid());

        // The push token is optional and is sent only once one is known.
        String push = PushTokenManager.getInstance().getToken();
        if (!TextUtils.isEmpty(push)) {
            builder.addHeader("deviceToken", push).build();
        }

        Request request = builder.build();

        // requests to other hosts go out without the app's own headers
        if (!(request.url()
                .toString()
                .startsWith(ApiHelper.getInstance().getAppBaseUrl()))) {

            Request newRequest = request.newBuilder()
                    .removeHeader("Authorization")
                    .removeHeader("versionCode")
                    .removeHeader("versionName")
                    .removeHeader("countryId")
                    .removeHeader("languageId")
                    .removeHeader("deviceType")
                    .removeHeader("deviceId")
                    .removeHeader("deviceToken")
                    .removeHeader("Content-Encoding")
                    .removeHeader("Accept-Encoding")
                    .build();
            return chain.proceed(newRequest);
        }

        return chain.proceed(request);
    }

    public OkHttpClient buildClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .cookieJar(createCookieJar(context))
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);

        client = builder
                .addInterceptor(headerInterceptor)
                .retryOnConnectionFailure(true)
                .build();

        return client;
    }

    public OkHttpClient buildSslClient(Context context) {
        try {
            // 读取证书的输入流
            // 获取证书的输入流
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(context.getResources().openRawResource(R.raw.bksclient), "<keystore-password>".toCharArray());

            // 使用默认算法创建TrustManagerFactory
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Trust decisions of this client rest only on the certificates in the loaded keystore,
            // not on the system's store.
            tmf.init(keyStore);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            // 创建SSLContext并初始化TrustManagers
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            // 创建SSLSocketFactory
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp takes the trust manager that matches the socket factory; the first one
            // returned by the factory is used.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            // This builder gets no cookie jar, timeouts or header interceptor, and it is passed
            // through RetrofitUrlManager before building.
            return RetrofitUrlManager.getInstance().with(builder).build();
        } catch (GeneralSecurityException e) {
            // Security setup errors are rethrown as unchecked exceptions.
            throw new RuntimeException(e);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only when reading the keystore fails with an IOException, so callers can receive
        // null.
        return null;
    }
}

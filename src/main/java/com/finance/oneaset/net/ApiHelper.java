/*
 * Builds the URLs of the app's web pages and wires request observables to ApiObserver callbacks.
 * The subscribe methods first chain a source through ApiTransformers, which move work to the IO
 * scheduler and deliver on the main thread. They then unwrap the BaseBean reply so that a failed
 * reply reaches the observer as an ApiException, and bind the subscription to the LifecycleOwner.
 * Host addresses come from the three base-URL getters, which the page builders and isAppH5Url
 * share. uploadPhoto sends a file through Retrofit and Rx, while putFile sends a raw OkHttp PUT
 * and drives the observer callbacks by hand.
 */
package com.finance.oneaset.net;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.ConfirmDialogUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.entity.BaseBean;

import common.UploadService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.net.support.LifecycleScopes;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.net.retrofit.RetrofitClient;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ApiHelper {

    /**
     * volatile makes the double-checked locking in getInstance see a fully constructed object from
     * any thread.
     */
    private static volatile ApiHelper instance;

    public static ApiHelper getInstance() {
        if (instance == null) {
            synchronized (ApiHelper.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the block.
                if (instance == null) {
                    instance = new ApiHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 拼接 AdjustPage 地址，附加的参数值经过 URL 编码
     *
     * @param type page type
     * @param map  extra query parameters, may be null
     */
    public String buildAdjustPageUrl(String type, Map<String, Object> map) {

        final StringBuilder builder = new StringBuilder(getManagementUrl() + "v2/AdjustPage");
        builder.append("?channel=");
        builder.append("1");
        builder.append("&isDebug=");
        builder.append(false);
        builder.append("&");
        builder.append("type=");
        // type is appended without URL encoding, unlike the map values below.
        builder.append(type);
        if (map != null) {
            try {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    builder.append("&");
                    // Keys go in unencoded and only values pass through URLEncoder; for example
                    // {title: "a b&c"} adds &title=a+b%26c. A null value throws
                    // NullPointerException at toString.
                    builder.append(entry.getKey());
                    builder.append("=");
                    builder.append(URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return builder.toString();
    }

    /**
     * 基金详情页路径拼接
     */
    public String getFundDetailUrl() {
        // Ends with id= so the caller appends the fund id.
        return getAppBaseUrl() + "fund/Fund/FundDetail?id=";
    }

    public String getGoldDetailUrl() {
        return getAppBaseUrl() + "gold/goldtrading/detail";
    }

    public <T extends BaseBean> void subscribe(LifecycleOwner lifecycleOwner, Observable<T> source, ApiObserver<T> apiObserver) {
        subscribeBean(lifecycleOwner, source, apiObserver, "", false);
    }

    /**
     * The chain is tied to the owner's ON_DESTROY event through LifecycleScopes.
     */
    public <T extends BaseBean<?>> void subscribeBean(LifecycleOwner lifecycleOwner, Observable<T> source, ApiObserver<T> apiObserver, String apiConstants, boolean refresh) {
        // applySchedulers is composed before the unwrap step, so its observeOn puts the
        // unwrapping, and the ApiException for a failed bean, on the main thread.
        Observable<T> apiCall = source.compose(ApiTransformers.applySchedulers())
                .compose(ApiTransformers.unwrapBean(refresh, apiConstants));

        apiCall
                .as(LifecycleScopes.<T>bindToLifecycleEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY))
                .subscribe(apiObserver);
    }

    public <T> void subscribeData(LifecycleOwner lifecycleOwner, Observable<BaseBean<T>> source, ApiObserver<T> apiObserver) {
        subscribeDataWithOptions(lifecycleOwner, source, apiObserver, "", false);
    }

    public <T> void subscribeDataWithOptions(LifecycleOwner lifecycleOwner, Observable<BaseBean<T>> source, ApiObserver<T> observer, String apiConstant, boolean useCache) {
        // Same ordering as subscribeBean, but here the observer receives the bean's data instead
        // of the bean, and null data on success arrives as RxIsNullButSucessException.
        Observable<T> apiCall = source.compose(ApiTransformers.applySchedulers())
                .compose(ApiTransformers.unwrapBeanData(useCache, apiConstant));

        apiCall
                .as(LifecycleScopes.<T>bindToLifecycleEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY))
                .subscribe(observer);
    }

    /**
     * Runs {@code sideEffector} on each unwrapped data item before it is
     * delivered on the main thread; disposed when the owner is destroyed.
     */
    public <T> void subscribeWithSideEffect(LifecycleOwner lifecycleOwner, Observable<BaseBean<T>> source, Consumer<T> sideEffector, ApiObserver<T> apiObserver) {
        // Scheduling is spelled out here instead of using applySchedulers. Unwrapping and
        // sideEffector therefore run on the IO thread, before observeOn hands each item to the
        // main thread, so sideEffector must not touch views.
        Observable<T> apiCall = source.subscribeOn(Schedulers.io())
                .compose(ApiTransformers.unwrapBeanData(false, ""))
                .doOnNext(sideEffector)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        apiCall
                .as(LifecycleScopes.<T>bindToLifecycleEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY))
                .subscribe(apiObserver);
    }

    /**
     * 获得转发base url
     * <p>
     * The system properties app.forwardBaseUrl, app.managementUrl and app.baseUrl point these hosts at
     * another server (the backend stand-in on this machine); unset, the app's own hosts below.
     */
    public String getForwardBaseUrl() {
        // Unlike the other two base URLs, this default has no trailing slash.
        return System.getProperty("app.forwardBaseUrl", "https://api.sampleapp.example");
    }

    public String getManagementUrl() {
        return System.getProperty("app.managementUrl", "https://api.sampleapp.example/management/");
    }

    /**
     * 获得app base url
     */
    public String getAppBaseUrl() {
        return System.getProperty("app.baseUrl", "https://web.sampleapp.example/");
    }

    /**
     * Whether url is a page of the app's own sites: of the origin (scheme, host and port) of
     * getManagementUrl(), getAppBaseUrl() or getForwardBaseUrl(). Only these are handed the user's token
     * and opened from a deep link.
     */
    public boolean isAppH5Url(String url) {
        // A null or unparsable string gives false, and so does one whose scheme is not http or
        // https.
        HttpUrl page = url == null ? null : HttpUrl.parse(url);
        if (page == null) {
            return false;
        }
        for (String site : new String[]{getManagementUrl(), getAppBaseUrl(), getForwardBaseUrl()}) {
            HttpUrl own = HttpUrl.parse(site);
            if (own != null && own.scheme().equals(page.scheme()) && own.host().equals(page.host()) && own.port() == page.port()) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取签署pdf路径拼接
     */
    public String getSignatureViewerUrl() {
        // Ends with file= so the caller appends the document address.
        return "https://api.sampleapp.example/signature/web/viewer.html?downloadFlag=false&locale=&file=";
    }

    /**
     * 上传照片
     */
    public void uploadPhoto(LifecycleOwner lifecycleOwner, String url, String filePath, ApiObserver<ResponseBody> apiObserver) {
        // An empty url returns without calling the observer at all, so no start or finish callback
        // fires.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File file = ConfirmDialogUtil.getFile(filePath, false);
        if (!file.exists()) {
            // A missing file is reported straight to onError, which hands it to NetErrorHelper and
            // then calls onRequestFinished.
            apiObserver.onError(new FileNotFoundException("image:" + filePath + "not found"));
            return;
        }
        // Size is logged in whole kilobytes by integer division; a 1500-byte file shows as 1kb.
        Logger.logInfoWithTag("ApiHelper", "文件名==" + file.getName() + "," + file.getAbsolutePath() + "上传文件的长度==" + file.length() / 1024 + "kb");
        // The body is always labelled image/jpeg, whatever the file holds.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        RetrofitClient.create(UploadService.class)
                .upload(url, requestBody)
                .timeout(120, TimeUnit.SECONDS)
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.logVerboseWithTag("uploadPhoto", "uploadPhoto....doOnDispose...");
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logVerboseWithTag("uploadPhoto", "uploadPhoto....doOnError>>>" + throwable.getMessage());
                    }
                })
                .compose(ApiTransformers.applySchedulers())
                .as(LifecycleScopes.<ResponseBody>bindToLifecycle(lifecycleOwner))
                .subscribe(apiObserver);
    }


    public void putFile(OkHttpClient client, String url, String filePath, ApiObserver<ResponseBody> apiObserver) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            apiObserver.onError(new FileNotFoundException());
            return;
        }
        Logger.logInfoWithTag("ApiHelper", "文件名==" + file.getName() + "," + file.getAbsolutePath() + "上传文件的长度==" + file.length() / 1024 + "kb");
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("x-oss-meta-author", "sampleapp")
                .put(body)
                .build();
        client = new OkHttpClient()
                .newBuilder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
        okhttp3.Call call = client.newCall(request);
        // Called on the caller's thread before the request is queued. The callbacks below run on
        // an OkHttp worker thread, not the main thread, unlike the Rx paths above.
        apiObserver.onPrepare();
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                apiObserver.onError(e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // isSuccessful covers status codes 200 to 299; the body is handed to the observer
                // unread.
                if (response.isSuccessful()) {
                    apiObserver.onNext(response.body());
                    apiObserver.onComplete();
                } else {
                    // The status code becomes the error code. The lookup has no entry for a code
                    // like "403", so the message is the HTTP reason phrase.
                    apiObserver.onError(new ApiException(String.valueOf(response.code()), response.message()));
                }
            }
        });
    }

}

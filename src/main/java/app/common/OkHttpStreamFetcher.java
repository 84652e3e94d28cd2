/*
 * Glide DataFetcher that downloads image bytes with OkHttp. loadData builds a request from the
 * GlideUrl and its headers, stores Glide's callback, and enqueues the call with itself as the
 * OkHttp Callback. onResponse or onFailure then reports to that stored callback on OkHttp's
 * thread. The stream and response body kept from onResponse stay open until Glide calls cleanup,
 * and cancel stops the call in flight.
 */
package app.common;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import com.bumptech.glide.load.data.DataFetcher;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.util.Preconditions;

/**
 * 基于 OkHttp 的数据读取器
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    private final Call.Factory callFactory;
    private final GlideUrl glideUrl;
    private InputStream stream;
    private ResponseBody responseBody;
    private DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * volatile because cancel may read it on a different thread from the one that set it in
     * loadData.
     */
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
        this.callFactory = client;
        this.glideUrl = url;
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        // The stream is closed before the body. An IOException from the stream is swallowed so the
        // body still gets closed; both are null if no successful response arrived.
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
        }

        if (this.responseBody != null) {
            this.responseBody.close();
        }

        // Clears the stored callback once cleanup has run.
        this.callback = null;
    }

    @Override
    public void cancel() {
        // Copied to a local so that a concurrent write cannot change it between the null check and
        // cancel.
        Call local = this.call;
        if (local != null) {
            local.cancel();
        }

    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        // REMOTE tells Glide the data came over the network.
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = (new Request.Builder()).url(this.glideUrl.toStringUrl());
        Map<String, String> headers = this.glideUrl.getHeaders();
        // Every header from the GlideUrl is copied; addHeader keeps repeated names rather than
        // replacing them.
        Iterator<Entry<String, String>> iterator = headers.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry<String, String> headerEntry = iterator.next();
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }

        Request request = requestBuilder.build();
        // The callback is stored before enqueue because a response can arrive on another thread as
        // soon as the call is queued.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        // Results arrive on OkHttp's callback thread, not the caller's.
        call.enqueue(this);

    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        this.callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            // checkNotNull throws if a successful response has no body; the stream is wrapped with
            // the reported content length.
            long contentLength = Preconditions.checkNotNull(this.responseBody).contentLength();
            this.stream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.callback.onDataReady(this.stream);
        } else {
            // A non-2xx response fails with the HTTP message and status code. The body was kept
            // above, so cleanup still closes it.
            this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}

/*
 * Base for debounced praise requests. Each scheduleTask call cancels any pending run, increments
 * retryCount and reposts this Runnable on the main looper one second later, so rapid taps collapse
 * into one sendPraise call. The instance registers itself as a lifecycle observer in its
 * constructor and drops a pending run on ON_DESTROY. Either result resets retryCount to zero.
 */
package com.finance.oneaset.community.base.praise;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import callback.PraiseResult;

public abstract class PraiseTaskProcessor implements Runnable, LifecycleEventObserver {

    private final Handler handler = new Handler(Looper.getMainLooper());
    protected final LifecycleOwner lifecycleOwner;
    protected final String targetId;
    protected int retryCount = 0;

    public PraiseTaskProcessor(LifecycleOwner lifecycleOwner, String targetId) {
        this.lifecycleOwner = lifecycleOwner;
        this.targetId = targetId;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void scheduleTask() {
        handler.removeCallbacks(this);
        // Example: three calls within one second leave a single pending run that sends retryCount
        // 3.
        retryCount++;
        handler.postDelayed(this, 1000);
    }

    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            handler.removeCallbacks(this);
        }
    }

    protected abstract void sendPraise(PraiseResult callback);

    @Override
    public void run() {
        sendPraise(new PraiseResult() {
            @Override
            public void onSuccess() {
                retryCount = 0;
            }

            @Override
            public void onError(String msg) {
                retryCount = 0;
            }
        });
    }
}

/*
 * Gives static access to a lazily created Handler on the main Looper. runOnMainThread runs a task
 * at once when the caller is already on the main thread and otherwise posts it. On both paths the
 * task runs inside a catch that prints and discards any Exception. postDelayed posts the Runnable
 * directly, without that catch.
 */
package com.finance.oneaset;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHelper {

    private static Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static boolean isOnMainThread() {
        // myLooper is null on a thread that has no Looper, so such threads report false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void postDelayed(final Runnable runnable, long delayMillis) {
        if (mainHandler == null) {
            mainHandler = getMainHandler();
        }
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runOnMainThread(final Runnable runnable) {
        if (isOnMainThread()) {
            runSafely(runnable);
        } else {
            // The task is wrapped so that an exception thrown on the main thread is caught there
            // rather than reaching the Looper.
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    dispatchSafely(runnable);
                }
            });
        }
    }

    /**
     * 执行Runnable并捕获异常
     *
     * @param runnable Runnable
     */
    static void dispatchSafely(Runnable runnable) {
        runSafely(runnable);
    }

}

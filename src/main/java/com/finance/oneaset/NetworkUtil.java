/*
 * Answers whether the device has a connected active network and whether it is Wi-Fi, and maps the
 * answer to a status code; every check goes through activeNetwork.
 */
package com.finance.oneaset;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.finance.oneaset.base.BaseApplication;

/**
 * Network state. The status codes are those of the upload-failure reports: 0 connected, 1 no
 * network.
 */
public class NetworkUtil {

    public static final int STATUS_CONNECTED = 0;
    public static final int STATUS_NO_NETWORK = 1;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * Uses the application instance, so callers without a Context get the same answer.
     */
    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(BaseApplication.getInstance());
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // True only when the active network is both connected and of Wi-Fi type; mobile data gives
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static int getNetStatus(Context context) {
        return isNetworkAvailable(context) ? STATUS_CONNECTED : STATUS_NO_NETWORK;
    }

    public static int getNetworkStatus(Context context) {
        return getNetStatus(context);
    }

    public static int getNetworkType(Context context) {
        return getNetStatus(context);
    }

    /**
     * Returns null for a null context or a missing ConnectivityManager, which the callers read as
     * no network, so getNetStatus then gives STATUS_NO_NETWORK.
     */
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}

package app.net.support;

import android.os.SystemClock;

public class TimeUtils {
    private static volatile long serverOffset = -1;

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public synchronized static long serverTime() {
        return serverOffset == -1 ? -1 : serverOffset + elapsedRealtime();
    }

    public static void setServerTime(long serverTime) {
        updateServerOffset(serverTime, false);
    }

    public static void updateServerOffset(long serverTime, boolean force) {
        if (force || serverOffset == -1) {
            serverOffset = serverTime - elapsedRealtime();
        }
    }
}

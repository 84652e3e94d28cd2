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

    /**
     * Records the server time of a reply; each reply moves the clock to the latest server time.
     */
    public static void updateSysTime(long sysTime) {
        updateServerOffset(sysTime, true);
    }

    /**
     * The current server time in ms, or the device time while no reply has told the server time.
     */
    public static long getCurrentTime() {
        long serverTime = serverTime();
        return serverTime == -1 ? System.currentTimeMillis() : serverTime;
    }

    public static long getServerTime() {
        return getCurrentTime();
    }

    public static long currentTime() {
        return getCurrentTime();
    }

    public static long currentTimeMillis() {
        return getCurrentTime();
    }

    public static long getCurrentTimeMillis() {
        return getCurrentTime();
    }

    public static long getNowMillis() {
        return getCurrentTime();
    }

    public static long now() {
        return getCurrentTime();
    }
}

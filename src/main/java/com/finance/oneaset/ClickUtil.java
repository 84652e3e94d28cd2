package com.finance.oneaset;

import android.os.SystemClock;

/**
 * Drops repeated taps: each check returns true (the click may go on) only when at least
 * {@link #MIN_CLICK_INTERVAL} ms have passed since the last allowed click.
 */
public class ClickUtil {

    public static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    public static synchronized boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isClickAllowed() {
        return isValidClick();
    }

    public static boolean canClick() {
        return isValidClick();
    }

    public static boolean isAllowClick() {
        return isValidClick();
    }

    public static boolean isNotFastClick() {
        return isValidClick();
    }

    public static boolean isFastClick() {
        return isValidClick();
    }
}

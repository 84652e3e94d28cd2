/*
 * Stand-in for LocationManager's LocationConfiguration (not served here): how a location is asked for. Only the
 * "silent" kind exists here (no dialogs, no permission prompts); it says whether to keep tracking after the first
 * fix and how long to wait for one.
 */
package com.yayandroid.locationmanager.configuration;

public class LocationConfiguration {
    private final boolean keepTracking;
    private final long timeoutMillis;

    LocationConfiguration(boolean keepTracking, long timeoutMillis) {
        this.keepTracking = keepTracking;
        this.timeoutMillis = timeoutMillis;
    }

    public boolean keepTracking() {
        return keepTracking;
    }

    /** How long to wait for a fix before failing with FailType.TIMEOUT. */
    public long timeoutMillis() {
        return timeoutMillis;
    }
}

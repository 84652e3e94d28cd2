/*
 * Stand-in for LocationManager's Configurations (not served here): ready-made LocationConfigurations.
 */
package com.yayandroid.locationmanager.configuration;

public final class Configurations {
    private Configurations() {
    }

    /** Asks nothing of the user; uses the GPS or network provider if the app already may read the location. */
    public static LocationConfiguration silentConfiguration(boolean keepTracking) {
        return new LocationConfiguration(keepTracking, 20_000L);
    }
}

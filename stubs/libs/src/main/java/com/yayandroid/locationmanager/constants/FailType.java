/*
 * Stand-in for LocationManager's FailType (not served here): why no location could be had.
 */
package com.yayandroid.locationmanager.constants;

public final class FailType {
    /** No fix arrived in time. */
    public static final int TIMEOUT = 1;
    /** The app may not read the location. */
    public static final int PERMISSION_DENIED = 2;
    /** Neither the GPS nor the network location provider is switched on. */
    public static final int NETWORK_NOT_AVAILABLE = 3;

    private FailType() {
    }
}

/*
 * Stand-in for LocationManager's ProcessType (not served here): what the location request is doing now.
 */
package com.yayandroid.locationmanager.constants;

public final class ProcessType {
    public static final int GETTING_LOCATION_FROM_GPS_PROVIDER = 2;
    public static final int GETTING_LOCATION_FROM_NETWORK_PROVIDER = 3;

    private ProcessType() {
    }
}

/*
 * Stand-in for LocationManager's LocationListener (not served here): the callbacks of one location request.
 */
package com.yayandroid.locationmanager.listener;

import android.location.Location;
import android.os.Bundle;

public interface LocationListener {
    /** A ProcessType constant: the request moved on to another step. */
    void onProcessTypeChanged(int processType);

    void onLocationChanged(Location location);

    /** A FailType constant: the request ended without a location. */
    void onLocationFailed(int type);

    void onPermissionGranted(boolean alreadyHadPermission);

    void onStatusChanged(String provider, int status, Bundle extras);

    void onProviderEnabled(String provider);

    void onProviderDisabled(String provider);
}

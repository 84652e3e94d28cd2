/*
 * Stand-in for LocationManager's LocationBaseService (not served here; the served 1.0.4 has no such class and
 * needs the old support library). A Service whose getLocation() asks the framework LocationManager for a fix
 * from the GPS provider (else the network provider) and reports to the LocationListener methods the subclass
 * overrides: onProcessTypeChanged, then onLocationChanged or onLocationFailed. Without location permission or an
 * enabled provider it fails at once; without a fix within the configuration's timeout it fails with TIMEOUT.
 * Unless the configuration keeps tracking, the request ends after the first fix.
 */
package com.yayandroid.locationmanager.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.constants.FailType;
import com.yayandroid.locationmanager.constants.ProcessType;
import com.yayandroid.locationmanager.listener.LocationListener;

public abstract class LocationBaseService extends Service implements LocationListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    private boolean requesting;

    private final Runnable timeout = () -> {
        stopUpdates();
        onLocationFailed(FailType.TIMEOUT);
    };

    private final android.location.LocationListener frameworkListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            handler.removeCallbacks(timeout);
            if (!getLocationConfiguration().keepTracking()) {
                stopUpdates();
            }
            LocationBaseService.this.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LocationBaseService.this.onStatusChanged(provider, status, extras);
        }

        @Override
        public void onProviderEnabled(String provider) {
            LocationBaseService.this.onProviderEnabled(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            LocationBaseService.this.onProviderDisabled(provider);
        }
    };

    /** How the location is to be asked for. */
    public abstract LocationConfiguration getLocationConfiguration();

    /** Starts asking for the location; the answer comes to the LocationListener methods. */
    @SuppressLint("MissingPermission")
    protected void getLocation() {
        if (requesting) {
            return;
        }
        boolean fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            onLocationFailed(FailType.PERMISSION_DENIED);
            return;
        }
        onPermissionGranted(true);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String provider;
        if (fine && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
            onProcessTypeChanged(ProcessType.GETTING_LOCATION_FROM_GPS_PROVIDER);
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
            onProcessTypeChanged(ProcessType.GETTING_LOCATION_FROM_NETWORK_PROVIDER);
        } else {
            onLocationFailed(FailType.NETWORK_NOT_AVAILABLE);
            return;
        }
        requesting = true;
        locationManager.requestLocationUpdates(provider, 0L, 0f, frameworkListener, Looper.getMainLooper());
        handler.postDelayed(timeout, getLocationConfiguration().timeoutMillis());
    }

    private void stopUpdates() {
        handler.removeCallbacks(timeout);
        if (requesting && locationManager != null) {
            locationManager.removeUpdates(frameworkListener);
        }
        requesting = false;
    }

    @Override
    public void onDestroy() {
        stopUpdates();
        super.onDestroy();
    }

    @Override
    public void onPermissionGranted(boolean alreadyHadPermission) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}

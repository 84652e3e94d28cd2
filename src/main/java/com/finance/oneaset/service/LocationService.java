/*
 * Gets a single device location in a started service, saves it to shared preferences as float
 * longitude and latitude, then stops. onStartCommand requests the location at most once per
 * instance, and both the success and failure callbacks call stopSelf.
 */
package com.finance.oneaset.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.finance.oneaset.SpHelper;
import com.yayandroid.locationmanager.base.LocationBaseService;

import com.yayandroid.locationmanager.configuration.Configurations;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;

public class LocationService extends LocationBaseService {
    private boolean started = false;

    public LocationService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null; // no binding
    }

    @Override
    public LocationConfiguration getLocationConfiguration() {
        return Configurations.silentConfiguration(false);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Kept where the home page reads it for its events.
        SpHelper.putObjectByKey(this, "longitude", (float) location.getLongitude());
        // The casts narrow each double coordinate to a float, which keeps about seven significant
        // digits.
        SpHelper.putObjectByKey(this, "latitude", (float) location.getLatitude());
        // Stops after the first fix, so one start yields at most one stored location.
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // getLocation() runs only once per service instance, even if onStartCommand is delivered again while
        // the service is still alive.
        if (!started) {
            started = true;

            getLocation();
        }

        // The system does not recreate the service after killing it, so an interrupted request is
        // not retried.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onLocationFailed(int value) {
        // Stops on failure without writing, leaving any earlier saved coordinates in place.
        stopSelf();
    }

    @Override
    public void onProcessTypeChanged(int value) {

    }
}

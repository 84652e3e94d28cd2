/*
 * Checks under Robolectric that the main screen starts LocationService, and what that service
 * leaves behind. A shared helper searches the activity's queue of started services for the
 * LocationService intent. It then builds and starts the service from that same intent, so the
 * service runs as the main screen asked. One test grants fine location, enables GPS and simulates
 * one fix; it expects the coordinates in preferences and a self-stop. The other grants nothing and
 * expects a self-stop with no stored longitude.
 */
package com.finance.oneaset.service;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.finance.oneaset.SpHelper;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J64: the main screen starts the one-shot location (LocationService); its fix is kept where the
 * home page reads it, and the service stops itself after one fix or when it may not ask.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    /**
     * Takes started intents off the queue one at a time and skips any without a component or aimed
     * at another class. For example, with a queue of [OtherService, LocationService], the first
     * pass skips and the second returns. The assertion fails the test once the queue runs out
     * (null) before a match. create() then startCommand(0, 1) runs onCreate before onStartCommand,
     * with flags 0 and start id 1.
     */
    private static ServiceController<LocationService> startedByTheMainScreen(MainActivity main) {
        Intent started;
        do {
            started = shadowOf(main).getNextStartedService();
            assertNotNull("the main screen starts no LocationService", started);
        } while (started.getComponent() == null || !LocationService.class.getName().equals(started.getComponent().getClassName()));
        return Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void oneFixIsKeptForTheHomePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // So far setup() has only queued the start intent, and the service object is created later
        // by the helper, so the service sees this grant and the enabled GPS provider.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = main.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ServiceController<LocationService> service = startedByTheMainScreen(main);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2f);
        fix.setLongitude(106.8f);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager hands this fix to the service's listeners; idle() then runs
        // queued work, so the store and the self-stop have both happened before the assertions.
        shadowOf(locations).simulateLocation(fix);
        TestBackend.idle();

        // The default of 0f makes a missing key read as zero; the tolerance covers the float
        // values passing through Location's double setters.
        assertEquals(106.8f, SpHelper.getFloatByKey(main, "longitude", 0f), 0.0001f);
        assertEquals(-6.2f, SpHelper.getFloatByKey(main, "latitude", 0f), 0.0001f);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void withoutPermissionNothingIsKeptAndTheServiceStops() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServiceController<LocationService> service = startedByTheMainScreen(main);
        // No permission was granted in this test, so the service starts without one.
        TestBackend.idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // A delta of zero holds because the 0f default comes back exactly when no longitude was
        // written.
        assertEquals(0f, SpHelper.getFloatByKey(main, "longitude", 0f), 0f);
    }
}

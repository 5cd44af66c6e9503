/*
 * Checks under Robolectric that the weather screen loads a forecast page for the device's last
 * known GPS position. Before the screen is built, the test registers the weather module with a
 * RecordingLoader ad loader and grants coarse location.
 */
package com.bridetor.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.bridetor.RecordingLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @Test public void forecastForLastKnownLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Registration comes before buildActivity, so the module is in place when the activity
        // starts.
        new WeatherModule.Builder(app).setAdLoader(new RecordingLoader()).register();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(-33.8688);
        location.setLongitude(151.2093);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Robolectric answers getLastKnownLocation for the GPS provider with this fix.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // The coordinates are written with six decimals: -33.8688 becomes -33.868800 and 151.2093
        // becomes 151.209300.
        assertEquals("https://wttr.in/-33.868800,151.209300", shadowOf(weather.web).getLastLoadedUrl());
    }
}

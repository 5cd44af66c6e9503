/*
 * Tests the URL that MapsActivity loads into its web view. With fine-location permission and a
 * last known location, it opens a map centred on those coordinates and loads both ad containers
 * once. With the gas-station extra and no location, it loads a plain gas-station search.
 */
package com.bridetor.maps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.bridetor.RecordingLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final RecordingLoader ads = new RecordingLoader();

    /**
     * JUnit builds a new test instance for each test, so every test registers with a fresh
     * counting loader.
     */
    @Before public void register() {
        new MapsModule.Builder(app).setAdLoader(ads).register();
    }

    /**
     * Builds and sets up the activity with the given intent, then returns the last URL its web
     * view loaded.
     */
    private String loadedUrl(Intent intent) {
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        return shadowOf(maps.web).getLastLoadedUrl();
    }

    @Test public void mapShowsLastKnownLocation() {
        // Without this grant the activity cannot read the last known location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(52.52);
        location.setLongitude(13.405);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);

        // Coordinates are written with six decimals and zoom 15, so 52.52 becomes 52.520000.
        assertEquals("https://www.google.com/maps/@52.520000,13.405000,15z",
            loadedUrl(new Intent(app, MapsActivity.class)));
        assertEquals(1, ads.top);
        assertEquals(1, ads.bottom);
    }

    @Test public void gasStationsWithoutLocationSearchesEverywhere() {
        // No permission or location is set here, so the search URL has no coordinates.
        Intent intent = new Intent(app, MapsActivity.class).putExtra(MapsActivity.EXTRA_GAS_STATION, true);
        assertEquals("https://www.google.com/maps/search/gas+station", loadedUrl(intent));
    }
}

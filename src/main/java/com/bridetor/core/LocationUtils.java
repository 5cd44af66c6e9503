package com.bridetor.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Last known device location, shared by the maps and weather screens.
 */
public final class LocationUtils {

    /**
     * Tried in this order. The first fix that is not null is returned, even if a later provider
     * has a newer one.
     */
    private static final String[] PROVIDERS = {
        LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER
    };

    private LocationUtils() {
    }

    /**
     * The last known location from GPS, then network, then passive provider; null when there is
     * none or no location permission was granted.
     */
    public static Location lastKnown(Context ctx) {
        // Either fine or coarse permission is enough. With neither, no provider is asked.
        if (!granted(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
            && !granted(ctx, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        LocationManager manager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : PROVIDERS) {
            try {
                // Returns null for a provider with no stored fix; the loop then moves to the next
                // one.
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException e) {
                // Permission withdrawn meanwhile: try the next provider.
            }
        }
        return null;
    }

    /**
     * "LAT,LNG" with six decimals and a dot as decimal separator.
     */
    public static String format(Location location) {
        // Locale.US keeps the dot where some locales would use a comma: 12.5 and -3.25 give
        // "12.500000,-3.250000".
        return String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
    }

    private static boolean granted(Context ctx, String permission) {
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

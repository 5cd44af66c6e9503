package com.bridetor.maps;

import android.location.Location;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.core.LocationUtils;
import com.bridetor.core.ModuleScreen;

/**
 * Maps screen: Google Maps of the current location in a WebView, or in gas-station mode a
 * search for gas stations around it.
 */
public class MapsActivity extends AppCompatActivity {

    /** Boolean extra: search for gas stations instead of showing the plain map. */
    public static final String EXTRA_GAS_STATION = "com.bridetor.maps.GAS_STATION";

    // Package-private so that tests can read it.
    WebView web;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean gasStation = getIntent().getBooleanExtra(EXTRA_GAS_STATION, false);
        web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page links inside this WebView instead of opening a browser.
        web.setWebViewClient(new WebViewClient());
        // MapsModule.loader stays null until MapsModule.Builder.register() has run, and show()
        // calls it directly.
        ModuleScreen.show(this, gasStation ? "Gas stations" : "Maps", web, MapsModule.loader);
        // lastKnown may return null; url() then loads the map without a position.
        web.loadUrl(url(gasStation, LocationUtils.lastKnown(this)));
    }

    @Override protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy().
        web.destroy();
        super.onDestroy();
    }

    private static String url(boolean gasStation, Location location) {
        String base = gasStation
            ? "https://www.google.com/maps/search/gas+station"
            : "https://www.google.com/maps";
        // This appends "/@", the formatted location and ",15z" (zoom 15) to the base URL.
        return location == null ? base : base + "/@" + LocationUtils.format(location) + ",15z";
    }
}

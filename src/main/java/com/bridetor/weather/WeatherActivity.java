/*
 * Shows a weather page for the device's last known location in a WebView inside the shared module
 * frame. When no location is known, it loads the service's root page instead.
 */
package com.bridetor.weather;

import android.location.Location;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.core.LocationUtils;
import com.bridetor.core.ModuleScreen;

/**
 * Weather screen: the wttr.in forecast for the current location in a WebView.
 */
public class WeatherActivity extends AppCompatActivity {

    // Package-private so that tests can read it.
    WebView web;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        // The WebView must exist before this call, which places it in the frame and fills the ad
        // containers with whatever loader the module stored.
        ModuleScreen.show(this, "Weather", web, WeatherModule.loader);
        Location location = LocationUtils.lastKnown(this);
        web.loadUrl(location == null ? "https://wttr.in/" : "https://wttr.in/" + LocationUtils.format(location));
    }

    @Override protected void onDestroy() {
        // Destroying the WebView releases its resources before the activity goes away.
        web.destroy();
        super.onDestroy();
    }
}

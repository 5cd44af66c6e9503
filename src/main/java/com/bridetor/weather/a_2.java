package com.bridetor.weather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bridetor.core.g;

/**
 * The weather module: registered once with the app's ad loader, then started from the app.
 */
public final class a_2 {

    /** Fills the top and bottom ad containers of the screen; set by {@link a_3#a()}. */
    static g loader;

    private a_2() {
    }

    /** Starts the weather screen. */
    public static void a(Activity from) {
        from.startActivity(new Intent(from, WeatherActivity.class));
    }

    /**
     * Builder that registers the module with its ad loader.
     */
    public static class a_3 {

        private g adLoader;

        public a_3(Context ctx) {
            // Nothing to keep from the context: the screen only needs the ad loader.
        }

        /** The ad loader for the screen's top and bottom containers. */
        public a_3 a(g loader) {
            adLoader = loader;
            return this;
        }

        /** Registers the module. */
        public void a() {
            a_2.loader = adLoader;
        }
    }
}

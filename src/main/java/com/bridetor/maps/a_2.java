package com.bridetor.maps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bridetor.core.g;

/**
 * The maps module: registered once with the app's ad loader, then started from the app.
 */
public final class a_2 {

    /** Fills the top and bottom ad containers of the screen; set by {@link a_3#a()}. */
    static g loader;

    private a_2() {
    }

    /** Starts the maps screen. */
    public static void a(Activity from) {
        from.startActivity(new Intent(from, MapsActivity.class));
    }

    /** Starts the maps screen searching for gas stations. */
    public static void b(Activity from) {
        from.startActivity(new Intent(from, MapsActivity.class).putExtra(MapsActivity.EXTRA_GAS_STATION, true));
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

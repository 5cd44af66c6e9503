package com.bridetor.weather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bridetor.core.AdLoader;

/**
 * The weather module: registered once with the app's ad loader, then started from the app.
 */
public final class WeatherModule {

    /** Fills the top and bottom ad containers of the screen; set by {@link Builder#register()}. */
    static AdLoader loader;

    private WeatherModule() {
    }

    /** Starts the weather screen. */
    public static void start(Activity from) {
        from.startActivity(new Intent(from, WeatherActivity.class));
    }

    /**
     * Builder that registers the module with its ad loader.
     */
    public static class Builder {

        private AdLoader adLoader;

        public Builder(Context ctx) {
            // Nothing to keep from the context: the screen only needs the ad loader.
        }

        /** The ad loader for the screen's top and bottom containers. */
        public Builder setAdLoader(AdLoader loader) {
            adLoader = loader;
            return this;
        }

        /** Registers the module. */
        public void register() {
            // This sets one static loader for every later weather screen. A second register
            // replaces it, and without setAdLoader it becomes null, which the screen cannot show.
            WeatherModule.loader = adLoader;
        }
    }
}

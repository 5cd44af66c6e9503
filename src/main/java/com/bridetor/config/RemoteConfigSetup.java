package com.bridetor.config;

import java.util.Map;

/**
 * Remote config setup.
 */
public class RemoteConfigSetup {

    public static class Builder {

        private final Map<String, Object> defaults;

        public Builder(Map<String, Object> defaults) {
            this.defaults = defaults;
        }

        /** Installs the defaults in {@link RemoteConfig}. */
        public void install() {
            // The entries are copied at this call, so later changes to the map are not seen.
            RemoteConfig.getInstance().install(defaults);
        }
    }
}

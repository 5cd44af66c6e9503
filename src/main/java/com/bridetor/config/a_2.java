package com.bridetor.config;

import java.util.Map;

/**
 * Remote config setup.
 */
public class a_2 {

    public static class a_3 {

        private final Map<String, Object> defaults;

        public a_3(Map<String, Object> defaults) {
            this.defaults = defaults;
        }

        /** Installs the defaults in {@link RemoteConfig}. */
        public void a() {
            RemoteConfig.getInstance().install(defaults);
        }
    }
}

package com.bridetor.config;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote config values. There is no config server here, so the values are the defaults installed
 * through {@link RemoteConfigSetup.Builder}. Besides the app's keys, "ads_enable" (default true)
 * switches all ads and "test_mode" (default false) turns on test ads.
 */
public class RemoteConfig {

    /**
     * Created on first use by getInstance, then shared.
     */
    private static RemoteConfig instance;

    private final Map<String, Object> values = new HashMap<>();

    /** Makes sure the config exists; with no server to fetch from, the installed values stand. */
    public static void init(Activity activity) {
        getInstance();
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** Puts the given values over the current ones. */
    synchronized void install(Map<String, Object> defaults) {
        // Keys that are already set are overwritten, and other keys stay. A later install wins.
        values.putAll(defaults);
    }

    /** True only for a Boolean true under the key. */
    public synchronized boolean isFlagEnabled(String key) {
        // The string "true" does not count; the value must be a Boolean.
        return Boolean.TRUE.equals(values.get(key));
    }

    /** The value as text, or "" when the key has none. */
    public synchronized String getValue(String key) {
        Object value = values.get(key);
        // Numbers and booleans come back as text, e.g. 5 as "5".
        return value == null ? "" : String.valueOf(value);
    }

    /** The value as a number, or 0 when the key holds none. */
    public synchronized long getLong(String key) {
        Object value = values.get(key);
        // A string such as "5" is not a Number, so it gives 0.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public static boolean isAdsEnabled() {
        RemoteConfig config = getInstance();
        // Locks the instance, the same lock its synchronized methods use.
        synchronized (config) {
            // Ads are on unless the key holds Boolean false. A key with no value, or any other
            // value, leaves them on.
            return !Boolean.FALSE.equals(config.values.get("ads_enable"));
        }
    }

    public static boolean isTestMode() {
        return getInstance().isFlagEnabled("test_mode");
    }
}

package com.galmetix.sdk.library.core.model;

/**
 * A tracker with the key that event tasks select it by.
 */
public class TrackerHandle {
    /**
     * Matched against an event task's key set. The registry does not keep keys unique, so several
     * handles can share one.
     */
    private final String key;
    private final Tracker tracker;

    public TrackerHandle(String key, Tracker tracker) {
        this.key = key;
        this.tracker = tracker;
    }

    public String getKey() {
        return key;
    }

    public Tracker getTracker() {
        return tracker;
    }
}

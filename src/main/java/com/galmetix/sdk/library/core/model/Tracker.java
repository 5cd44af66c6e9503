package com.galmetix.sdk.library.core.model;

/**
 * Receives event payloads: save stores one, report sends one on.
 */
public interface Tracker {
    /**
     * Both methods take the payload as text together with the time of the event it describes.
     */
    void save(String payload, long timestamp);

    void report(String payload, long timestamp);
}

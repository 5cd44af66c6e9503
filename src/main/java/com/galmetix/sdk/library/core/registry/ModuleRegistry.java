package com.galmetix.sdk.library.core.registry;

import com.galmetix.sdk.library.core.model.TrackerHandle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide list of registered trackers; there is no instance until the first registration.
 */
public class ModuleRegistry {
    /**
     * Null until the first register call, so getInstance returns null before any tracker is
     * registered.
     */
    private static ModuleRegistry instance;

    /**
     * Copy-on-write, so the list can be iterated while another thread registers a handle.
     */
    private final List<TrackerHandle> handles = new CopyOnWriteArrayList<>();

    private ModuleRegistry() {
    }

    public static synchronized ModuleRegistry getInstance() {
        return instance;
    }

    public static synchronized void register(TrackerHandle handle) {
        if (instance == null) {
            instance = new ModuleRegistry();
        }
        instance.handles.add(handle);
    }

    /**
     * The registered trackers, in registration order.
     */
    public List<TrackerHandle> getHandles() {
        // Returns the live list, so handles registered later also appear in it.
        return handles;
    }
}

package com.obrenor.allinoneradarapps.event;

/**
 * Reload the category list with the apps of the given type.
 */
public class RefreshAppList {
    /**
     * The app type the reloaded list is filtered by.
     */
    private String type;

    public RefreshAppList(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

/*
 * Pairs a list item with a package name for the subscriber that shows an ad. Fragment_1 posts it
 * after saving a click count and passes the item's own package name as the second value.
 */
package com.obrenor.allinoneradarapps.event;

import com.obrenor.allinoneradarapps.model.ListAppsItem;

/**
 * show a Ad.
 */
public class ShowAdsEvent {
    private ListAppsItem listAppsItem;
    private String pacageName="";

    public ShowAdsEvent(ListAppsItem listAppsItem, String pacageName) {
        this.listAppsItem = listAppsItem;
        this.pacageName = pacageName;
    }

    public ListAppsItem getListAppsItem() {
        return listAppsItem;
    }

    public void setListAppsItem(ListAppsItem listAppsItem) {
        this.listAppsItem = listAppsItem;
    }

    public String getPacageName() {
        return pacageName;
    }

    public void setPacageName(String pacageName) {
        this.pacageName = pacageName;
    }
}

/*
 * Carries a clicked list item and its position; Fragment_1's subscriber uses the position as an
 * index into its own list to raise that item's open count.
 */
package com.obrenor.allinoneradarapps.event;

import com.obrenor.allinoneradarapps.model.ListAppsItem;

/**
 * For every item click,count the numbers;
 */
public class ItemCountEvent {
    private ListAppsItem listAppsItem;
    /**
     * The only constructor always overwrites this 0 default with its argument.
     */
    private Integer pozition=0;

    public ItemCountEvent(ListAppsItem listAppsItem, Integer pozition) {
        this.listAppsItem = listAppsItem;
        this.pozition = pozition;
    }

    public ListAppsItem getListAppsItem() {
        return listAppsItem;
    }

    public void setListAppsItem(ListAppsItem listAppsItem) {
        this.listAppsItem = listAppsItem;
    }

    public Integer getPozition() {
        return pozition;
    }

    public void setPozition(Integer pozition) {
        this.pozition = pozition;
    }
}

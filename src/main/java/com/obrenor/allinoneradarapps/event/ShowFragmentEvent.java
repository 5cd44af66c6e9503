package com.obrenor.allinoneradarapps.event;

/**
 * Show the main screen's page at position, with the given title.
 */
public class ShowFragmentEvent {
    /**
     * Pager position: 0 is the category list, 1 usage, 2 home.
     */
    private int position;
    private String title;

    public ShowFragmentEvent(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Holds one list entry as plain data. Every field is fixed by the constructor except used, which
 * setUsed can change later.
 */
package com.obrenor.allinoneradarapps.model;

/**
 * One listed app or web page. For a web entry the package-name field holds its URL.
 */
public class AppList {
    /**
     * Boxed, so it may hold null, and unboxing a null Boolean in a condition throws
     * NullPointerException.
     */
    private Boolean web;
    private String pacageName;
    private String title;
    private String longTitle;
    private String type;
    /**
     * The only mutable field. It is also boxed and can be null.
     */
    private Boolean used;
    private String iconLink;

    public AppList(Boolean web, String pacageName, String title, String longTitle, String type, Boolean used, String iconLink) {
        this.web = web;
        this.pacageName = pacageName;
        this.title = title;
        this.longTitle = longTitle;
        this.type = type;
        this.used = used;
        this.iconLink = iconLink;
    }

    public Boolean getWeb() {
        return web;
    }

    public String getPacageName() {
        return pacageName;
    }

    public String getTitle() {
        return title;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public String getType() {
        return type;
    }

    public Boolean getUsed() {
        return used;
    }

    public void setUsed(Boolean used) {
        this.used = used;
    }

    public String getIconLink() {
        return iconLink;
    }
}

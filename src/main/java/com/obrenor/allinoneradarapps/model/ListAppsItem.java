/*
 * Plain mutable record for one app entry in a list. It holds an id, a title and a longer title, a
 * package name, both a loaded icon and an icon link, flags for used and web, a count and a
 * last-used text.
 */
package com.obrenor.allinoneradarapps.model;

import android.graphics.drawable.Drawable;

public class ListAppsItem {
    private Integer id;
    private String AppTitle;
    private String AppIconLink;
    private String AppPacageName;
    private String AppLongTitle;
    private Boolean AppUsed = false;
    private Boolean IsWeb = false;
    private Drawable AppIcon;
    private Integer AppCount;
    private String AppLastUsed;
    /**
     * The argument order differs from the field order: isWeb comes before appUsed, and the long
     * title follows the title. Swapping the two Boolean arguments still compiles. The false
     * defaults on AppUsed and IsWeb are overwritten here, so passing null leaves them null.
     */
    public ListAppsItem(Integer id, Boolean isWeb, Boolean appUsed, String appPacageName, String appTitle,String AppLongTitle, Drawable appIcon, String appIconLink, Integer appCount, String appLastUsed) {
        this.id = id;
        this.AppUsed = appUsed;
        this.IsWeb = isWeb;
        this.AppLongTitle = AppLongTitle;
        this.AppPacageName = appPacageName;
        this.AppTitle = appTitle;
        this.AppIcon = appIcon;
        this.AppIconLink = appIconLink;
        this.AppCount = appCount;
        this.AppLastUsed = appLastUsed;
    }

    public String getAppLongTitle() {
        return AppLongTitle;
    }

    public void setAppLongTitle(String appLongTitle) {
        AppLongTitle = appLongTitle;
    }

    /**
     * All values are boxed, so any getter can return null, and unboxing that result in a condition
     * would throw.
     */
    public Boolean getAppUsed() {
        return AppUsed;
    }

    public void setAppUsed(Boolean appUsed) {
        AppUsed = appUsed;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppPacageName() {
        return AppPacageName;
    }

    public void setAppPacageName(String appPacageName) {
        AppPacageName = appPacageName;
    }

    public String getAppTitle() {
        return AppTitle;
    }

    public void setAppTitle(String appTitle) {
        AppTitle = appTitle;
    }

    public Drawable getAppIcon() {
        return AppIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        AppIcon = appIcon;
    }

    public String getAppIconLink() {
        return AppIconLink;
    }

    public void setAppIconLink(String appIconLink) {
        AppIconLink = appIconLink;
    }

    public Integer getAppCount() {
        return AppCount;
    }

    public void setAppCount(Integer appCount) {
        AppCount = appCount;
    }

    public String getAppLastUsed() {
        return AppLastUsed;
    }

    public void setAppLastUsed(String appLastUsed) {
        AppLastUsed = appLastUsed;
    }

    public Boolean getWeb() {
        return IsWeb;
    }

    public void setWeb(Boolean web) {
        IsWeb = web;
    }
}

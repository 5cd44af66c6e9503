/*
 * Sends Adjust analytics events, with one public method per in-app action: banner, interstitial,
 * native, native banner, popup, rate, share and static notification. Each method passes its own
 * event token to createAdjustEvent, which wraps it in a new AdjustEvent and hands it to
 * Adjust.trackEvent. The app token and the public long constants are also held here; this class
 * never reads them.
 */
package com.obrenor.allinoneradarapps.util;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class AdjustUtils {
    /**
     * Public so that Adjust setup code can read it; no method in this class uses it.
     */
    public static final String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";

    public static final long ADJUST_SECRET_ID = 0L;

    public static final long ADJUST_INFO_1 = 0L;
    public static final long ADJUST_INFO_2 = 0L;
    public static final long ADJUST_INFO_3 = 0L;
    public static final long ADJUST_INFO_4 = 0L;

    /**
     * The event tokens are private, so an event can be sent only through the matching method
     * below.
     */
    private static final String EVENT_TOKEN_BANNER = "YOUR_BANNER_EVENT_TOKEN";
    private static final String EVENT_TOKEN_INTERS = "YOUR_INTERS_EVENT_TOKEN";
    private static final String EVENT_TOKEN_NATIVE = "YOUR_NATIVE_EVENT_TOKEN";
    private static final String EVENT_TOKEN_NATIVE_BANNER = "YOUR_NATIVE_BANNER_EVENT_TOKEN";
    private static final String EVENT_TOKEN_POPUP = "YOUR_POPUP_EVENT_TOKEN";
    private static final String EVENT_TOKEN_RATE = "YOUR_RATE_EVENT_TOKEN";
    private static final String EVENT_TOKEN_SHARE = "YOUR_SHARE_EVENT_TOKEN";
    private static final String EVENT_TOKEN_STATIC_NOTIFICATION = "YOUR_STATIC_NOTIFICATION_EVENT_TOKEN";

    public static void adjustEventBanner() {
        createAdjustEvent(EVENT_TOKEN_BANNER);
    }

    public static void adjustEventInters() {
        createAdjustEvent(EVENT_TOKEN_INTERS);
    }

    public static void adjustEventNative() {
        createAdjustEvent(EVENT_TOKEN_NATIVE);
    }

    public static void adjustEventNativeBanner() {
        createAdjustEvent(EVENT_TOKEN_NATIVE_BANNER);
    }

    public static void adjustEventPopup() {
        createAdjustEvent(EVENT_TOKEN_POPUP);
    }

    public static void adjustEventRate() {
        createAdjustEvent(EVENT_TOKEN_RATE);
    }

    public static void adjustEventShare() {
        createAdjustEvent(EVENT_TOKEN_SHARE);
    }

    public static void adjustEventStaticNotification() {
        createAdjustEvent(EVENT_TOKEN_STATIC_NOTIFICATION);
    }

    /**
     * A new AdjustEvent is built on each call, with no callback parameters or revenue attached.
     */
    private static void createAdjustEvent(String eventToken) {
        Adjust.trackEvent(new AdjustEvent(eventToken));
    }
}

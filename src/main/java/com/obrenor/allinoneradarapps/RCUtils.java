/*
 * Defines the string keys of a key-value configuration and builds a map from each key to its
 * default value. Callers name a setting with these constants and get the fallback map from
 * getDefaults. Every key constant declared here has an entry in that map, and the map also holds
 * further keys that appear only as literals inside it. The map is built on the first getDefaults
 * call and kept in a static field, so all later calls share one instance.
 */
package com.obrenor.allinoneradarapps;

import java.util.HashMap;

public class RCUtils {
    /**
     * Keys ending in ENABLE or ENABLED map to Boolean defaults, and their paired ID keys map to
     * String defaults, so code reading one of these values has to expect that type.
     */
    public static final String ADMOB_3SEC_ENABLE = "admob_3Sec_Enable";
    public static final String ADMOB_3SEC_ID = "admob_3Sec_ID";
    public static final String ADMOB_BANNER_ENABLE = "admobBannerEnable";
    public static final String ADMOB_BANNER_ID = "admobBannerID";
    public static final String ADMOB_MENU_CLICK_ENABLE = "admobMenuClickEnable";
    public static final String ADMOB_MENU_CLICK_ID = "admobMenuClickID";
    public static final String ADMOB_NATIVE_BANNER_ENABLE = "admobNativeBannerEnable";
    public static final String ADMOB_NATIVE_BANNER_ID = "admobNativeBannerID";
    public static final String ADMOB_SPLASH_ENABLE_1 = "admobSplash_1_Enable";
    public static final String ADMOB_SPLASH_ENABLE_2 = "admobSplash_2_Enable";
    public static final String ADMOB_SPLASH_ID_1 = "admobSplash_1_ID";
    public static final String ADMOB_SPLASH_ID_2 = "admobSplash_2_ID";
    public static final String ADMOB_TUT_NATIVE_ENABLE = "admobTutNativeEnable";
    public static final String ADMOB_TUT_NATIVE_ID = "admobTutNativeID";
    /**
     * These app and zone keys use snake_case key text, unlike the camelCase admob keys above, so
     * the stored key cannot be worked out from the constant name alone.
     */
    public static final String ADMOST_APP_ID = "admost_app_id";
    public static final String BANNER_ZONE_ID = "banner_zone_id";
    public static final String INTERS_ZONE_ID = "inters_zone_id";
    public static final String MAIN_ENJOY_POPUP_ENABLED = "mainEnjoyPopupEnabled";
    public static final String MAIN_ENJOY_POPUP_ID = "mainEnjoyPopupID";
    public static final String MAIN_ENJOY_POPUP_NATIVE_ENABLED = "mainEnjoyPopupNativeEnabled";
    public static final String MAIN_ENJOY_POPUP_NATIVE_ID = "mainEnjoyPopupNativeID";
    public static final String NATIVE_BANNER_ZONE_ID = "native_banner_zone_id";
    public static final String NATIVE_ZONE_ID = "native_zone_id";
    public static final String OUR_BANNER_ENABLE = "ourBannerEnable";
    public static final String OUR_BANNER_IMAGE_URL = "ourBannerImageUrl";
    public static final String OUR_BANNER_LINK = "ourBannerLink";
    /**
     * Each TAG constant names a key whose default is a separate label; for example TAG_BANNER
     * holds the key tag_banner, which maps to the value main_banner.
     */
    public static final String TAG_3_SEC_INTERS = "tag_3_sec_inters";
    public static final String TAG_BANNER = "tag_banner";
    public static final String TAG_ENJOY_INTERS = "tag_enjoy_inters";
    public static final String TAG_ENJOY_NATIVE = "tag_enjoy_native";
    public static final String TAG_LIBS_BANNER = "tag_libs_banner";
    public static final String TAG_LIB_NATIVE_BANNER = "tag_lib_native_banner";
    public static final String TAG_MENU_CLICK = "tag_menu_click";
    public static final String TAG_NATIVE_BANNER = "tag_native_banner";
    public static final String TAG_S1_INTERS = "tag_s1_inters";
    public static final String TAG_S2_BANNER = "tag_s2_banner";
    public static final String TAG_S2_INTERS = "tag_s2_inters";
    public static final String TAG_S2_NATIVE = "tag_s2_native";
    /**
     * Cached defaults, null until the first getDefaults call fills them.
     */
    private static HashMap<String, Object> defaults;

    /**
     * Returns the shared map itself, not a copy, so any change a caller makes to it is seen by
     * every later caller.
     */
    public static HashMap<String, Object> getDefaults() {
        // The puts run only while the field is null, so the map is filled once and later calls
        // return the stored map directly.
        if (defaults == null) {
            defaults = new HashMap();
            // The splash 1, splash 2, 3-second and menu-click flags default to false, while the
            // tutorial native, banner, native banner and both enjoy popup flags default to true.
            defaults.put(ADMOB_SPLASH_ENABLE_1, Boolean.valueOf(false));
            defaults.put(ADMOB_SPLASH_ENABLE_2, Boolean.valueOf(false));
            defaults.put(ADMOB_TUT_NATIVE_ENABLE, Boolean.valueOf(true));
            defaults.put(ADMOB_3SEC_ENABLE, Boolean.valueOf(false));
            defaults.put(ADMOB_BANNER_ENABLE, Boolean.valueOf(true));
            defaults.put(ADMOB_NATIVE_BANNER_ENABLE, Boolean.valueOf(true));
            defaults.put(MAIN_ENJOY_POPUP_ENABLED, Boolean.valueOf(true));
            defaults.put(ADMOB_MENU_CLICK_ENABLE, Boolean.valueOf(false));
            defaults.put(MAIN_ENJOY_POPUP_NATIVE_ENABLED, Boolean.valueOf(true));
            defaults.put(ADMOB_SPLASH_ID_1, "YOUR_ADMOB_SPLASH_1_UNIT_ID");
            defaults.put(ADMOB_SPLASH_ID_2, "YOUR_ADMOB_SPLASH_2_UNIT_ID");
            defaults.put(ADMOB_TUT_NATIVE_ID, "YOUR_ADMOB_TUT_NATIVE_UNIT_ID");
            defaults.put(ADMOB_3SEC_ID, "YOUR_ADMOB_3SEC_UNIT_ID");
            defaults.put(ADMOB_BANNER_ID, "YOUR_ADMOB_BANNER_UNIT_ID");
            defaults.put(ADMOB_MENU_CLICK_ID, "YOUR_ADMOB_MENU_CLICK_UNIT_ID");
            defaults.put(ADMOB_NATIVE_BANNER_ID, "YOUR_ADMOB_NATIVE_BANNER_UNIT_ID");
            defaults.put(MAIN_ENJOY_POPUP_ID, "YOUR_ADMOB_ENJOY_POPUP_UNIT_ID");
            defaults.put(MAIN_ENJOY_POPUP_NATIVE_ID, "YOUR_ADMOB_ENJOY_POPUP_NATIVE_UNIT_ID");
            defaults.put(ADMOST_APP_ID, "YOUR_ADMOST_APP_ID");
            defaults.put(BANNER_ZONE_ID, "YOUR_BANNER_ZONE_ID");
            defaults.put(NATIVE_ZONE_ID, "YOUR_NATIVE_ZONE_ID");
            defaults.put(NATIVE_BANNER_ZONE_ID, "YOUR_NATIVE_BANNER_ZONE_ID");
            defaults.put(INTERS_ZONE_ID, "YOUR_INTERS_ZONE_ID");
            // Tag defaults fall into groups by prefix: main_, libs_, s2_ and s1_.
            defaults.put(TAG_3_SEC_INTERS, "main_3_sec_inters");
            defaults.put(TAG_BANNER, "main_banner");
            defaults.put(TAG_ENJOY_INTERS, "main_enjoy_inters");
            defaults.put(TAG_ENJOY_NATIVE, "main_enjoy_native");
            defaults.put(TAG_NATIVE_BANNER, "main_native_banner");
            defaults.put(TAG_MENU_CLICK, "main_menu_click");
            defaults.put(TAG_LIBS_BANNER, "libs_banner");
            defaults.put(TAG_LIB_NATIVE_BANNER, "libs_native_banner");
            defaults.put(TAG_S2_NATIVE, "s2_native");
            defaults.put(TAG_S2_BANNER, "s2_banner");
            defaults.put(TAG_S2_INTERS, "s2_inters");
            defaults.put(TAG_S1_INTERS, "s1_inters");
            // The ourBanner feature defaults to enabled, with its image URL and link set to empty
            // strings.
            defaults.put(OUR_BANNER_ENABLE, Boolean.valueOf(true));
            defaults.put(OUR_BANNER_IMAGE_URL, "");
            defaults.put(OUR_BANNER_LINK, "");
            // The notif, userad, enjoy and rate keys have no constants, so code reading them has
            // to use these exact literal strings; notif_days is the only Integer default in the
            // map, set to 1.
            defaults.put("notif_enable", Boolean.valueOf(false));
            defaults.put("notif_days", Integer.valueOf(1));
            defaults.put("notif_title", "");
            defaults.put("notif_ticker", "");
            defaults.put("notif_content", "");
            defaults.put("userad_enable", Boolean.valueOf(true));
            defaults.put("userad_message", "");
            defaults.put("userad_no", "");
            defaults.put("userad_title", "");
            defaults.put("userad_url", "");
            defaults.put("userad_yes", "");
            defaults.put("userad_logo_url", "");
            defaults.put("userad_video_url", "");
            defaults.put("userad_image_url", "");
            // enjoy_enable and rate_enable default to true, unlike notif_enable, which defaults to
            // false.
            defaults.put("enjoy_enable", Boolean.valueOf(true));
            defaults.put("enjoy_no", "");
            defaults.put("enjoy_yes", "");
            defaults.put("enjoy_title", "");
            defaults.put("enjoy_image_url", "");
            defaults.put("rate_enable", Boolean.valueOf(true));
        }
        return defaults;
    }
}

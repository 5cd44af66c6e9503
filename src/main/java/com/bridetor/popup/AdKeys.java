/*
 * Holds the eight RemoteConfig key names a popup reads, starting from built-in defaults. load
 * overrides each name with a string from the activity's manifest meta-data, and any name without
 * an entry keeps its current value. The getters then return whichever names are current, so they
 * should be read after load.
 */
package com.bridetor.popup;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Names of the remote config keys a popup reads. An activity can rename them with <meta-data>
 * "popup_enabled_key" and "popup_key_1" to "popup_key_7".
 */
public class AdKeys {
    private String enabledKey = "mainEnjoyPopupEnabled";
    private String primaryKey = "admost_app_id";
    private String secondaryKey = "native_zone_id";
    private String tertiaryKey = "tag_enjoy_native";
    private String quaternaryKey = "mainEnjoyPopupNativeID";
    private String fifthKey = "enjoy_title";
    private String sixthKey = "enjoy_yes";
    private String seventhKey = "enjoy_no";

    public AdKeys() {
    }

    /**
     * Takes each name from the activity's meta-data when present; the others keep their value.
     */
    public void load(Activity activity) {
        // When the activity cannot be found or has no meta-data, every name keeps the value it had
        // before the call.
        Bundle meta;
        try {
            ActivityInfo info = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (meta == null) {
            return;
        }
        // Bundle.getString falls back to the given default when the key is absent or its value is
        // not a string, so a plain numeric meta-data value keeps the default name.
        enabledKey = meta.getString("popup_enabled_key", enabledKey);
        primaryKey = meta.getString("popup_key_1", primaryKey);
        secondaryKey = meta.getString("popup_key_2", secondaryKey);
        tertiaryKey = meta.getString("popup_key_3", tertiaryKey);
        quaternaryKey = meta.getString("popup_key_4", quaternaryKey);
        fifthKey = meta.getString("popup_key_5", fifthKey);
        sixthKey = meta.getString("popup_key_6", sixthKey);
        seventhKey = meta.getString("popup_key_7", seventhKey);
    }

    public String getEnabledKey() {
        return enabledKey;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public String getTertiaryKey() {
        return tertiaryKey;
    }

    public String getQuaternaryKey() {
        return quaternaryKey;
    }

    public String getFifthKey() {
        return fifthKey;
    }

    public String getSixthKey() {
        return sixthKey;
    }

    public String getSeventhKey() {
        return seventhKey;
    }
}

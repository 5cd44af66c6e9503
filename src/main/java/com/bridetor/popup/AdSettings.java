/*
 * Captures one ad slot's remote config at construction time. It holds an enabled flag, which needs
 * both the slot's own flag and the global ads switch. It also holds up to seven ids, each read
 * from the config key that AdKeys names. Keys left empty resolve to null instead of being looked
 * up. isConfigured requires the first four ids, so the fifth to seventh are optional.
 */
package com.bridetor.popup;

import android.text.TextUtils;

import com.bridetor.config.RemoteConfig;

import java.io.Serializable;

class AdSettings implements Serializable {

    private boolean enabled;
    private String primaryId;
    private String secondaryId;
    private String tertiaryId;
    private String quaternaryId;
    private String fifthId;
    private String sixthId;
    private String seventhId;

    AdSettings(AdKeys keys) {
        // Unlike AdMostHelper, test mode does not force this flag on.
        enabled = RemoteConfig.getInstance().isFlagEnabled(keys.getEnabledKey()) && RemoteConfig.isAdsEnabled();
        primaryId = resolveKey(keys.getPrimaryKey());
        secondaryId = resolveKey(keys.getSecondaryKey());
        tertiaryId = resolveKey(keys.getTertiaryKey());
        quaternaryId = resolveKey(keys.getQuaternaryKey());
        fifthId = resolveKey(keys.getFifthKey());
        sixthId = resolveKey(keys.getSixthKey());
        seventhId = resolveKey(keys.getSeventhKey());
    }

    /**
     * A null or empty key returns null without querying RemoteConfig.
     */
    private String resolveKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        } else {
            return RemoteConfig.getInstance().getValue(key);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getQuaternaryId() {
        return quaternaryId;
    }

    public String getTertiaryId() {
        return tertiaryId;
    }

    public String getSixthId() {
        return sixthId;
    }

    public String getSeventhId() {
        return seventhId;
    }

    public String getFifthId() {
        return fifthId;
    }
    
    /**
     * Only the primary to quaternary ids are checked, so a slot with just those four set counts as
     * configured.
     */
    public boolean isConfigured() {
        return !TextUtils.isEmpty(primaryId)
                && !TextUtils.isEmpty(secondaryId)
                && !TextUtils.isEmpty(quaternaryId)
                && !TextUtils.isEmpty(tertiaryId);
    }

}

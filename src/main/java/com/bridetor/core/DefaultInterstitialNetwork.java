package com.bridetor.core;

import android.app.Activity;

/**
 * Interstitial network with no remote flag of its own: only the global ads switch turns it off.
 * It requests with the default AdMost keys.
 */
public class DefaultInterstitialNetwork extends InterstitialNetwork {

    public DefaultInterstitialNetwork() {
        // A null enableKey means isEnabled checks only the global ads switch.
        super(null);
    }

    @Override
    public void request(Activity activity, Result result) {
        // No tag key, so the tag is null.
        requestAdMost(activity, "admost_app_id", "inters_zone_id", null, result);
    }
}

/*
 * Interstitial network that requests an AdMost ad through InterstitialNetwork.requestAdMost, using
 * the RemoteConfig keys it holds for the app id, zone and tag; the setters return this so they can
 * be chained before the network is handed to the ad manager.
 */
package com.bridetor.admost;

import android.app.Activity;

import com.bridetor.core.InterstitialNetwork;

/**
 * AdMost interstitial network, switched by its own RemoteConfig flag.
 */
public class AdMostInterstitialNetwork extends InterstitialNetwork {

    /**
     * Null unless setTag is called, and then requestAdMost passes no tag.
     */
    private String tagKey;
    private String appIdKey = "admost_app_id";
    private String zoneKey = "inters_zone_id";

    public AdMostInterstitialNetwork(String enableKey) {
        super(enableKey);
    }

    public AdMostInterstitialNetwork setTag(String tagKey) {
        this.tagKey = tagKey;
        return this;
    }

    public AdMostInterstitialNetwork setKeys(String appIdKey, String zoneKey) {
        this.appIdKey = appIdKey;
        this.zoneKey = zoneKey;
        return this;
    }

    @Override
    public void request(Activity activity, Result result) {
        requestAdMost(activity, appIdKey, zoneKey, tagKey, result);
    }
}

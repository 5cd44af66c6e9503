package com.bridetor.admost;

import android.app.Activity;

import com.bridetor.core.c_2;

/**
 * AdMost interstitial network, switched by its own RemoteConfig flag.
 */
public class b_2 extends c_2 {

    private String tagKey;
    private String appIdKey = "admost_app_id";
    private String zoneKey = "inters_zone_id";

    public b_2(String enableKey) {
        super(enableKey);
    }

    public b_2 a(String tagKey) {
        this.tagKey = tagKey;
        return this;
    }

    public b_2 a(String appIdKey, String zoneKey) {
        this.appIdKey = appIdKey;
        this.zoneKey = zoneKey;
        return this;
    }

    @Override
    public void request(Activity activity, Result result) {
        requestAdMost(activity, appIdKey, zoneKey, tagKey, result);
    }
}

package com.bridetor.admost;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import admost.sdk.AdMost;

/**
 * Starts the AdMost SDK with an app id, once per id.
 */
public class AdMostInitializer {

    public static synchronized void init(Activity activity, String appId) {
        // RemoteConfig.getValue returns "" for a key with no value, so an unset id stops here and
        // the SDK is not started.
        if (TextUtils.isEmpty(appId)) {
            Log.w("AdMostInitializer", "no AdMost app id");
            return;
        }
        // Starts the SDK again only when the id differs from the one it reports, so repeated loads
        // with the same id do nothing.
        if (!appId.equals(AdMost.getAppId())) {
            AdMost.init(activity, appId);
        }
    }
}

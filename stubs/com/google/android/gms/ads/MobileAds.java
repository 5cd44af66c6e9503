// Stand-in for Google's Mobile Ads SDK (an ad service, not rebuilt here): initialize only
// records the app id; no ads are served through it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
        Log.i("MobileAds", "stand-in initialised for " + applicationCode + "; no ad server here");
    }
}

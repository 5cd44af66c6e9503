package com.bridetor.core;

import android.app.Activity;
import android.util.Log;

import com.bridetor.admost.AdMostErrors;
import com.bridetor.admost.AdMostInitializer;
import com.bridetor.config.RemoteConfig;

import admost.sdk.AdMostInterstitial;
import admost.sdk.listener.AdMostAdListener;

/**
 * Base of the interstitial networks that the ad manager ({@link AdManager}) tries in order.
 */
public abstract class InterstitialNetwork {

    public interface Result {
        /** Called once: true after an ad was shown and closed, false when none could be shown. */
        void done(boolean hasAd);
    }

    private final String enableKey;

    /** enableKey: the RemoteConfig flag of this network, or null for a network with none. */
    protected InterstitialNetwork(String enableKey) {
        this.enableKey = enableKey;
    }

    /** The network's own flag, when it has one, and the global ads switch. */
    public boolean isEnabled() {
        // The global switch is checked first. A null key skips the per-network flag.
        return RemoteConfig.isAdsEnabled() && (enableKey == null || RemoteConfig.getInstance().isFlagEnabled(enableKey));
    }

    /** Requests an interstitial and shows it when it loads. */
    public abstract void request(Activity activity, Result result);

    /** Requests an AdMost interstitial with the ids and tag that the given keys hold. */
    protected void requestAdMost(Activity activity, String appIdKey, String zoneKey, String tagKey, final Result result) {
        RemoteConfig config = RemoteConfig.getInstance();
        // An empty app id skips starting the SDK, but the request below still goes ahead.
        AdMostInitializer.init(activity, config.getValue(appIdKey));
        final AdMostInterstitial interstitial = new AdMostInterstitial(activity, config.getValue(zoneKey),
                tagKey == null ? null : config.getValue(tagKey));
        interstitial.setListener(new AdMostAdListener() {
            @Override
            public void onReady(String network, int ecpm) {
                // The ad is shown as soon as it is ready. The result waits until it is dismissed.
                interstitial.show();
            }

            @Override
            public void onFail(int errorCode) {
                Log.e("Interstitial", "code:" + errorCode + " " + AdMostErrors.describe(errorCode));
                // false lets AdManager move on to the next network.
                result.done(false);
            }

            @Override
            public void onDismiss(String message) {
                // true comes only from dismissal, after the ad was shown.
                result.done(true);
            }

            @Override
            public void onComplete(String network) {
            }

            @Override
            public void onClicked(String network) {
            }

            @Override
            public void onShown(String network) {
            }
        });
        // Starts loading. result is called only from onFail or onDismiss.
        interstitial.refreshAd(false);
    }
}

/*
 * Shows a full-screen AdMost interstitial after a delay, when remote config allows it.
 * showInterstitial first initializes RemoteConfig and requires both the per-placement flag and the
 * global ads switch, though test mode overrides both. When ads are off, it reports false to the
 * completion listener at once. Otherwise a delayed runnable reads the app and zone ids from
 * config, initializes the SDK, loads the interstitial and shows it as soon as it is ready. The
 * completion listener gets true when a shown ad is dismissed and false on failure, while the click
 * listener fires on clicks.
 */
package com.bridetor.admost;

import admost.sdk.AdMostInterstitial;
import admost.sdk.listener.AdMostAdListener;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.bridetor.config.RemoteConfig;

public class AdMostHelper {

    public static void showInterstitial(long delay, final Activity activity, final String enabledKey, final String appIDKey, final String interstitialKey, final String placementName, final AdMostCompletionListener completionListener, final AdMostClickListener clickListener) {
        RemoteConfig.init(activity);

        boolean flag = RemoteConfig.getInstance().isFlagEnabled(enabledKey) && RemoteConfig.isAdsEnabled();
        if (RemoteConfig.isTestMode()) {
            flag = true;
        }

        if (!flag) {
            if (completionListener != null) {
                completionListener.completed(false);
            }
            return;
        }

        // A Handler built without a Looper binds to the calling thread's Looper, so this must be
        // called on a thread that has one; delay is in milliseconds.
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final String app_id = RemoteConfig.getInstance().getValue(appIDKey);
                final String full_screen_ads = RemoteConfig.getInstance().getValue(interstitialKey);

                final String test_zone_id = "TEST_ZONE_ID_PLACEHOLDER";
                final String test_app_id = "TEST_APP_ID_PLACEHOLDER";

                String finalAppID = app_id;
                String finalInterstitialID = full_screen_ads;
                String tag = null;

                // In test mode the fixed test ids replace whatever the config holds, so a test run
                // never uses the configured zone.
                if (RemoteConfig.isTestMode()) {
                    finalAppID = test_app_id;
                    finalInterstitialID = test_zone_id;
                }

                AdMostInitializer.init(activity, finalAppID);

                final AdMostInterstitial interstitial = new AdMostInterstitial(activity, finalInterstitialID, tag);
                interstitial.setListener(new AdMostAdListener() {
                    @Override
                    public void onComplete(String s) {
                    }

                    @Override
                    public void onClicked(String s) {
                        if (clickListener != null) {
                            clickListener.clicked();
                        }
                    }

                    @Override
                    public void onReady(String s, int i) {
                        // The ad is shown only if it reports loaded; a null placementName selects
                        // the show overload without a placement.
                        if (interstitial.isLoaded()) {
                            if (placementName == null) {
                                interstitial.show();
                            } else {
                                interstitial.show(placementName);
                            }
                        }
                    }

                    @Override
                    public void onShown(String s) {
                    }

                    @Override
                    public void onFail(int code) {
                        // A failed load is logged with a readable description of the code and
                        // reported as false, with no retry.
                        Log.e("AdMostAdHelper", "code:" + code + " " + AdMostErrors.describe(code));
                        if (completionListener != null) {
                            completionListener.completed(false);
                        }
                    }

                    @Override
                    public void onDismiss(String s) {
                        if (completionListener != null) {
                            completionListener.completed(true);
                        }
                    }
                });
                // Loading starts only after the listener is attached, so every callback goes to
                // it.
                interstitial.refreshAd(false);
            }
        }, delay);

    }

    /**
     * Receives false when ads are disabled or loading fails, and true when a shown ad is
     * dismissed.
     */
    public interface AdMostCompletionListener {
        void completed(boolean result);
    }

    public interface AdMostClickListener {
        void clicked();
    }

}

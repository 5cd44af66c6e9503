/*
 * Runs an interstitial waterfall: tryNetwork walks the networks by index, skipping disabled ones,
 * and waits for each request's callback before moving on, so at most one request is open at a
 * time. The first network to show an ad ends the walk; otherwise it ends past the last network.
 * finish reports the outcome and, when a next activity is set and the current one is still alive,
 * starts it and finishes the current activity.
 */
package com.bridetor.core;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * Interstitial ad step, built by {@link AdManagerBuilder}. run() tries the enabled networks in
 * order until one shows an ad, then reports finished and, where a next activity was given, starts
 * it and finishes the current one.
 */
public class AdManager {

    public interface FinishedListener {
        void finished(int type, Class<? extends InterstitialNetwork> network, boolean isEnabled, boolean hasAd);
    }

    public interface ShownListener {
        void shown(int type, Class<? extends InterstitialNetwork> network, boolean isLast);
    }

    private final Activity activity;
    private final List<InterstitialNetwork> networks;
    private final ShownListener shownListener;
    private final FinishedListener finishedListener;
    private final Class<? extends Activity> next;

    AdManager(Activity activity, List<InterstitialNetwork> networks, ShownListener shownListener, FinishedListener finishedListener, Class<? extends Activity> next) {
        this.activity = activity;
        this.networks = networks;
        this.shownListener = shownListener;
        this.finishedListener = finishedListener;
        this.next = next;
    }

    /** Runs the ad step now. */
    public void run() {
        tryNetwork(0, false);
    }

    private void tryNetwork(final int index, final boolean anyEnabled) {
        if (index >= networks.size()) {
            // Type -1 means no ad was shown; the class reported is the last network's, or null for
            // an empty list, and isEnabled tells whether any network got to request.
            finish(-1, networks.isEmpty() ? null : networks.get(networks.size() - 1).getClass(), anyEnabled, false);
            return;
        }
        final InterstitialNetwork network = networks.get(index);
        // A finishing or destroyed activity also skips every network, so the walk ends without
        // requesting anything.
        if (!network.isEnabled() || ActivityUtils.isUnavailable(activity)) {
            tryNetwork(index + 1, anyEnabled);
            return;
        }
        network.request(activity, hasAd -> {
            if (hasAd) {
                if (shownListener != null) {
                    shownListener.shown(index, network.getClass(), index == networks.size() - 1);
                }
                finish(index, network.getClass(), true, true);
            } else {
                // Passing true records that this network was enabled and tried.
                tryNetwork(index + 1, true);
            }
        });
    }

    private void finish(int type, Class<? extends InterstitialNetwork> network, boolean isEnabled, boolean hasAd) {
        if (finishedListener != null) {
            finishedListener.finished(type, network, isEnabled, hasAd);
        }
        if (next != null && !ActivityUtils.isUnavailable(activity)) {
            activity.startActivity(new Intent(activity, next));
            activity.finish();
        }
    }
}

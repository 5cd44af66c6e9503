package com.bridetor.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the interstitial ad step {@link AdManager}.
 */
public class AdManagerBuilder {

    private final Activity activity;
    /**
     * AdManager is given this same list, so networks added after build() are also tried.
     */
    private final List<InterstitialNetwork> networks = new ArrayList<>();
    private AdManager.ShownListener shownListener;
    private AdManager.FinishedListener finishedListener;
    /**
     * With null, the ad step only reports finished and the app stays on the current activity.
     */
    private Class<? extends Activity> next;

    public AdManagerBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Adds a network; networks are tried in the order added. */
    public AdManagerBuilder addNetwork(InterstitialNetwork network) {
        networks.add(network);
        return this;
    }

    public AdManagerBuilder setShownListener(AdManager.ShownListener listener) {
        this.shownListener = listener;
        return this;
    }

    public AdManagerBuilder setFinishedListener(AdManager.FinishedListener listener) {
        this.finishedListener = listener;
        return this;
    }

    /** The activity to start, finishing the current one, once the ad step is over. */
    public AdManagerBuilder setNext(Class<? extends Activity> next) {
        this.next = next;
        return this;
    }

    public AdManager build() {
        // Listeners and next may be null; AdManager checks each one before using it.
        return new AdManager(activity, networks, shownListener, finishedListener, next);
    }
}

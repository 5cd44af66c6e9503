package com.bridetor.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the interstitial ad step {@link a_2}.
 */
public class b_2 {

    private final Activity activity;
    private final List<c_2> networks = new ArrayList<>();
    private a_2.ShownListener shownListener;
    private a_2.a_3 finishedListener;
    private Class<? extends Activity> next;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** Adds a network; networks are tried in the order added. */
    public b_2 a(c_2 network) {
        networks.add(network);
        return this;
    }

    public b_2 a(a_2.ShownListener listener) {
        this.shownListener = listener;
        return this;
    }

    public b_2 a(a_2.a_3 listener) {
        this.finishedListener = listener;
        return this;
    }

    /** The activity to start, finishing the current one, once the ad step is over. */
    public b_2 a(Class<? extends Activity> next) {
        this.next = next;
        return this;
    }

    public a_2 a() {
        return new a_2(activity, networks, shownListener, finishedListener, next);
    }
}

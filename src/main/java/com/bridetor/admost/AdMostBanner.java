/*
 * Fills an AdSlot container with an AdMost banner; the chained setters return this through self(),
 * and style() gives the loaded view a minimum height of 50 dp before AdSlot adds it.
 */
package com.bridetor.admost;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * AdMost banner.
 */
public class AdMostBanner extends AdSlot<AdMostBanner> {

    public AdMostBanner(Activity activity, LinearLayout container, String enableKey) {
        super(activity, container, enableKey);
    }

    @Override
    protected AdMostBanner self() {
        return this;
    }

    /** Centres the banner in its container. */
    public AdMostBanner centerHorizontal() {
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        return this;
    }

    @Override
    protected void style(View adView) {
        adView.setMinimumHeight(dp(50));
    }

    /**
     * Converts dp to pixels by scaling with the screen density and truncating, so 50 dp at density
     * 2.75 gives 137 px.
     */
    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }
}

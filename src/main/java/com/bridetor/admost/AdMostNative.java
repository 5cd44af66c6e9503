/*
 * Fills an AdSlot container with an AdMost native ad whose minimum height comes from the chosen
 * Type, 90 dp unless setType picks another.
 */
package com.bridetor.admost;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * AdMost native ad, as a small banner or a large block.
 */
public class AdMostNative extends AdSlot<AdMostNative> {

    public enum Type {
        NATIVE_BANNER(90), NATIVE_XL(150);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    private Type type = Type.NATIVE_BANNER;

    public AdMostNative(Activity activity, LinearLayout container, String enableKey) {
        super(activity, container, enableKey);
    }

    @Override
    protected AdMostNative self() {
        return this;
    }

    public AdMostNative setType(Type type) {
        this.type = type;
        return this;
    }

    @Override
    protected void style(View adView) {
        // Scales the type's dp height by screen density and truncates: NATIVE_XL at density 2
        // gives 300 px.
        adView.setMinimumHeight((int) (type.heightDp * activity.getResources().getDisplayMetrics().density));
    }
}

package com.bridetor.admost;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * AdMost native ad, as a small banner or a large block.
 */
public class e_2 extends AdSlot<e_2> {

    public enum a_2 {
        NATIVE_BANNER(90), NATIVE_XL(150);

        final int heightDp;

        a_2(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    private a_2 type = a_2.NATIVE_BANNER;

    public e_2(Activity activity, LinearLayout container, String enableKey) {
        super(activity, container, enableKey);
    }

    @Override
    protected e_2 self() {
        return this;
    }

    public e_2 a(a_2 type) {
        this.type = type;
        return this;
    }

    @Override
    protected void style(View adView) {
        adView.setMinimumHeight((int) (type.heightDp * activity.getResources().getDisplayMetrics().density));
    }
}

package com.bridetor.core;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Fills the top and bottom ad containers of the SDK's module screens.
 */
public interface AdLoader {
    /**
     * layout is the container that receives the ad view.
     */
    void loadTop(Activity activity, LinearLayout layout);

    void loadBottom(Activity activity, LinearLayout layout);
}

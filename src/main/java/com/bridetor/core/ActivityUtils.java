package com.bridetor.core;

import android.app.Activity;

public class ActivityUtils {

    /** True when there is no activity, or it is finishing or destroyed. */
    public static boolean isUnavailable(Activity activity) {
        // The null check comes first, so a null activity is never asked about finishing or being
        // destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

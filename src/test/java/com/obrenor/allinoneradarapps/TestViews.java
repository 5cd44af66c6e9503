package com.obrenor.allinoneradarapps;

import android.view.View;
import android.view.ViewGroup;

/** Finds views that have no id, such as those the SDK builds in code. */
public class TestViews {

    /**
     * Searches depth-first, checking the root itself first, and returns the first view of the
     * type. Returns null if there is none.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.bridetor;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.core.AdLoader;

/** Test ad loader that counts the containers it was asked to fill. */
public class RecordingLoader implements AdLoader {
    /**
     * Public counters, so tests can assert how many top and bottom ads a screen asked for. Nothing
     * resets them.
     */
    public int top;
    public int bottom;

    @Override public void loadTop(Activity activity, LinearLayout layout) {
        top++;
    }

    @Override public void loadBottom(Activity activity, LinearLayout layout) {
        bottom++;
    }
}

/*
 * Shows a popup ad as a dialog fragment on an AppCompatActivity. The builder holds the activity
 * weakly, loads AdKeys from it when it is available, and creates the controller. showPopup reads
 * fresh AdSettings from those keys. It reports false to the listener when the slot is disabled,
 * the activity is unavailable or required ids are missing. Otherwise it dismisses any earlier
 * popup tagged "popup_ad" and shows the new one 500 ms later, and a failure to show also reports
 * false.
 */
package com.bridetor.popup;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bridetor.core.ActivityUtils;

import java.lang.ref.WeakReference;

public class PopupAdController {

    private final AppCompatActivity activity;
    private final PopupCompletionListener listener;
    private final AdKeys keys;

    private PopupAdController(AppCompatActivity activity, AdKeys keys, PopupCompletionListener listener) {
        this.activity = activity;
        this.keys = keys;
        this.listener = listener;
    }

    public void showPopup() {
        final AdSettings settings = new AdSettings(keys);
        // Settings are rebuilt on every call, so each popup uses the config values current at that
        // moment.
        if (!settings.isEnabled() || ActivityUtils.isUnavailable(activity)) {
            if (listener != null) {
                listener.completed(false);
            }
            return;
        }
        if (!settings.isConfigured()) {
            if (listener != null) {
                listener.completed(false);
            }
            return;
        }

        final PopupDialogFragment dialog = PopupDialogFragment.create(settings, listener);

        try {
            // Any dialog still attached under the same tag is dismissed first; exceptions from the
            // fragment manager here are only printed.
            Fragment fragByTag = activity.getSupportFragmentManager().findFragmentByTag("popup_ad");
            if (fragByTag != null && fragByTag.isAdded() && fragByTag instanceof DialogFragment) {
                ((DialogFragment) fragByTag).dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // show can throw, for example IllegalStateException after the activity has
                    // saved its state; the listener then gets false.
                    dialog.show(activity.getSupportFragmentManager(), "popup_ad");
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.completed(false);
                    }
                }
            }
        }, 500);
    }


    public interface PopupCompletionListener {
        void completed(boolean result);
    }

    public static class PopupAdBuilder {

        /**
         * The builder holds the activity only weakly, but the controller it builds keeps a strong
         * reference.
         */
        private final WeakReference<AppCompatActivity> activityRef;
        private PopupCompletionListener listener;
        private AdKeys keys;

        public PopupAdBuilder(@NonNull AppCompatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public PopupAdBuilder setListener(@NonNull PopupCompletionListener listener) {
            this.listener = listener;
            return this;
        }

        public PopupAdController build() {
            AppCompatActivity activity = activityRef.get();
            // Keys are loaded from the activity only when it is available; otherwise they stay as
            // constructed.
            if (keys == null) {
                keys = new AdKeys();
            }
            if (!ActivityUtils.isUnavailable(activity)) {
                keys.load(activity);
            }
            return new PopupAdController(activity, keys, listener);
        }
    }
}

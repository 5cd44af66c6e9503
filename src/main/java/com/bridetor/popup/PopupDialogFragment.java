/*
 * Builds a popup layout in code from serialized AdSettings and reports to a completion listener
 * once it goes away. create stores the settings in the arguments and keeps the listener in a
 * field. onCreateView reads the settings back, initialises the AdMost SDK with the primary id and
 * loads a native ad whose view replaces the empty ad container when it is ready. The close button
 * and any other dismissal end in onDismiss, where the reported flag makes the listener fire at
 * most once per instance.
 */
package com.bridetor.popup;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bridetor.admost.AdMostInitializer;

/**
 * Popup with an optional title, a native ad and a close button; reports completed(true) once
 * when dismissed.
 */
public class PopupDialogFragment extends DialogFragment {
    private static final String ARG_SETTINGS = "settings";

    private PopupAdController.PopupCompletionListener listener;
    private boolean reported;

    static PopupDialogFragment create(AdSettings settings, PopupAdController.PopupCompletionListener listener) {
        PopupDialogFragment fragment = new PopupDialogFragment();
        Bundle args = new Bundle();
        // The settings travel in the arguments bundle, so AdSettings must be Serializable; the
        // listener is only a field and is not part of them.
        args.putSerializable(ARG_SETTINGS, settings);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdSettings settings = (AdSettings) requireArguments().getSerializable(ARG_SETTINGS);
        Activity activity = requireActivity();
        // Converts 16 dp to pixels, for example 32 px at density 2.0.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(activity);
        title.setText(settings.getFifthId());
        title.setTextSize(18);
        // An empty or null fifth id hides the title row entirely.
        title.setVisibility(TextUtils.isEmpty(settings.getFifthId()) ? View.GONE : View.VISIBLE);
        root.addView(title);

        final LinearLayout adContainer = new LinearLayout(activity);
        adContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(adContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button close = new Button(activity);
        // The seventh id labels the button, with "Close" when it is empty.
        close.setText(TextUtils.isEmpty(settings.getSeventhId()) ? "Close" : settings.getSeventhId());
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(close);

        AdMostInitializer.init(activity, settings.getPrimaryId());
        // The ad zone is the secondary id and the tertiary id is passed to load; on failure
        // nothing is added and the container stays empty.
        new AdMostView(activity, settings.getSecondaryId(), new AdMostViewListener() {
            @Override
            public void onReady(String network, int ecpm, View adView) {
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }

            @Override
            public void onFail(int errorCode) {
            }
        }).load(settings.getTertiaryId());
        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!reported) {
            reported = true;
            if (listener != null) {
                listener.completed(true);
            }
        }
    }
}

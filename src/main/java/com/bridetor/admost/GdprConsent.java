/*
 * Records and asks for the user's choice on personalized ads. The choice is stored as a string in
 * a private SharedPreferences file, where an empty string means no choice yet. loadConsent turns
 * that string back into null, true or false. showConsentDialog opens a dialog that cannot be
 * cancelled, and only when no choice is stored or force is set; each button saves its answer and
 * then dismisses. Every entry point returns early when ActivityUtils reports the activity
 * unavailable.
 */
package com.bridetor.admost;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.bridetor.core.ActivityUtils;

public class GdprConsent {

    public static void saveConsent(Activity activity, Boolean showPersonalizedAds) {
        if (ActivityUtils.isUnavailable(activity)) {
            return;
        }

        SharedPreferences preferences = activity.getSharedPreferences("AdMostConsent", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A null choice is written as an empty string, so a later load returns null and the dialog
        // will be offered again.
        editor.putString("showPersonalizedAds", showPersonalizedAds == null ? "" : showPersonalizedAds.toString());
        editor.apply();
    }

    /**
     * Returns null when the activity is unavailable or nothing has been saved.
     */
    public static Boolean loadConsent(Activity activity) {
        if (ActivityUtils.isUnavailable(activity)) {
            return null;
        }

        SharedPreferences preferences = activity.getSharedPreferences("AdMostConsent", Activity.MODE_PRIVATE);
        String personalizedAds = preferences.getString("showPersonalizedAds", "");
        if ("".equals(personalizedAds)) {
            return null;
        } else {
            try {
                // Boolean.valueOf gives true only for "true" ignoring case; any other stored text
                // yields false.
                return Boolean.valueOf(personalizedAds);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static void requestConsent(final Activity activity) {
        showConsentDialog(activity, false);
    }

    public static void showConsentDialog(final Activity activity, boolean force) {
        if (ActivityUtils.isUnavailable(activity)) {
            return;
        }

        Boolean isConsent = loadConsent(activity);
        // requestConsent passes false, so it asks only while no choice is stored; force true
        // reopens the dialog even after a choice.
        if (isConsent != null && !force) {
            return;
        }

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        // Back and outside touches cannot close the dialog, so it stays until Yes or No is
        // pressed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_gdpr_dialog);

        TextView txtDialog = dialog.findViewById(R.id.txt_dialog);
        TextView btnYes = dialog.findViewById(R.id.btn_yes);
        TextView btnNo = dialog.findViewById(R.id.btn_no);

        // Linkify turns URLs and similar text into links, and LinkMovementMethod makes those links
        // respond to taps.
        Linkify.addLinks(txtDialog, Linkify.ALL);
        txtDialog.setMovementMethod(LinkMovementMethod.getInstance());

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                persistConsent(activity, Boolean.TRUE);
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                persistConsent(activity, Boolean.FALSE);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private static void persistConsent(Activity activity, Boolean showPersonalizedAds) {
        saveConsent(activity, showPersonalizedAds);
    }

}

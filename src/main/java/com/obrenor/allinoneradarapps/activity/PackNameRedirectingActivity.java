package com.obrenor.allinoneradarapps.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens an app when it is installed, else its store page (market link, falling back to the web
 * store page), then closes.
 */
public class PackNameRedirectingActivity extends Activity {

    private static final String EXTRA_PACKAGE = "packageName";
    /**
     * Used only as the title of this short-lived activity.
     */
    private static final String EXTRA_NAME = "appName";

    public static void redirectTo(Activity activity, String packageName, String appName, String iconUrl) {
        activity.startActivity(new Intent(activity, PackNameRedirectingActivity.class)
                .putExtra(EXTRA_PACKAGE, packageName)
                .putExtra(EXTRA_NAME, appName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_NAME));
        String packageName = getIntent().getStringExtra(EXTRA_PACKAGE);
        // A null package name skips the lookup, so nothing is opened and the activity just closes.
        Intent launch = packageName == null ? null : getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            startActivity(launch);
        } else if (packageName != null) {
            openStorePage(this, packageName);
        }
        // Finishes in every case, so this activity never stays on screen.
        finish();
    }

    /** Opens the store page of packageName: the market link, else the web store page. */
    static void openStorePage(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

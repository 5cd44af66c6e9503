package com.bridetor.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Share helper: hands a text to the system share chooser.
 */
public final class ShareUtils {

    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    private ShareUtils() {
    }

    /**
     * Shares {@code text} as plain text; with {@code withLink} the app's store page link is added
     * on a new line.
     */
    public static void share(Activity activity, String text, boolean withLink) {
        // The package name completes the store link, so the link always points at the running
        // app's own page.
        String body = withLink ? text + "\n" + STORE_LINK + activity.getPackageName() : text;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, body);
        // The chooser asks for a target every time instead of reusing a remembered default app.
        activity.startActivity(Intent.createChooser(send, null));
    }
}

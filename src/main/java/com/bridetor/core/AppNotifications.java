/*
 * Posts a notification built by the caller, first creating its channel on Android 8 and later so
 * the notification has a channel to go to, and attaching the app's launch intent as the tap action
 * when there is one.
 */
package com.bridetor.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts the SDK's notifications, each opening the app when tapped.
 */
public final class AppNotifications {

    private AppNotifications() {
    }

    /** Creates the channel (API 26+), makes a tap open the app, and posts the notification. */
    public static void post(Context ctx, String channelId, String channelName, int importance, int id,
                            NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        }
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch != null) {
            // The notification id doubles as the request code, so each id keeps its own pending
            // intent; FLAG_IMMUTABLE is required for pending intents on recent Android versions.
            builder.setContentIntent(PendingIntent.getActivity(ctx, id, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
    }
}

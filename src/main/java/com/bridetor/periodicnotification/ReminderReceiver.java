/*
 * Posts the reminder notification when the alarm arrives. It checks the enable flag again at that
 * moment, so a reminder switched off remotely is dropped even if its alarm still fires. The title,
 * ticker and text are read from RemoteConfig at delivery time.
 */
package com.bridetor.periodicnotification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.bridetor.config.RemoteConfig;
import com.bridetor.core.AppNotifications;

/**
 * Receives the reminder alarm set by {@link PeriodicNotification.Builder} and posts the reminder
 * notification, which opens the app when tapped.
 */
public class ReminderReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "reminder";
    static final int NOTIFICATION_ID = 7302;

    @Override public void onReceive(Context ctx, Intent intent) {
        RemoteConfig config = RemoteConfig.getInstance();
        if (!config.isFlagEnabled(PeriodicNotification.KEY_ENABLE)) {
            return;
        }
        // The icon comes from the alarm intent's extra and falls back to the app icon when it is
        // absent; auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(intent.getIntExtra(PeriodicNotification.EXTRA_ICON, ctx.getApplicationInfo().icon))
            .setContentTitle(config.getValue("notif_title"))
            .setTicker(config.getValue("notif_ticker"))
            .setContentText(config.getValue("notif_content"))
            .setAutoCancel(true);
        AppNotifications.post(ctx, CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT, NOTIFICATION_ID, builder);
    }
}

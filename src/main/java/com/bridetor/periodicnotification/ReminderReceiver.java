package com.bridetor.periodicnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bridetor.config.RemoteConfig;

/**
 * Receives the reminder alarm set by {@link c_2.a_2} and posts the reminder notification, which
 * opens the app when tapped.
 */
public class ReminderReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "reminder";
    static final int NOTIFICATION_ID = 7302;

    @Override public void onReceive(Context ctx, Intent intent) {
        RemoteConfig config = RemoteConfig.getInstance();
        if (!config.isFlagEnabled(c_2.KEY_ENABLE)) {
            return;
        }
        NotificationManager manager =
            (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(intent.getIntExtra(c_2.EXTRA_ICON, ctx.getApplicationInfo().icon))
            .setContentTitle(config.getValue("notif_title"))
            .setTicker(config.getValue("notif_ticker"))
            .setContentText(config.getValue("notif_content"))
            .setAutoCancel(true);
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(ctx, NOTIFICATION_ID, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}

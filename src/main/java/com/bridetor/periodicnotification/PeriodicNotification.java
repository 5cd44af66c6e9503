package com.bridetor.periodicnotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bridetor.config.RemoteConfig;

/**
 * Periodic reminder notification, switched and worded by RemoteConfig: {@code notif_enable},
 * {@code notif_days}, {@code notif_title}, {@code notif_ticker}, {@code notif_content}.
 */
public final class PeriodicNotification {

    /**
     * ReminderReceiver checks the same key again when the alarm fires.
     */
    static final String KEY_ENABLE = "notif_enable";
    static final String EXTRA_ICON = "com.bridetor.periodicnotification.ICON";

    private PeriodicNotification() {
    }

    /**
     * Builder: schedules the reminder every {@code notif_days} days when {@code notif_enable} is
     * on, otherwise cancels any scheduled one.
     */
    public static class Builder {

        private final Context ctx;
        private int icon;

        public Builder(Context ctx) {
            this.ctx = ctx.getApplicationContext();
            this.icon = this.ctx.getApplicationInfo().icon;
        }

        /** Small icon of the reminder notification. */
        public Builder setIcon(int iconRes) {
            icon = iconRes;
            return this;
        }

        /** Schedules or cancels the repeating reminder alarm. */
        public void schedule() {
            Intent intent = new Intent(ctx, ReminderReceiver.class).putExtra(EXTRA_ICON, icon);
            // The same receiver, request code 0 and no extra flags find the same PendingIntent
            // every time. FLAG_UPDATE_CURRENT refreshes its icon extra, so cancel or a new alarm
            // acts on the one set before.
            PendingIntent pending = PendingIntent.getBroadcast(ctx, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarms = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            RemoteConfig config = RemoteConfig.getInstance();
            if (!config.isFlagEnabled(KEY_ENABLE)) {
                // Cancelling matches that PendingIntent, so it stops an alarm set by an earlier
                // schedule().
                alarms.cancel(pending);
                return;
            }
            // At least one day, also when the value is missing (0).
            long interval = Math.max(1L, config.getLong("notif_days")) * AlarmManager.INTERVAL_DAY;
            // The first alarm comes one interval from now, not at once; for example notif_days 3
            // gives 259,200,000 ms. RTC does not wake the device, and inexact timing lets the
            // system shift it.
            alarms.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval,
                interval, pending);
        }
    }
}

package com.bridetor.core.a;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import com.bridetor.core.AppNotifications;

/**
 * The ongoing "Start &lt;app&gt;" notification that opens the app. Its texts, icon and on/off
 * flag are kept in SharedPreferences, so it can be shown again from any later process.
 */
public final class StartNotification {

    private static final String PREFS = "bridetor_start_notification";
    private static final String KEY_ON = "on";
    private static final String KEY_TITLE = "title";
    private static final String KEY_TEXT = "text";
    private static final String KEY_ICON = "icon";
    private static final String CHANNEL_ID = "start_app";
    private static final int NOTIFICATION_ID = 7301;

    private StartNotification() {
    }

    /**
     * Whether the notification is switched on (default true).
     */
    public static boolean isEnabled(Context ctx) {
        // The default is true: the notification shows once a Builder has stored its texts, with no
        // switch set.
        return prefs(ctx).getBoolean(KEY_ON, true);
    }

    /**
     * Stores the switch, then shows the notification when on or cancels it when off.
     */
    public static void setEnabled(Context ctx, boolean on) {
        // The switch is stored before showing or cancelling, so later isEnabled calls, such as
        // Builder.apply, already see it.
        prefs(ctx).edit().putBoolean(KEY_ON, on).apply();
        if (on) {
            show(ctx);
        } else {
            ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Posts the notification with the stored texts; nothing is posted before a builder stored them.
     */
    private static void show(Context ctx) {
        SharedPreferences prefs = prefs(ctx);
        // The title key marks that a Builder has stored the texts; without it nothing is posted,
        // even with the switch on.
        if (!prefs.contains(KEY_TITLE)) {
            return;
        }
        // The icon falls back to the app icon. Ongoing means the user cannot swipe it away.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(prefs.getInt(KEY_ICON, ctx.getApplicationInfo().icon))
            .setContentTitle(prefs.getString(KEY_TITLE, ""))
            .setContentText(prefs.getString(KEY_TEXT, ""))
            .setOngoing(true);
        // setEnabled(false) cancels by this same NOTIFICATION_ID.
        AppNotifications.post(ctx, CHANNEL_ID, "Start", NotificationManager.IMPORTANCE_LOW, NOTIFICATION_ID, builder);
    }

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Builder: stores title, text and icon, then shows the notification when the switch is on.
     */
    public static class Builder {

        private final Context ctx;
        private final String title;
        private final String text;
        private int icon;

        public Builder(Context ctx, String title, String text) {
            // The application context is kept, so the builder holds no activity.
            this.ctx = ctx.getApplicationContext();
            this.title = title;
            this.text = text;
            // The app's icon is used until setIcon replaces it.
            this.icon = this.ctx.getApplicationInfo().icon;
        }

        /** Small icon of the notification. */
        public Builder setIcon(int iconRes) {
            icon = iconRes;
            return this;
        }

        /** Stores the settings and shows the notification when the switch is on. */
        public void apply() {
            // The texts are stored even with the switch off, so a later setEnabled(true) can show
            // them.
            prefs(ctx).edit()
                .putString(KEY_TITLE, title)
                .putString(KEY_TEXT, text)
                .putInt(KEY_ICON, icon)
                .apply();
            if (isEnabled(ctx)) {
                show(ctx);
            }
        }
    }
}

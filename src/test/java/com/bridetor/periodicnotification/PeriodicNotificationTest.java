/*
 * Tests PeriodicNotification scheduling and ReminderReceiver posting against remote config values.
 * When enabled, schedule sets one alarm repeating every notif_days days. When disabled, a later
 * schedule leaves no alarm, including the one set before. The receiver, called directly with an
 * icon extra, posts a notification whose title and text come from notif_title and notif_content.
 */
package com.bridetor.periodicnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bridetor.config.RemoteConfigSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PeriodicNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Installs remote config with the enable flag, a two-day interval, and the notification title
     * and text.
     */
    private void config(boolean enabled) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("notif_enable", enabled);
        values.put("notif_days", 2);
        values.put("notif_title", "Radars");
        values.put("notif_content", "New radar apps");
        new RemoteConfigSetup.Builder(values).install();
    }

    /**
     * Shadow of the app's alarm manager, used to inspect scheduled alarms.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test public void enabledSchedulesEveryNotifDays() {
        config(true);
        new PeriodicNotification.Builder(app).setIcon(android.R.drawable.ic_dialog_info).schedule();
        assertEquals(1, alarms().getScheduledAlarms().size());
        // The interval is notif_days times a day: 2 × 86,400,000 = 172,800,000 ms.
        assertEquals(2 * AlarmManager.INTERVAL_DAY, alarms().peekNextScheduledAlarm().getIntervalMs());

        config(false);
        // With notif_enable false, schedule leaves no alarm, so the alarm set earlier is gone too.
        new PeriodicNotification.Builder(app).schedule();
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test public void receiverPostsNotification() {
        config(true);
        // Calls the receiver directly, the way an alarm delivery would, with the icon in the
        // extra.
        new ReminderReceiver().onReceive(app, new Intent(app, ReminderReceiver.class)
            .putExtra(PeriodicNotification.EXTRA_ICON, android.R.drawable.ic_dialog_info));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification by the receiver's fixed id.
        Notification posted = shadowOf(manager).getNotification(ReminderReceiver.NOTIFICATION_ID);
        assertEquals("Radars", shadowOf(posted).getContentTitle().toString());
        assertEquals("New radar apps", shadowOf(posted).getContentText().toString());
    }
}

/*
 * Checks the settings screen: its notification switch, share entry, consent dialog and ad slots.
 * The switch is an image whose drawable resource shows its state. Each click either cancels the
 * start notification or posts it again, under id 7301. The second test idles the looper, checks
 * what each ad slot holds, then checks that share starts a chooser and that each consent click
 * opens a new dialog.
 */
package com.obrenor.allinoneradarapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.admost.GdprConsent;
import com.obrenor.allinoneradarapps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * This is the notification id under which the settings screen posts the start notification.
     */
    private static final int START_NOTIFICATION = 7301;

    @Test
    public void notificationSwitchTurnsTheStartNotificationOffAndOn() {
        ActivitySetting_ settings = Robolectric.buildActivity(ActivitySetting_.class).setup().get();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE));
        ImageView toggle = settings.findViewById(R.id.btn_2);
        // The notification is already posted when setup ends, and the switch starts in the on
        // state.
        assertNotNull(notifications.getNotification(START_NOTIFICATION));
        assertEquals(R.drawable.ic_switch_true, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        // Each click flips the state: turning it off cancels the notification, turning it on posts
        // it again, and the drawable follows the state.
        toggle.performClick();
        assertNull(notifications.getNotification(START_NOTIFICATION));
        assertEquals(R.drawable.ic_switch_false, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        assertNotNull(notifications.getNotification(START_NOTIFICATION));
        assertEquals(R.drawable.ic_switch_true, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareConsentAndAdSlots() {
        ActivitySetting_ settings = Robolectric.buildActivity(ActivitySetting_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the first top slot starts with an "Ad" text label, the second top slot is
        // empty and the first bottom slot holds one view.
        assertEquals("Ad", ((TextView) ((LinearLayout) settings.findViewById(R.id.layoutAdTop_1)).getChildAt(0)).getText().toString());
        assertEquals(0, ((LinearLayout) settings.findViewById(R.id.layoutAdTop_2)).getChildCount());
        assertEquals(1, ((LinearLayout) settings.findViewById(R.id.layoutAdBottom_1)).getChildCount());

        settings.findViewById(R.id.lay_5).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith(settings.getString(R.string.shareBody)));

        settings.findViewById(R.id.lay_7).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btn_yes).performClick();
        // Pressing yes saves consent as true, and loadConsent reads it back as Boolean.TRUE.
        assertEquals(Boolean.TRUE, GdprConsent.loadConsent(settings));
        settings.findViewById(R.id.lay_7).performClick();
        // A second click builds a fresh dialog instead of reshowing the first one, and the new one
        // is showing.
        assertNotSame(consent, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Runs Robolectric tests for the interstitial path of AdMostHelper and for GdprConsent storage.
 * The first test checks that with the flag off the listener gets false at once. It also checks
 * that in test mode the request waits for the given delay, uses the test app id and ends with
 * false and a "No fill" log. The second test checks that consent stays null until answered, that
 * no new dialog appears once an answer is stored, and that saving null clears the answer.
 */
package com.bridetor.admost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.bridetor.config.RemoteConfigSetup;
import com.obrenor.allinoneradarapps.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import admost.sdk.AdMost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMostTest {

    /**
     * Collects each completion value passed to the listener, in order.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Test
    public void interstitialFlagOffCompletesAtOnceAndTestModeRequestsAfterTheDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The test's timing shows the first argument acting as a delay in milliseconds.
        AdMostHelper.showInterstitial(1000, activity, "admobMenuClickEnable", "admost_app_id", "inters_zone_id", null, results::add, null);
        // No remote config is installed yet, so the call completes synchronously with false.
        assertEquals("[false]", results.toString());

        results.clear();
        // Turns on test mode. The finally block turns it off again so later tests see false.
        new RemoteConfigSetup.Builder(Collections.singletonMap("test_mode", true)).install();
        try {
            AdMostHelper.showInterstitial(1000, activity, "admobMenuClickEnable", "admost_app_id", "inters_zone_id", null, results::add, null);
            // 500 ms is under the 1000 ms delay, so nothing has completed yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(results.isEmpty());
            // This brings the total to 1100 ms, past the 1000 ms mark, so the request runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        } finally {
            new RemoteConfigSetup.Builder(Collections.singletonMap("test_mode", false)).install();
        }
        // Test mode configures AdMost with the fixed app id asserted here.
        assertEquals("TEST_APP_ID_PLACEHOLDER", AdMost.getAppId());
        assertEquals("[false]", results.toString());
        // The first log line under this tag reports the empty result.
        assertTrue(ShadowLog.getLogsForTag("AdMostAdHelper").get(0).msg.endsWith("No fill"));
    }

    @Test
    public void consentIsAskedUntilAnsweredAndStored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Nothing is stored yet, so consent reads as null.
        assertNull(GdprConsent.loadConsent(activity));
        GdprConsent.requestConsent(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking "no" stores FALSE.
        dialog.findViewById(R.id.btn_no).performClick();
        assertEquals(Boolean.FALSE, GdprConsent.loadConsent(activity));

        GdprConsent.requestConsent(activity);
        // An answer is now stored, so no new dialog is shown and the latest one is still the
        // first.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        GdprConsent.saveConsent(activity, null);
        // Saving null removes the answer and returns consent to the unanswered state.
        assertNull(GdprConsent.loadConsent(activity));
    }
}

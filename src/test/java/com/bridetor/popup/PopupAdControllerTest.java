/*
 * Tests PopupAdController against remote config. showPopup installs the config, builds an
 * AppCompat activity, shows the popup and advances the main looper 600 ms. When the popup flag is
 * off, the listener gets false and no fragment is added. When it is on, a DialogFragment tagged
 * "popup_ad" is shown, and the listener gets true only after it is dismissed.
 */
package com.bridetor.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bridetor.config.RemoteConfigSetup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PopupAdControllerTest {
    /**
     * Collects each value passed to the popup listener, in order.
     */
    private final List<Boolean> results = new ArrayList<>();

    /**
     * Ads stay on in both tests, so only mainEnjoyPopupEnabled decides whether the popup shows.
     */
    private AppCompatActivity showPopup(boolean enabled) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("ads_enable", true);
        values.put("mainEnjoyPopupEnabled", enabled);
        values.put("admost_app_id", "app");
        values.put("native_zone_id", "zone");
        values.put("tag_enjoy_native", "tag");
        values.put("mainEnjoyPopupNativeID", "native");
        new RemoteConfigSetup.Builder(values).install();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, because AppCompatActivity requires an
        // AppCompat theme when it builds its views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        new PopupAdController.PopupAdBuilder(activity).setListener(results::add).build().showPopup();
        // Advances the main looper 600 ms so that posted or delayed popup work up to that point
        // runs before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    @Test
    public void disabledReportsFalseWithoutDialog() {
        AppCompatActivity activity = showPopup(false);

        // The flag is off, so the listener has already received false and no fragment with the
        // "popup_ad" tag exists.
        assertEquals("[false]", results.toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("popup_ad"));
    }

    @Test
    public void enabledShowsDialogAndReportsTrueOnDismiss() {
        AppCompatActivity activity = showPopup(true);
        Fragment popup = activity.getSupportFragmentManager().findFragmentByTag("popup_ad");
        assertTrue(popup instanceof DialogFragment);
        // The listener is not called while the dialog is still showing.
        assertTrue(results.isEmpty());

        ((DialogFragment) popup).dismiss();
        // Runs the posted dismissal work so the listener receives true.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[true]", results.toString());
    }
}

/*
 * Drives the main activity under Robolectric through its tab buttons, drawer entries, open-app
 * dialog and back handling. Before each test the static app list is cut to the entries of the
 * current application start, and a fresh main activity is set up and idled. After each test the
 * activity is torn down. Helpers click an entry and return the intent it started, find an added
 * fragment by class, and lay out a fragment's recycler view so its rows exist as children before
 * they are read.
 */
package com.obrenor.allinoneradarapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridetor.compass.CompassActivity;
import com.bridetor.maps.MapsActivity;
import com.bridetor.weather.WeatherActivity;
import com.obrenor.allinoneradarapps.activity.ActivitySetting_;
import com.obrenor.allinoneradarapps.activity.ActivityTutorial;
import com.obrenor.allinoneradarapps.activity.ActivityWebView_;
import com.obrenor.allinoneradarapps.activity.AppsActivity;
import com.obrenor.allinoneradarapps.activity.MainActivity_;
import com.obrenor.allinoneradarapps.alert.AlertAppOpenClass;
import com.obrenor.allinoneradarapps.alert.AlertExitClass;
import com.obrenor.allinoneradarapps.fragment.Fragment_1_;
import com.obrenor.allinoneradarapps.fragment.Fragment_2_;
import com.obrenor.allinoneradarapps.model.ListAppsItem;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ActivityController<MainActivity_> controller;
    private MainActivity_ main;

    @Before
    public void start() {
        // The static list grows by 48 entries with each application start across tests, and
        // keeping only the last 48 leaves this start's entries: with 96 entries after two starts,
        // subList(0, 48) is cleared.
        UIApplication.appLists.subList(0, UIApplication.appLists.size() - 48).clear();
        controller = Robolectric.buildActivity(MainActivity_.class).setup();
        main = controller.get();
        idle();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    @Test
    public void homeButtonShowsItsCategoryAndATapCountsItThenAsksToOpenIt() {
        main.findViewById(R.id.btn_tab_fast).performClick();
        idle();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(main.getString(R.string.tab9), main.getTitle().toString());
        RecyclerView grid = list(Fragment_1_.class);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(9, grid.getAdapter().getItemCount());

        // Shifting the zone makes the tap happen at about 12:30 local time, so the stored stamp
        // has a known PM hour; the finally block restores the real zone even if the click throws.
        TimeZone zone = TestClock.setHalfPastTwelve();
        try {
            // This taps the first grid row, which the preference key below shows is the maps
            // entry.
            grid.getChildAt(0).findViewById(R.id.cardLayout_main).performClick();
            idle();
        } finally {
            TimeZone.setDefault(zone);
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        // A tap stores an open count under the entry's URL and, under the URL plus "time", a stamp
        // of the date, a newline and the 12-hour time.
        assertEquals(1, preferences.getInt("https://www.google.com/maps/", 0));
        assertTrue(preferences.getString("https://www.google.com/maps/time", "").matches("\\d\\d-\\d\\d-\\d{4}\n12:\\d\\d PM"));
        assertEquals(1, UIApplication.totalUsed);
        // The tap opens a confirmation dialog instead of launching the entry directly.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertAppOpenClass);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void usagePageShowsEveryEntryWithItsShareOfAllOpens() {
        // Opens of 3 and 1 are seeded for two packages; apply() updates the in-memory preferences
        // at once, so the refresh below sees both.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("com.radarbeep", 3).putInt("com.camsam", 1).apply();
        main.findViewById(R.id.btn_2).performClick();
        idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(main.getString(R.string.tab4), main.getTitle().toString());
        ((Fragment_2_) fragment(Fragment_2_.class)).onRefresh();
        RecyclerView list = list(Fragment_2_.class);
        assertEquals(48, list.getAdapter().getItemCount());
        assertEquals(4, UIApplication.totalUsed);
        View radarBeep = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // txt_per shows a row's raw open count, so the row reading 3 is the one seeded for
            // com.radarbeep.
            if ("3".contentEquals(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.txt_per)).getText())) {
                radarBeep = list.getChildAt(i);
            }
        }
        // The ring shows that entry's share of all opens: 3 of 4 is 75 percent.
        assertEquals(75f, ((ColorfulRingProgressView) radarBeep.findViewById(R.id.circle)).getPercent(), 0.01f);
    }

    @Test
    public void openDialogYesOpensAWebPageAnInstalledAppOrAStorePage() {
        // An item whose second argument is true opens the in-app web view, with its URL and title
        // passed as extras.
        yes(new ListAppsItem(1, true, true, "https://www.waze.com/", "Waze GPS", "Waze", null, "", 0, ""));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityWebView_.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.waze.com/", web.getStringExtra("url"));
        assertEquals("Waze GPS", web.getStringExtra("titles"));

        ComponentName radar = new ComponentName("com.radarbeep", "com.radarbeep.Main");
        // A MAIN/LAUNCHER filter lets the package manager resolve a launch intent for
        // com.radarbeep.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(radar);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(radar, launcher);
        yes(new ListAppsItem(2, false, true, "com.radarbeep", "Radar Beep", "Radar Beep", null, "", 0, ""));
        assertEquals(radar, shadowOf(main).getNextStartedActivity().getComponent());
        // An item marked installed whose package has no launcher activity starts nothing.
        yes(new ListAppsItem(4, false, true, "com.removed", "Removed", "Removed", null, "", 0, ""));
        assertNull(shadowOf(main).getNextStartedActivity());

        // An item with both flags false goes to the store page for its package name.
        yes(new ListAppsItem(3, false, false, "com.camsam", "CamSam", "CamSam", null, "", 0, ""));
        assertEquals("market://details?id=com.camsam", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        assertStarts(R.id.btn_3, ActivityTutorial.class.getName());
        assertStarts(R.id.btn_4, ActivitySetting_.class.getName());
        // The policy entry opens the web view with the policy_url string as its URL.
        assertEquals(main.getString(R.string.policy_url), assertStarts(R.id.btn_5, ActivityWebView_.class.getName()).getStringExtra("url"));
        assertStarts(R.id.btn_11, AppsActivity.class.getName());
        assertStarts(R.id.btn_8, MapsActivity.class.getName());
        // The gas station entry opens the maps screen with the gas station extra set to true.
        assertTrue(assertStarts(R.id.btn_12, MapsActivity.class.getName()).getBooleanExtra(MapsActivity.EXTRA_GAS_STATION, false));
        assertStarts(R.id.btn_9, CompassActivity.class.getName());
        assertStarts(R.id.btn_10, WeatherActivity.class.getName());

        // Share starts a chooser that wraps a text intent whose body begins with shareBody.
        main.findViewById(R.id.btn_6).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.shareBody)));
        // Rate opens the store page of this app's own package.
        main.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.btn_1).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(main.getString(R.string.app_name), main.getTitle().toString());
    }

    @Test
    public void backClosesTheDrawerElseAsksAndYesFinishes() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // While the drawer is open, back must not bring up the exit dialog.
        main.onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertExitClass);

        drawer.closeDrawer(GravityCompat.START, false);
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof AlertExitClass);
        // Confirming the exit dialog both dismisses it and finishes the activity.
        exit.findViewById(R.id.txt_userAd_YesBtn).performClick();
        assertTrue(main.isFinishing());
        assertFalse(exit.isShowing());
    }

    /**
     * The caller reads whatever activity the yes button started, so this helper only shows the
     * dialog for the item, presses yes and checks that the dialog closed.
     */
    private void yes(ListAppsItem item) {
        AlertAppOpenClass dialog = new AlertAppOpenClass(main, item);
        dialog.show();
        dialog.findViewById(R.id.txt_userAd_YesBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * If the click starts nothing, getNextStartedActivity returns null and the class check fails
     * with a NullPointerException.
     */
    private Intent assertStarts(int entry, String activityClass) {
        main.findViewById(entry).performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(activityClass, started.getComponent().getClassName());
        return started;
    }

    /**
     * This returns the first added fragment of the given class and fails the test when none is
     * present.
     */
    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type + " not added");
    }

    private RecyclerView list(Class<? extends Fragment> type) {
        RecyclerView list = fragment(type).getView().findViewById(R.id.recyclerView);
        // A recycler view creates no child rows until it is measured and laid out, so a fixed 480
        // by 4000 pixel pass gives getChildAt rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

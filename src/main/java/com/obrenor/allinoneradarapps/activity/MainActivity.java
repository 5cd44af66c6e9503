/*
 * Sets up the main screen once its views are bound and reacts to EventBus events, but only while
 * the activity is started, because registration spans onStart to onStop. The flow is onCreate in
 * MainActivity_, then setContentView, then view binding, then afterViews, which builds the
 * toolbar, drawer toggle, drawer fragment and pager. After that, each handler either moves the
 * pager, closes the drawer, starts another screen or module, runs an ad step, or finishes the
 * activity.
 */
package com.obrenor.allinoneradarapps.activity;

import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridetor.admost.AdMostInterstitialNetwork;
import com.bridetor.compass.CompassModule;
import com.bridetor.core.AdManagerBuilder;
import com.bridetor.core.ShareUtils;
import com.bridetor.maps.MapsModule;
import com.bridetor.weather.WeatherModule;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.alert.AlertAppOpenClass;
import com.obrenor.allinoneradarapps.alert.AlertExitClass;
import com.obrenor.allinoneradarapps.event.AlertExitYesButtonEvent;
import com.obrenor.allinoneradarapps.event.CompassEvent;
import com.obrenor.allinoneradarapps.event.GasStationEvent;
import com.obrenor.allinoneradarapps.event.HideDrawerEvent;
import com.obrenor.allinoneradarapps.event.MapEvent;
import com.obrenor.allinoneradarapps.event.MessAppsEvent;
import com.obrenor.allinoneradarapps.event.RateEvent;
import com.obrenor.allinoneradarapps.event.RunMenuClickAdsEvent;
import com.obrenor.allinoneradarapps.event.ShowAdsEvent;
import com.obrenor.allinoneradarapps.event.ShowFragmentEvent;
import com.obrenor.allinoneradarapps.event.ShowPolicyEvent;
import com.obrenor.allinoneradarapps.event.ShowShareEvent;
import com.obrenor.allinoneradarapps.event.WeatherEvent;
import com.obrenor.allinoneradarapps.fragment.FragmentHome_;
import com.obrenor.allinoneradarapps.fragment.Fragment_1_;
import com.obrenor.allinoneradarapps.fragment.Fragment_2_;
import com.obrenor.allinoneradarapps.fragment.Fragment_nav_;
import com.obrenor.allinoneradarapps.util.AdjustUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Main screen: toolbar, drawer (Fragment_nav_) and three pages: 0 category list, 1 usage, 2 home.
 * Views are bound by MainActivity_. It answers the events the fragments and dialogs post.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These three fields are assigned by MainActivity_.onViewChanged just before afterViews runs,
     * so they are null before that point.
     */
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    ViewPager viewPager;

    @Override
    protected void onStart() {
        super.onStart();
        // Handlers here are not sticky, so an event posted while the activity is stopped is never
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairing this with the register call in onStart keeps the activity from being registered
        // twice, which EventBus rejects.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs from inside setContentView, so every view field is set by the time it starts. The
     * action bar must be set before the toggle is built, so the toggle can drive the toolbar's
     * navigation icon.
     */
    public void afterViews() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // The app name string serves as both the open and the close description of the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar indicator match whether the drawer is currently open.
        toggle.syncState();
        // Uses replace rather than add, so a recreated activity swaps any restored drawer fragment
        // for a new one instead of stacking a second copy.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_container, Fragment_nav_.builder().build()).commit();
        // All three pages stay created and started, so the category list gets RefreshAppList
        // while the home page is shown.
        viewPager.setOffscreenPageLimit(2);
        // With this behavior the pager marks the current page through setUserVisibleHint and does
        // not cap the lifecycle state of the other pages.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives Fragment_1_ and position 1 gives Fragment_2_. Every other
                // position, including 2, gives FragmentHome_.
                if (position == 0) {
                    return Fragment_1_.builder().build();
                }
                return position == 1 ? Fragment_2_.builder().build() : FragmentHome_.builder().build();
            }

            @Override
            public int getCount() {
                // Must agree with the mapping in getItem. ViewPager clamps setCurrentItem into
                // 0..2, so a ShowFragmentEvent with position 5 shows page 2.
                return 3;
            }
        });
        // The screen opens on page 2, which is FragmentHome_.
        viewPager.setCurrentItem(2);
        setTitle(R.string.app_name);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it shows only the exit dialog, and the
        // activity finishes only after AlertExitYesButtonEvent arrives.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            new AlertExitClass(this, getString(R.string.exit_message), getString(R.string.yes), getString(R.string.no)).show();
        }
    }

    @Subscribe
    public void onShowFragmentEvent(ShowFragmentEvent event) {
        // The event's title replaces the app name that afterViews set.
        viewPager.setCurrentItem(event.getPosition());
        setTitle(event.getTitle());
    }

    @Subscribe
    public void onHideDrawerEvent(HideDrawerEvent event) {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** The ad step for an opened item, then the dialog that opens it. */
    @Subscribe
    public void onShowAdsEvent(final ShowAdsEvent event) {
        // The opened-item dialog is created only in the finished listener, so it waits until the
        // ad step ends. The shown listener logs an interstitial event through AdjustUtils.
        new AdManagerBuilder(this)
                .addNetwork(new AdMostInterstitialNetwork("admob_3Sec_Enable").setTag("tag_3_sec_inters").setKeys("admost_app_id", "inters_zone_id"))
                .setShownListener((type, network, isLast) -> AdjustUtils.adjustEventInters())
                .setFinishedListener((type, network, isEnabled, hasAd) -> new AlertAppOpenClass(this, event.getListAppsItem()).show())
                .build().run();
    }

    @Subscribe
    public void onRunMenuClickAdsEvent(RunMenuClickAdsEvent event) {
        // Same kind of interstitial step but under its own flag key and tag. It has no finished
        // listener, so nothing runs after it.
        new AdManagerBuilder(this)
                .addNetwork(new AdMostInterstitialNetwork("admobMenuClickEnable").setTag("tag_menu_click").setKeys("admost_app_id", "inters_zone_id"))
                .setShownListener((type, network, isLast) -> AdjustUtils.adjustEventInters())
                .build().run();
    }

    @Subscribe
    public void onShowPolicyEvent(ShowPolicyEvent event) {
        // Both the page title and the URL come from string resources.
        startActivity(ActivityWebView_.intent(this).titles(getString(R.string.menu_privacy)).url(getString(R.string.policy_url)).get());
    }

    @Subscribe
    public void onShowShareEvent(ShowShareEvent event) {
        ShareUtils.share(this, getString(R.string.shareBody), true);
        AdjustUtils.adjustEventShare();
    }

    @Subscribe
    public void onRateEvent(RateEvent event) {
        // The rate event is logged before the app leaves for the store.
        AdjustUtils.adjustEventRate();
        // Opens this app's own store page, using the market link first and the web page if no
        // activity handles it.
        PackNameRedirectingActivity.openStorePage(this, getPackageName());
    }

    @Subscribe
    public void onMessAppsEvent(MessAppsEvent event) {
        // Handlers from here on each hand off to a single screen or module start, with no other
        // state change.
        startActivity(new Intent(this, AppsActivity.class));
    }

    @Subscribe
    public void onCompassEvent(CompassEvent event) {
        CompassModule.start(this);
    }

    @Subscribe
    public void onMapEvent(MapEvent event) {
        MapsModule.start(this);
    }

    @Subscribe
    public void onGasStationEvent(GasStationEvent event) {
        MapsModule.startGasStations(this);
    }

    @Subscribe
    public void onWeatherEvent(WeatherEvent event) {
        WeatherModule.start(this);
    }

    @Subscribe
    public void onAlertExitYesButtonEvent(AlertExitYesButtonEvent event) {
        // Only the exit dialog's yes answer ends the activity. Back alone never does this.
        finish();
    }
}

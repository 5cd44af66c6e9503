/*
 * Grid screen listing every MessApps value as an item. Clicking an item stores its name, image and
 * package in fields and runs an interstitial ad manager. When that manager reports it is finished,
 * its listener reads those fields and hands them to PackNameRedirectingActivity, so the fields
 * carry the click across the ad step.
 */
package com.obrenor.allinoneradarapps.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.admost.AdMostInterstitialNetwork;
import com.bridetor.core.AdManager;
import com.bridetor.core.AdManagerBuilder;
import com.bridetor.core.DefaultInterstitialNetwork;
import com.bridetor.core.InterstitialNetwork;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.adapter.AppsAdapter;
import com.obrenor.allinoneradarapps.model.MessApps;
import com.obrenor.allinoneradarapps.util.AdjustUtils;

import java.util.Arrays;

public class AppsActivity extends AppCompatActivity implements AppsAdapter.ItemClickListener {

    private RecyclerView recyclerApps;

    private AppsAdapter appsAdapter;
    private AdManager admanagerClick;

    /**
     * Last clicked item, read by the finished listener after the ad step; only packageName is
     * cleared on a null click.
     */
    private String appName;
    private String appImgUrl;
    private String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        recyclerApps = findViewById(R.id.recyclerApps);

        appsAdapter = new AppsAdapter(this, this);
        recyclerApps.setAdapter(appsAdapter);
        // Three columns; the adapter's span lookup decides how many columns each item spans.
        GridLayoutManager glm = new GridLayoutManager(this, 3);
        glm.setSpanSizeLookup(appsAdapter.getSpanSizeLookup());
        recyclerApps.setLayoutManager(glm);

        appsAdapter.setData(Arrays.asList(MessApps.values()));

        // The action bar can be absent, depending on the theme, so the Up button is set only when
        // it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        setTitle(R.string.tab13);

        configureAds();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The home (Up) item closes the screen; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    private void configureAds() {

        // The default network is added first, then an AdMost interstitial with its own enable key;
        // each shown ad logs an Adjust event.
        admanagerClick = new AdManagerBuilder(this)
                .addNetwork(new DefaultInterstitialNetwork())
                .addNetwork(new AdMostInterstitialNetwork("admobMenuClickEnable").setKeys("admost_app_id", "inters_zone_id"))
                .setShownListener((type, network, isLast) -> AdjustUtils.adjustEventInters()).setFinishedListener(new AdManager.FinishedListener() {
                    @Override
                    public void finished(int type, Class<? extends InterstitialNetwork> network, boolean isEnabled, boolean hasAd) {
                        // The redirect follows the ad step whether or not an ad was shown.
                        PackNameRedirectingActivity.redirectTo(AppsActivity.this, packageName, appName, appImgUrl);
                    }
                }).build();

    }

    @Override
    public void onItemClicked(final String appName, final String appImgUrl, final String packageName) {
        // A null click still shows the ad; it clears the previous package, so the redirect after
        // it opens nothing.
        if(packageName != null) {
            // The fields are set before run, so the finished listener sees this click's values.
            this.appName = appName;
            this.appImgUrl = appImgUrl;
            this.packageName = packageName;
            admanagerClick.run();
        }
        else {
            this.packageName = null;
            admanagerClick.run();
        }
    }
}

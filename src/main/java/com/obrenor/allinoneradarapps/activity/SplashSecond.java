/*
 * Tutorial splash screen built on AdmTutorialActivity: it supplies the pager's colors, two
 * tutorial pages, a native ad, a top banner and an interstitial setup that names MainActivity_ as
 * the next screen. Each ad call passes a remote flag key, a tag and the app and zone key names.
 * Each ad's listener reports the matching event through AdjustUtils. The bottom ad slot is left
 * empty.
 */
package com.obrenor.allinoneradarapps.activity;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bridetor.admost.AdMostBanner;
import com.bridetor.admost.AdMostInterstitialNetwork;
import com.bridetor.admost.AdMostNative;
import com.bridetor.core.AdManagerBuilder;
import com.bridetor.core.tutorial.AdmTutorialActivity;
import com.bridetor.core.tutorial.TutorialConfig;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.util.AdjustUtils;

public class SplashSecond extends AdmTutorialActivity {

    @NonNull
    @Override
    protected TutorialConfig configure() {
        return new TutorialConfig(this)
                .setPageColors(new int[]{R.color.white})
                .setIndicatorColor(R.color.colorPrimaryDark)
                .setButtonTextColor(R.color.white)
                .showIndicator()
                .setButtonColor(R.color.colorPrimaryDark);
    }

    /**
     * Each page pairs a description string resource with a drawable, and t1 is added before t2.
     */
    @Override
    protected void addTutorialPages() {
        addPage(R.string.tut_desc_1, R.drawable.t1);
        addPage(R.string.tut_desc_2, R.drawable.t2);
    }

    @Override
    protected void loadAd(LinearLayout adView) {
        new AdMostNative(this, adView, "admobTutNativeEnable")
                .setTag("tag_s2_native")
                .setType(AdMostNative.Type.NATIVE_XL)
                .setListener(network -> AdjustUtils.adjustEventNative())
                .load("admost_app_id", "native_zone_id");
    }

    @Override
    protected void loadBottomAd(LinearLayout adView) {
    }

    @Override
    protected void loadTopAd(LinearLayout adView) {
        new AdMostBanner(this, adView, "admobBannerEnable")
                .setTag("tag_s2_banner")
                .setListener(network -> AdjustUtils.adjustEventBanner())
                .load("admost_app_id", "banner_zone_id");
    }

    @Override
    protected AdManagerBuilder createAdManagerBuilder() {
        // The interstitial network has its own flag key. The shown listener sends the inters event
        // whatever type, network or last flag it is given. setNext names MainActivity_ as the
        // screen that follows.
        return new AdManagerBuilder(this)
                .addNetwork(new AdMostInterstitialNetwork("admobSplash_2_Enable")
                        .setTag("tag_s2_inters")
                        .setKeys("admost_app_id", "inters_zone_id"))
                .setShownListener((type, network, isLast) -> AdjustUtils.adjustEventInters())
                .setNext(MainActivity_.class);
    }
}

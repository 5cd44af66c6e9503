package com.obrenor.allinoneradarapps.activity;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bridetor.admost.c_2;
import com.bridetor.admost.e_2;
import com.bridetor.core.b_2;
import com.bridetor.core.tutorial.AdmTutorialActivity;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.util.AdjustUtils;

/**
 * Tutorial screen shown after the splash; it configures colours, adds two pages and wires native,
 * banner and interstitial ads.
 */
public class SplashSecond extends AdmTutorialActivity {

    @NonNull
    @Override
    protected com.bridetor.core.tutorial.a_2 configure() {
        return new com.bridetor.core.tutorial.a_2(this)
                .a(new int[]{R.color.white})
                .a(R.color.colorPrimaryDark)
                .b(R.color.white)
                .b()
                .c(R.color.colorPrimaryDark);
    }

    @Override
    protected void addTutorialPages() {
        // Pages appear in the order they are added, so the first description pairs with the first
        // image.
        addPage(R.string.tut_desc_1, R.drawable.t1);
        addPage(R.string.tut_desc_2, R.drawable.t2);
    }

    @Override
    protected void loadAd(LinearLayout adView) {
        new e_2(this, adView, "admobTutNativeEnable")
                .a("tag_s2_native")
                .a(e_2.a_2.NATIVE_XL)
                .a(priority -> AdjustUtils.adjustEventNative())
                .a("admost_app_id", "native_zone_id");
    }

    /**
     * Left empty on purpose so no ad is loaded into the bottom slot.
     */
    @Override
    protected void loadBottomAd(LinearLayout adView) {
    }

    @Override
    protected void loadTopAd(LinearLayout adView) {
        new c_2(this, adView, "admobBannerEnable")
                .a("tag_s2_banner")
                .a(requests -> AdjustUtils.adjustEventBanner())
                .a("admost_app_id", "banner_zone_id");
    }

    @Override
    protected b_2 createAdManagerBuilder() {
        return new b_2(this)
                .a(new com.bridetor.admost.b_2("admobSplash_2_Enable")
                        .a("tag_s2_inters")
                        .a("admost_app_id", "inters_zone_id"))
                .a((count, requestCount, isLastAd) -> AdjustUtils.adjustEventInters())
                .a(MainActivity_.class);
    }
}

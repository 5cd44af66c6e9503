/*
 * Tutorial screen built on AdmTutorialActivity. It overrides hooks that supply the look, two
 * pages, a native ad, a bottom banner and the ad manager used afterwards.
 */
package com.obrenor.allinoneradarapps.activity;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bridetor.admost.AdMostBanner;
import com.bridetor.admost.AdMostNative;
import com.bridetor.core.AdManagerBuilder;
import com.bridetor.core.DefaultInterstitialNetwork;
import com.bridetor.core.tutorial.AdmTutorialActivity;
import com.bridetor.core.tutorial.TutorialConfig;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.util.AdjustUtils;

public class ActivityTutorial extends AdmTutorialActivity {

    @NonNull
    @Override
    protected TutorialConfig configure() {
        // All colors here are resource ids from R.color, not resolved color values.
        return new TutorialConfig(this)
                .setPageColors(new int[]{R.color.white})
                .setIndicatorColor(R.color.colorPrimaryDark)
                .setButtonTextColor(R.color.white)
                .showIndicator()
                .fullscreen()
                .setButtonColor(R.color.colorPrimaryDark);
    }

    @Override
    protected void addTutorialPages() {
        // Pages are added in this order, each pairing a description string with an image.
        addPage(R.string.tut_desc_1, R.drawable.t1);
        addPage(R.string.tut_desc_2, R.drawable.t2);
    }

    @Override
    protected void loadAd(LinearLayout linearLayout) {
        // Uses the large native type and its own enable key and tag, separate from the banner
        // below.
        new AdMostNative(this, linearLayout, "admobTutNativeEnable")
                .setType(AdMostNative.Type.NATIVE_XL)
                .setTag("tag_s2_native").setListener(network -> AdjustUtils.adjustEventNative()).load("admost_app_id", "native_zone_id");
    }

    @Override
    protected void loadBottomAd(LinearLayout linearLayout){
        new AdMostBanner(this, linearLayout, "admobBannerEnable")
                .setTag("tag_s2_banner").setListener(network -> AdjustUtils.adjustEventBanner()).load("admost_app_id", "banner_zone_id");
    }

    @Override
    protected AdManagerBuilder createAdManagerBuilder() {
        // Names ActivityFinish as the next class; that activity closes as soon as it is created.
        return  new AdManagerBuilder(this)
                .addNetwork(new DefaultInterstitialNetwork())
                .setNext(ActivityFinish.class);
    }

}

package com.obrenor.allinoneradarapps.activity;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bridetor.admost.c_2;
import com.bridetor.admost.e_2;
import com.bridetor.core.b_2;
import com.bridetor.core.k;
import com.bridetor.core.tutorial.AdmTutorialActivity;
import com.bridetor.core.tutorial.a_2;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.util.AdjustUtils;

/**
 * Two-page tutorial that shows a native ad and a bottom banner.
 */
public class ActivityTutorial extends AdmTutorialActivity {

    @NonNull
    @Override
    protected a_2 configure() {
        // Only one page color is given, and it is white.
        int[] colorSet = new int[1];
        colorSet[0] = R.color.white;

        return new a_2(this)
                .a(colorSet)
                .a(R.color.colorPrimaryDark)
                .b(R.color.white)
                .b()
                .a()
                .c(R.color.colorPrimaryDark);
    }

    @Override
    protected void addTutorialPages() {
        addPage(R.string.tut_desc_1, R.drawable.t1);
        addPage(R.string.tut_desc_2, R.drawable.t2);
    }

    @Override
    protected void loadAd(LinearLayout linearLayout) {
        new e_2(this, linearLayout, "admobTutNativeEnable")
                .a(e_2.a_2.NATIVE_XL)
                .a("tag_s2_native").a(openedAdNetworkResult -> AdjustUtils.adjustEventNative()).a("admost_app_id", "native_zone_id");
    }

    @Override
    protected void loadBottomAd(LinearLayout linearLayout){
        new c_2(this, linearLayout, "admobBannerEnable")
                .a("tag_s2_banner").a(openedAdNetworkResult -> AdjustUtils.adjustEventBanner()).a("admost_app_id", "banner_zone_id");
    }

    @Override
    protected b_2 createAdManagerBuilder() {
        // Uses ActivityFinish as a target class, and that activity closes itself immediately.
        return  new b_2(this)
                .a(new k())
                .a(ActivityFinish.class);
    }

}

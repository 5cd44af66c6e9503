/*
 * Settings screen whose views are bound by its subclass ActivitySetting_, which then calls
 * afterViews. afterViews sets up the toolbar and title, loads three ads into the layout's ad
 * slots, and shows the notification switch from the stored StartNotification setting. Each
 * onClick_ method is wired by the subclass to a view. The switch handlers flip a state and show
 * the drawable named "ic_switch_" plus that state.
 */
package com.obrenor.allinoneradarapps.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bridetor.admost.AdMostBanner;
import com.bridetor.admost.GdprConsent;
import com.bridetor.admost.AdMostNative;
import com.bridetor.core.a.StartNotification;
import com.bridetor.core.ShareUtils;
import com.bridetor.custombanner.CustomBanner;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.util.AdjustUtils;

public class ActivitySetting extends AppCompatActivity {

    /**
     * Assigned by ActivitySetting_.onViewChanged before afterViews runs, and null until then.
     */
    Toolbar toolbar;
    ImageView btn_3;
    ImageView btn_2;
    ImageView btn_5;
    ImageView btn_6;

    /**
     * Held only in this instance, so it starts at false on every new screen and is not stored
     * anywhere.
     */
    Boolean is_btn_3 = false;

    public void afterViews(){
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setTitle(R.string.tab6);
        initFirstAds();
        // Concatenating the boolean gives "ic_switch_true" or "ic_switch_false", which is then
        // looked up by name among the drawables.
        String uri = "ic_switch_" + StartNotification.isEnabled(getApplicationContext());
        int imageResource = getResources().getIdentifier(uri, "drawable", getPackageName());
        btn_2.setImageResource(imageResource);

    }

    public void onClick_btn_goback(){
        finish();
    }

    /**
     * Flips is_btn_3 and shows the matching image: false becomes true with "ic_switch_true", and
     * true becomes false with "ic_switch_false".
     */
    public void onClick_btn_3(){

        String uri="ic_switch_true";
        if(is_btn_3){
            is_btn_3 =false;
            uri="ic_switch_false";
        }
        else {
            is_btn_3 =true;
        }

        int imageResource = getResources().getIdentifier(uri, "drawable", getPackageName());
        btn_3.setImageResource(imageResource);
    }


    public void onClick_btn_2(){

        // Toggles the stored setting, then reads it back, so the image shown is the one for the
        // value StartNotification now reports.
        if (StartNotification.isEnabled(getApplicationContext())) {
            StartNotification.setEnabled(getApplicationContext(), false);
        } else {
            StartNotification.setEnabled(getApplicationContext(), true);
        }
        String uri = "ic_switch_" + StartNotification.isEnabled(getApplicationContext());
        int imageResource = getResources().getIdentifier(uri, "drawable", getPackageName());
        btn_2.setImageResource(imageResource);
    }

    public void onClick_btn_5(){
        ShareUtils.share(ActivitySetting.this, getTxt(R.string.shareBody), true);
    }

    public void onClick_btn_6(){
    }

    private String getTxt(final int id) {
        return getResources().getString(id);
    }

    public void onClick_btn_7(){
        GdprConsent.showConsentDialog(this, true);
    }


    /**
     * Fills three slots, and each ad is tied to its own on/off key; every listener reports through
     * AdjustUtils when it fires.
     */
    private void initFirstAds() {

        LinearLayout layoutTop1 =  findViewById(R.id.layoutAdTop_1);
        LinearLayout layoutTop2 =  findViewById(R.id.layoutAdTop_2);
        LinearLayout layoutBottom1 =  findViewById(R.id.layoutAdBottom_1);

        new AdMostBanner(this, layoutTop1, "admobBannerEnable")
                .centerHorizontal().setTag("tag_banner").setListener(network -> AdjustUtils.adjustEventBanner()).load("admost_app_id", "banner_zone_id");
        new CustomBanner(this, layoutTop2, "ourBannerEnable")
                .setListener(network -> AdjustUtils.adjustEventBanner()).load("ourBannerLink", "ourBannerImageUrl");
        new AdMostNative(this, layoutBottom1, "admobNativeBannerEnable").setType(AdMostNative.Type.NATIVE_BANNER)
                .setTag("tag_native_banner").setListener(network -> AdjustUtils.adjustEventNativeBanner())
                .load("admost_app_id", "native_banner_zone_id");
    }
}

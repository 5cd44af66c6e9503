package com.obrenor.allinoneradarapps.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.activity.ActivitySetting_;
import com.obrenor.allinoneradarapps.activity.ActivityTutorial;
import com.obrenor.allinoneradarapps.event.CompassEvent;
import com.obrenor.allinoneradarapps.event.GasStationEvent;
import com.obrenor.allinoneradarapps.event.HideDrawerEvent;
import com.obrenor.allinoneradarapps.event.MapEvent;
import com.obrenor.allinoneradarapps.event.MessAppsEvent;
import com.obrenor.allinoneradarapps.event.RateEvent;
import com.obrenor.allinoneradarapps.event.ShowFragmentEvent;
import com.obrenor.allinoneradarapps.event.ShowPolicyEvent;
import com.obrenor.allinoneradarapps.event.ShowShareEvent;
import com.obrenor.allinoneradarapps.event.WeatherEvent;

import org.greenrobot.eventbus.c_2;

/**
 * Drawer menu whose entries post events on the shared bus; fields and click handlers are wired by
 * Fragment_nav_.
 */
public class Fragment_nav extends Fragment {
    LinearLayout btn_7;
    TextView txt_12;
    /**
     * Called after the views are bound; btn_7 must already be set, or this throws.
     */
    public void afterViews(){
        // this drawer entry is hidden
        btn_7.setVisibility(View.GONE);
    }

    void btn_1(){
        // Most entries post HideDrawerEvent first so the drawer closes before the next screen is
        // shown.
        c_2.a().c(new HideDrawerEvent());
        // The numbers 1 and 2 pick the screen for ShowFragmentEvent; the string passed with each
        // one is the title.
        c_2.a().c(new ShowFragmentEvent(2, getString(R.string.app_name)));
    }

    void btn_2(){
        c_2.a().c(new HideDrawerEvent());
        c_2.a().c(new ShowFragmentEvent(1, getString(R.string.tab4)));
    }

    void btn_3(){
        // tutorial
        c_2.a().c(new HideDrawerEvent());
        startActivity(new Intent(getContext(), ActivityTutorial.class));
    }
    void btn_4(){
        //settings
        c_2.a().c(new HideDrawerEvent());
        startActivity(new Intent(getContext(), ActivitySetting_.class));
    }

    void btn_5(){
        //privacy
        c_2.a().c(new HideDrawerEvent());
        c_2.a().c(new ShowPolicyEvent());
    }
    void btn_6(){
        // share
        c_2.a().c(new HideDrawerEvent());
        c_2.a().c(new ShowShareEvent());
    }
    /**
     * Only closes the drawer; afterViews hides this entry anyway.
     */
    void btn_7(){
        c_2.a().c(new HideDrawerEvent());
    }
    void btn_8(){
        //maps
        c_2.a().c(new HideDrawerEvent());
        c_2.a().c(new MapEvent());
    }
    void btn_9(){
        //compass
        c_2.a().c(new HideDrawerEvent());
        c_2.a().c(new CompassEvent());
    }

    void btn_10(){
        //weather
        c_2.a().c(new HideDrawerEvent());
        c_2.a().c(new WeatherEvent());
    }

    void btn_12(){
        //gas station
        c_2.a().c(new HideDrawerEvent());
        c_2.a().c(new GasStationEvent());
    }
    void btn_rate(){
        // This is the one entry that posts its action before closing the drawer.
        c_2.a().c(new RateEvent());
        c_2.a().c(new HideDrawerEvent());
    }

    void btn_11(){
        c_2.a().c(new HideDrawerEvent());
        c_2.a().c(new MessAppsEvent());
        // Hides txt_12 after the first tap; nothing shown here makes it visible again.
        txt_12.setVisibility(View.GONE);
    }
}

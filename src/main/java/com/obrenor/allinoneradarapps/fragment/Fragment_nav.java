/*
 * Holds the click actions of a navigation drawer. Each handler posts a HideDrawerEvent on the
 * default EventBus, then either posts a further event for a subscriber elsewhere to act on or
 * starts an activity directly. Neither the handlers nor the btn_7 and txt_12 fields are wired
 * here. Fragment_nav_ looks up the views, attaches click listeners that call the matching methods,
 * and then calls afterViews.
 */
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

import org.greenrobot.eventbus.EventBus;

public class Fragment_nav extends Fragment {
    LinearLayout btn_7;
    TextView txt_12;
    /**
     * This runs only after the views are bound, so btn_7 is set. Hiding it means btn_7() cannot be
     * reached from the drawer, even though a listener is still attached to it.
     */
    public void afterViews(){
        // this drawer entry is hidden
        btn_7.setVisibility(View.GONE);
    }

    void btn_1(){
        EventBus.getDefault().post(new HideDrawerEvent());
        // The first ShowFragmentEvent argument is a number, 2 here and 1 in btn_2. It is paired
        // with a title string that is resolved from resources at click time, which needs the
        // fragment to be attached to a context.
        EventBus.getDefault().post(new ShowFragmentEvent(2, getString(R.string.app_name)));
    }

    void btn_2(){
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowFragmentEvent(1, getString(R.string.tab4)));
    }

    void btn_3(){
        // tutorial
        EventBus.getDefault().post(new HideDrawerEvent());
        startActivity(new Intent(getContext(), ActivityTutorial.class));
    }
    void btn_4(){
        //settings
        EventBus.getDefault().post(new HideDrawerEvent());
        startActivity(new Intent(getContext(), ActivitySetting_.class));
    }

    void btn_5(){
        //privacy
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowPolicyEvent());
    }
    void btn_6(){
        // share
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowShareEvent());
    }
    void btn_7(){
        EventBus.getDefault().post(new HideDrawerEvent());
    }
    void btn_8(){
        //maps
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new MapEvent());
    }
    void btn_9(){
        //compass
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new CompassEvent());
    }

    void btn_10(){
        //weather
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new WeatherEvent());
    }

    void btn_12(){
        //gas station
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new GasStationEvent());
    }
    void btn_rate(){
        // Unlike the other handlers, this posts RateEvent before HideDrawerEvent, so subscribers
        // receive the two in that order.
        EventBus.getDefault().post(new RateEvent());
        EventBus.getDefault().post(new HideDrawerEvent());
    }

    void btn_11(){
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new MessAppsEvent());
        // Hiding txt_12 lasts only as long as this view. A new view created after onDestroyView is
        // bound afresh, and afterViews does not touch txt_12.
        txt_12.setVisibility(View.GONE);
    }
}

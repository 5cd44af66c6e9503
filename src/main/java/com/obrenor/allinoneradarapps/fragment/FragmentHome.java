/*
 * Home menu handlers for four tab buttons. Each button posts three events in a fixed order: reload
 * the app list for one category string, close the drawer, then show fragment 0 with that tab's
 * string resource as its title. Click wiring and the empty afterViews hook are driven by
 * FragmentHome_.
 */
package com.obrenor.allinoneradarapps.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.event.HideDrawerEvent;
import com.obrenor.allinoneradarapps.event.RefreshAppList;
import com.obrenor.allinoneradarapps.event.ShowFragmentEvent;

import org.greenrobot.eventbus.EventBus;

public class FragmentHome extends Fragment {

    TextView txt_radar;
    TextView txt_europe;
    TextView txt_local;
    TextView txt_fast;

    /**
     * Empty hook that FragmentHome_ calls last, after the text views are bound and the click
     * listeners are attached.
     */
    public void afterViews() {

    }

    /**
     * Posts category "fast" with title tab9; the other handlers differ only in category and title
     * string.
     */
    void btn_tab_fast() {
        EventBus.getDefault().post(new RefreshAppList("fast"));
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowFragmentEvent(0,getString(R.string.tab9)));
    }

    void btn_tab_radar() {
        EventBus.getDefault().post(new RefreshAppList("most"));
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowFragmentEvent(0, getString(R.string.tab1)));
    }

    void btn_tab_europe() {
        EventBus.getDefault().post(new RefreshAppList("navigation"));
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowFragmentEvent(0, getString(R.string.tab2)));
    }

    void btn_tab_local() {
        EventBus.getDefault().post(new RefreshAppList("free"));
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowFragmentEvent(0,getString(R.string.tab3)));
    }
}

/*
 * Lists every app in UIApplication.appLists with no type filter, reading each app's stored open
 * count and last-used time from default SharedPreferences, and shows them in a vertical list with
 * dividers. The list is rebuilt when the view is ready, through onRefresh, and when a
 * RefreshAppCountEvent arrives while the fragment is started. Each rebuild recomputes the static
 * UIApplication.totalUsed from scratch and may raise UIApplication.maxCountValue; both are shared
 * with other code such as Fragment_1.
 */
package com.obrenor.allinoneradarapps.fragment;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrenor.allinoneradarapps.UIApplication;
import com.obrenor.allinoneradarapps.adapter.UsedAppListAdapter;
import com.obrenor.allinoneradarapps.event.RefreshAppCountEvent;
import com.obrenor.allinoneradarapps.model.AppList;
import com.obrenor.allinoneradarapps.model.ListAppsItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Fragment_2 extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    private SharedPreferences preferences;

    private List<ListAppsItem> listAppsItems = new ArrayList<>();

    private UsedAppListAdapter usedAppListAdapter;

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop; events posted while stopped are not
        // received, so the list is as fresh as its last reload.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void afterViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        usedAppListAdapter = new UsedAppListAdapter(getActivity());
        recyclerView.setAdapter(usedAppListAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));
        // preferences must be set before onRefresh below, because loadListApps reads from it.
        preferences= PreferenceManager.getDefaultSharedPreferences(getContext());
        onRefresh();
    }

    @Subscribe
    public void on_RefreshAppCountEvent(RefreshAppCountEvent event){
        // Fragment_1 posts this after saving a click, so the list picks up the new count and time.
        onRefresh();
    }


    @Override
    public void onRefresh() {
        loadListApps();
    }

    private void loadListApps() {

        int index = 1;
        listAppsItems.clear();
        // Reset before the loop so the total covers this pass only; stored counts 3, 0 and 5 give
        // 8.
        UIApplication.totalUsed=0;
        for (AppList appItem : UIApplication.appLists) {
            int value = 0;

            // The key is the package name, under which Fragment_1 saves counts; 0 when the app was
            // never opened.
            value = preferences.getInt(appItem.getPacageName(), 0);

            // Only ever raised here, never lowered, even if stored counts are smaller.
            if (UIApplication.maxCountValue < value) {
                UIApplication.maxCountValue = value;
            }
            UIApplication.totalUsed+=value;
            // The time is stored under the package name plus "time", as Fragment_1 writes it; an
            // empty string when absent.
            String appLastUsed = preferences.getString(appItem.getPacageName() + "time", "").trim();

            // Positions start at 1; the third argument is always false here, while Fragment_1
            // passes appItem.getUsed().
            listAppsItems.add(new ListAppsItem(index, appItem.getWeb(), false,
                    appItem.getPacageName(),
                    appItem.getTitle(),
                    appItem.getLongTitle(),
                    null,
                    appItem.getIconLink(),
                    value,
                    appLastUsed
            ));
            index++;

        }
        showMoreApps(listAppsItems);

    }

    private void showMoreApps(List<ListAppsItem> listAppsItems) {
        // The same list object is refilled on each reload, so the adapter is given null first and
        // then the refilled list.
        usedAppListAdapter.setData(null);
        usedAppListAdapter.setData(listAppsItems);
        usedAppListAdapter.loaded();
    }
}

package com.obrenor.allinoneradarapps.fragment;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrenor.allinoneradarapps.UIApplication;
import com.obrenor.allinoneradarapps.adapter.AppsListAdapter;
import com.obrenor.allinoneradarapps.event.ItemCountEvent;
import com.obrenor.allinoneradarapps.event.RefreshAppCountEvent;
import com.obrenor.allinoneradarapps.event.RefreshAppList;
import com.obrenor.allinoneradarapps.event.ShowAdsEvent;
import com.obrenor.allinoneradarapps.model.AppList;
import com.obrenor.allinoneradarapps.model.ListAppsItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Grid of apps of one type; records each open in SharedPreferences under the package name (count)
 * and package name plus "time" (last use).
 */
public class Fragment_1 extends Fragment {

    RecyclerView recyclerView;

    private SharedPreferences preferences;
    private List<ListAppsItem> listAppsItems = new ArrayList<>();

    private AppsListAdapter appsListAdapter;

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while stopped are not
        // received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called once views are bound; preferences must be set before loadListApps reads them.
     */
    public void afterViews() {
        appsListAdapter = new AppsListAdapter(getActivity());

        //二级,九宫格
        GridLayoutManager manager=new GridLayoutManager(getContext(), appsListAdapter.getGridSize());
        manager.setSpanSizeLookup(appsListAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(appsListAdapter);
        preferences=PreferenceManager.getDefaultSharedPreferences(getContext());
        loadListApps("all");
    }



    //刷新Recycler
    @Subscribe
    public void onRefreshAppList(RefreshAppList event){
        loadListApps(event.getType());
    }
    //接着点击进子itemi,return后,更新使用数量list.
    @Subscribe
    public void on_ItemCountEvent(ItemCountEvent event){
        int count;
        String lastTime;
        // The stored count is raised by one because this event marks one more open.
        count=event.getListAppsItem().getAppCount()+1; //已经点了一次.
        lastTime=findTheLastTime();
        String pacage=event.getListAppsItem().getAppPacageName();//包名=pacage
        String timeSharePacage=pacage+"time";//时间包名=timeSharePacage

        // Keeps the app-wide maximum count as a running high-water mark; it never decreases here.
        if(UIApplication.maxCountValue<count){
            UIApplication.maxCountValue=count;
        }
        // Assumes the position refers to the list currently loaded; a stale position after a type
        // change points at another item or throws.
        listAppsItems.get(event.getPozition()).setAppCount(count);
        listAppsItems.get(event.getPozition()).setAppLastUsed(lastTime);

        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt(pacage,count);//如果当前包名已被使用,覆盖原有值
        // The key is trimmed here while the count key is not, so package names with spaces would
        // give mismatched keys.
        prefsEditor.putString(timeSharePacage.trim(),lastTime);
        prefsEditor.apply();//Unlike commit(), which writes its preferences out to persistent storage synchronously,
       // apply() commits its changes to the in-memory SharedPreferences immediately but starts an asynchronous commit to disk and you won't be notified of any failures.
      //  If another editor on this SharedPreferences does a regular commit() while a apply() is still outstanding,
      //  the commit() will block until all async commits are completed as well as the commit itself.
      //  As SharedPreferences instances are singletons within a process,
      //  it's safe to replace any instance of commit() with apply() if you were already ignoring the return value.
      //  You don't need to worry about Android component lifecycles and their interaction with apply()
      //  writing to disk. The framework makes sure in-flight disk writes from apply() complete before switching states.

        appsListAdapter.setData(listAppsItems);
        appsListAdapter.loaded();
        // Posted after saving, so the usage list reloads with the new count.
        EventBus.getDefault().post(new RefreshAppCountEvent());//刷新统计List
        EventBus.getDefault().post(new ShowAdsEvent(event.getListAppsItem(),event.getListAppsItem().getAppPacageName()));//show ad
    }

    /**
     * Rebuilds the list in place for the given type; types that match nothing leave it empty.
     * Indexes start at 1 and count only matched items.
     */
    private void loadListApps(String type){
        listAppsItems.clear();
        int index=1;
        for(AppList appItem:UIApplication.appLists){
            if(appItem.getType().equals(type)) {
                int value = 0;
                value = preferences.getInt(appItem.getPacageName(), 0);
                if (UIApplication.maxCountValue < value) {
                    UIApplication.maxCountValue = value;
                }
                // Missing timestamps load as an empty string.
                String appLastUsed = preferences.getString(appItem.getPacageName() + "time", "").trim();

                listAppsItems.add(new ListAppsItem(index, appItem.getWeb(), appItem.getUsed(),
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
        }
        showMoreApps(listAppsItems);

    }

    private void showMoreApps(List<ListAppsItem> listAppsItems) {
        appsListAdapter.setData(listAppsItems);
        appsListAdapter.loaded();
    }
    /**
     * Formats local time as day-month-year, newline, 12-hour time, for example "05-03-2024\n02:07
     * PM".
     */
    private String findTheLastTime() {
        Calendar calendar = Calendar.getInstance();
        String out ="";
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DATE);
        // Calendar.HOUR is 0 to 11; its 0 is 12 o'clock on a 12-hour clock.
        int hour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        out+=AddZero(day)+"-"+AddZero(month)+"-"+year+"\n"+AddZero(hour)+":"+AddZero(minute)+" "+AM_PM(calendar.get(Calendar.AM_PM));
        return out;
    }

    /**
     * Pads one-digit values to two digits, for example 7 becomes "07"; larger values pass through
     * unchanged.
     */
    private String AddZero(int num){
        String numtext="";
        if(num<10){
            numtext="0"+num;
        }else{
            numtext=num+"";
        }
        return numtext;
    }

    private String AM_PM(int num){
        // Calendar.AM_PM is 0 for morning, anything else prints PM.
        return num==0?"AM":"PM";
    }

    public void onRefresh() {
    }
}

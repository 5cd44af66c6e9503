package com.obrenor.allinoneradarapps.adapter;

import android.app.Activity;
import android.view.View;

import com.bridetor.b.e_2;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.model.ListAppsItem;

public class AppsListAdapter extends e_2<ListAppsItem, AppsListView> {

    public AppsListAdapter(Activity activity) {
        // Native ads are turned off, so the empty native id is never needed for a request.
        super(activity, R.layout.viewgroup_list_apps_item, null, showNative(), getNativeId());
    }

    private static boolean showNative() {
        return false;
    }
    private static String getNativeId() {
        return "";
    }

    @Override
    public AppsListView createViewHolder(View itemView) {
        return new AppsListView(itemView);
    }

    @Override
    protected com.bridetor.b.b_2<e_2.a_2> configure() {
        // Layout settings for the list; UsedAppListAdapter sets only the first of these two
        // values.
        return new com.bridetor.b.b_2<>()
                .b(2)
                .a(3);
    }


}

/*
 * NativeAdAdapter over ListAppsItem rows that inflates viewgroup_list_apps_item and builds an
 * AppsListView for each row.
 */
package com.obrenor.allinoneradarapps.adapter;

import android.app.Activity;
import android.view.View;

import com.bridetor.b.AdapterSettings;
import com.bridetor.b.NativeAdAdapter;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.model.ListAppsItem;

public class AppsListAdapter extends NativeAdAdapter<ListAppsItem, AppsListView> {

    public AppsListAdapter(Activity activity) {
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
    protected AdapterSettings<NativeAdAdapter.RowType> configure() {
        // The settings returned here set a native interval of 2 and a grid size of 3 for the base
        // adapter to use.
        return new AdapterSettings<>()
                .setNativeInterval(2)
                .setGridSize(3);
    }


}

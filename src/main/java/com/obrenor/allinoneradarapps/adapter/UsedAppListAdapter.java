/*
 * NativeAdAdapter over ListAppsItem rows that inflates viewgroup_used_apps_item and builds a
 * UsedAppListView for each row. It matches AppsListAdapter except that its settings give no grid
 * size.
 */
package com.obrenor.allinoneradarapps.adapter;

import android.app.Activity;
import android.view.View;

import com.bridetor.b.AdapterSettings;
import com.bridetor.b.NativeAdAdapter;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.model.ListAppsItem;

public class UsedAppListAdapter extends NativeAdAdapter<ListAppsItem, UsedAppListView> {
    public UsedAppListAdapter(Activity activity) {
        super(activity, R.layout.viewgroup_used_apps_item,null,showNative(),getNativeId());
    }

    @Override
    public UsedAppListView createViewHolder(View itemView) {
        return new UsedAppListView(itemView);
    }

    private static boolean showNative() {
        return false;
    }
    private static String getNativeId() {
        return "";
    }
    @Override
    protected AdapterSettings<NativeAdAdapter.RowType> configure() {
        // Only the native interval is set here, and other settings keep whatever defaults
        // AdapterSettings has.
        return new AdapterSettings<>()
                .setNativeInterval(2);
    }
}

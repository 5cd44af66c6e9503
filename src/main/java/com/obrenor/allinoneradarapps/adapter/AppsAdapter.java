/*
 * Binds MessApps items into item_mess_apps rows through ItemAdapter. Each icon is loaded with
 * Glide, and row taps go to the ItemClickListener given at construction.
 */
package com.obrenor.allinoneradarapps.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bridetor.b.ItemAdapter;
import com.bridetor.b.ItemViewHolder;
import com.bumptech.glide.Glide;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.model.MessApps;

public class AppsAdapter extends ItemAdapter<MessApps,AppsAdapter.AppsViewHolder> {


    /**
     * Every view holder built by this adapter shares this listener, and each row tap calls it.
     */
    private ItemClickListener listener;
    public AppsAdapter(Activity activity,ItemClickListener listener) {
        super(activity, R.layout.item_mess_apps);
        this.listener = listener;
    }

    @Override
    protected AppsViewHolder createViewHolder(View view) {
        return new AppsViewHolder(view);
    }
    /**
     * Receives the tapped item's title, icon address and package name as plain strings, so the
     * caller needs no MessApps reference.
     */
    public interface ItemClickListener {
        void onItemClicked(String appTitle,String iconUrl,String packageName);
    }
    public class AppsViewHolder extends ItemViewHolder<MessApps> {
        private ImageView appIcon;
        private TextView appName;

        public AppsViewHolder(@NonNull View itemView) {
            super(itemView);

            appName = itemView.findViewById(R.id.appTitle);
            appIcon = itemView.findViewById(R.id.appIcon);

        }



        @Override
        public void bindTo(Activity activity, final MessApps item, int position) {
            Glide.with(activity).load(item.getAppIcon()).into(appIcon);
            appName.setText(item.getAppTitle());

            // The click listener is replaced on each bind, so a recycled row reports the item it
            // currently shows, not one it showed before.
            itemView.setOnClickListener(view -> listener.onItemClicked(item.getAppTitle(),item.getAppIcon(),item.getPackageName()));

        }
    }
}

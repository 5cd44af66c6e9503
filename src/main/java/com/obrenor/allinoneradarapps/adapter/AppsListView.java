/*
 * Row view holder for the app list. It shows a ListAppsItem's icon and title. On a card tap, it
 * posts an ItemCountEvent with the item and its position on the default EventBus, and whichever
 * subscriber handles that event reacts.
 */
package com.obrenor.allinoneradarapps.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.b.ItemViewHolder;
import com.bumptech.glide.Glide;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.event.ItemCountEvent;
import com.obrenor.allinoneradarapps.model.ListAppsItem;

import org.greenrobot.eventbus.EventBus;

public class AppsListView extends ItemViewHolder<ListAppsItem> {


    private TextView txt_title;
    private ImageView img;
    private RelativeLayout cardLayout_main;

    /**
     * Set on every bind and read by the click handler, so a tap posts the item most recently bound
     * to this holder.
     */
    private ListAppsItem listAppsItem;

    public AppsListView(View itemView) {
        super(itemView);
        txt_title = itemView.findViewById(R.id.txt_title);
        img = itemView.findViewById(R.id.img);
        cardLayout_main = itemView.findViewById(R.id.cardLayout_main);
    }

    @Override
    public void bindTo(Activity activity, ListAppsItem item, int position) {
        listAppsItem = item;

        Glide.with(activity).load(item.getAppIconLink()).into(img);
        txt_title.setText(item.getAppTitle());

        cardLayout_main.setOnClickListener(view -> {
            // position is the value passed to this bind call, captured when the listener is
            // created.
            EventBus.getDefault().post(new ItemCountEvent(listAppsItem,position));
        });

    }
}

/*
 * Row view holder for the usage list. It shows a ListAppsItem's icon and name, and draws that
 * app's share of all recorded uses on a ring progress view. The total comes from the shared
 * counter UIApplication.totalUsed.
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
import com.obrenor.allinoneradarapps.UIApplication;
import com.obrenor.allinoneradarapps.model.ListAppsItem;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public class UsedAppListView  extends ItemViewHolder<ListAppsItem>  {


    private RelativeLayout cardLayout_main;
    private TextView txt_appname;
    private TextView txt_per;
    private ColorfulRingProgressView circle;
    private ImageView img;

    public UsedAppListView(View itemView) {
        super(itemView);
        txt_appname = itemView.findViewById(R.id.txt_appname);
        txt_per = itemView.findViewById(R.id.txt_per);
        img = itemView.findViewById(R.id.img);
        circle = itemView.findViewById(R.id.circle);
        cardLayout_main = itemView.findViewById(R.id.cardLayout_main);
    }

    @Override
    public void bindTo(Activity activity, ListAppsItem item, int position) {

        Glide.with(activity).load(item.getAppIconLink()).into(img);

        // The check keeps the division from using a zero total. With no recorded uses the ring is
        // set to 0 and the count text is left as it was.
        if(UIApplication.totalUsed>0){
            // share of this app in the total usage count
            float per = ((float)item.getAppCount()/(float)UIApplication.totalUsed);

            // The fraction is scaled to a percentage, for example 3 uses out of 12 gives 0.25 and
            // sets the ring to 25.
            circle.setPercent(per*100);
            // Concatenating with an empty string turns the count into the text shown beside the
            // ring.
            txt_per.setText(item.getAppCount()+"");
        }else{
            circle.setPercent(0);
        }


        txt_appname.setText(item.getAppTitle());

        cardLayout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }
}

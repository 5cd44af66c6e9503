/*
 * Wraps Fragment_nav so its drawer entries react to clicks. onCreate registers the fragment as a
 * view-change listener on its own notifier, onCreateView supplies the fragment_navigation_drawer
 * root, and onViewCreated fires that notifier so onViewChanged can bind views. onViewChanged
 * stores btn_7 and txt_12 in the parent's fields, attaches a listener calling the same-named
 * handler to each entry it finds, and finally runs afterViews. onDestroyView drops the root and
 * both fields, and FragmentBuilder_ creates instances that carry arguments.
 */
package com.obrenor.allinoneradarapps.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrenor.allinoneradarapps.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Fragment_nav_ extends Fragment_nav
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public Fragment_nav_()
    {
    }

    public static FragmentBuilder_ builder()
    {
        return new FragmentBuilder_();
    }

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Lookups go through the current root only, so they return null before onCreateView and
        // after onDestroyView.
        if(contentView_ == null)
            return null;
        else
            return contentView_.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The notifier current at this point is swapped for onViewChangedNotifier_ so that the
        // registration in init_ goes to this instance. Restoring previousNotifier after
        // super.onCreate leaves the shared notifier as it was found.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        // A view returned by the parent wins. Otherwise the drawer layout is inflated without
        // attaching, since the fragment manager adds it to viewgroup.
        if(contentView_ == null)
            contentView_ = layoutinflater.inflate(R.layout.fragment_navigation_drawer, viewgroup, false);
        return contentView_;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the bound fields along with the root means the fragment does not keep the
        // destroyed hierarchy reachable. The next onViewChanged fills them again.
        btn_7 = null;
        txt_12 = null;
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        // Only btn_7 and txt_12 are kept in fields, because Fragment_nav reads them later. The
        // other entries are needed only long enough to attach their listeners.
        btn_7 = (LinearLayout)hasviews.internalFindViewById(R.id.btn_7);
        txt_12 = (TextView)hasviews.internalFindViewById(R.id.txt_12);
        View btn1 = hasviews.internalFindViewById(R.id.btn_1);
        View btn2 = hasviews.internalFindViewById(R.id.btn_2);
        View btn3 = hasviews.internalFindViewById(R.id.btn_3);
        View btn4 = hasviews.internalFindViewById(R.id.btn_4);
        View btn5 = hasviews.internalFindViewById(R.id.btn_5);
        View btn6 = hasviews.internalFindViewById(R.id.btn_6);
        View btn8 = hasviews.internalFindViewById(R.id.btn_8);
        View btn9 = hasviews.internalFindViewById(R.id.btn_9);
        View btn10 = hasviews.internalFindViewById(R.id.btn_10);
        View btn12 = hasviews.internalFindViewById(R.id.btn_12);
        View btn_rate = hasviews.internalFindViewById(R.id.btn_rate);
        View btn11 = hasviews.internalFindViewById(R.id.btn_11);
        // An entry gets a listener only if the layout contains it. Removing an id from the layout
        // disables that handler instead of crashing; for example, a layout without btn_rate means
        // btn_rate() is never called.
        if(btn1 != null)
            btn1.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_1();
                }
            });
        if(btn2 != null)
            btn2.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_2();
                }
            });
        if(btn3 != null)
            btn3.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_3();
                }
            });
        if(btn4 != null)
            btn4.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_4();
                }
            });
        if(btn5 != null)
            btn5.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_5();
                }
            });
        if(btn6 != null)
            btn6.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_6();
                }
            });
        if(btn_7 != null)
            btn_7.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_7();
                }
            });
        if(btn8 != null)
            btn8.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_8();
                }
            });
        if(btn9 != null)
            btn9.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_9();
                }
            });
        if(btn10 != null)
            btn10.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_10();
                }
            });
        if(btn12 != null)
            btn12.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_12();
                }
            });
        if(btn_rate != null)
            btn_rate.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_rate();
                }
            });
        if(btn11 != null)
            btn11.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    btn_11();
                }
            });
        // afterViews has to come last because it reads btn_7, which is only assigned at the top of
        // this method.
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Notifying from onViewCreated means binding happens after super has seen the view, once
        // for each created view, so a recreated view is bound and wired afresh.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, Fragment_nav>
    {

        @Override
        public Fragment_nav build()
        {
            // The builder returns the wrapping subclass typed as Fragment_nav, with args collected
            // by the inherited builder methods. Creating Fragment_nav directly would skip all view
            // binding and click wiring.
            Fragment_nav_ fragment_nav_ = new Fragment_nav_();
            fragment_nav_.setArguments(args);
            return fragment_nav_;
        }

        public FragmentBuilder_()
        {
        }
    }

}

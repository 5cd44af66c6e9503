package com.obrenor.allinoneradarapps.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrenor.allinoneradarapps.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Adds view binding to FragmentHome. onCreate makes this fragment's own notifier current while it
 * registers itself as listener. onCreateView inflates fragment_home unless the superclass already
 * supplied a view. onViewCreated then fires onViewChanged, which looks up four text views and four
 * buttons, attaches a click listener to each button that calls the matching FragmentHome handler,
 * and finally runs afterViews. onDestroyView drops every view reference until the next view is
 * created. The nested builder returns this subclass with its collected arguments, so the binding
 * applies to fragments made through it.
 */
public final class FragmentHome_
      extends FragmentHome
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current. This one is made
        // current around init_ and the previous one is put back afterwards; otherwise this
        // fragment would register with an outer notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView and after onDestroyView, so lookups made then return
        // null views.
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence; fragment_home is inflated only when that
        // call returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_home, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root and all bound text views, so the destroyed hierarchy is not held while
        // the fragment instance survives, for example on the back stack.
        contentView_ = null;
        txt_radar = null;
        txt_europe = null;
        txt_local = null;
        txt_fast = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on this fragment each time a view is created, so fields and listeners
        // are rebound for every new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        txt_radar = ((TextView) hasViews.internalFindViewById(R.id.txt_radar));
        txt_europe = ((TextView) hasViews.internalFindViewById(R.id.txt_europe));
        txt_local = ((TextView) hasViews.internalFindViewById(R.id.txt_local));
        txt_fast = ((TextView) hasViews.internalFindViewById(R.id.txt_fast));
        View view_btn_tab_fast = hasViews.internalFindViewById(R.id.btn_tab_fast);
        View view_btn_tab_radar = hasViews.internalFindViewById(R.id.btn_tab_radar);
        View view_btn_tab_europe = hasViews.internalFindViewById(R.id.btn_tab_europe);
        View view_btn_tab_local = hasViews.internalFindViewById(R.id.btn_tab_local);
        // A listener is attached only if the button id exists in the inflated layout; an absent
        // button is skipped without error.
        if (view_btn_tab_fast!= null) {
            view_btn_tab_fast.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FragmentHome_.this.btn_tab_fast();
                }

            });
        }
        if (view_btn_tab_radar!= null) {
            view_btn_tab_radar.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FragmentHome_.this.btn_tab_radar();
                }

            });
        }
        if (view_btn_tab_europe!= null) {
            view_btn_tab_europe.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FragmentHome_.this.btn_tab_europe();
                }

            });
        }
        if (view_btn_tab_local!= null) {
            view_btn_tab_local.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FragmentHome_.this.btn_tab_local();
                }

            });
        }
        // Runs after all fields are set and all listeners attached, so afterViews can use any of
        // them.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, FragmentHome>
    {


        @Override
        public FragmentHome build() {
            // Returns the FragmentHome_ subclass typed as FragmentHome, so callers get the binding
            // above; args are the arguments gathered by the builder.
            FragmentHome_ fragment_ = new FragmentHome_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}

/*
 * Wraps Fragment_3 with the view plumbing it needs: onCreate installs this instance's own notifier
 * while init_ registers the fragment as a view-change listener, onCreateView supplies the root
 * view, and onViewCreated fires the notifier so onViewChanged runs afterViews once the view
 * exists. internalFindViewById searches only the current root view, which onDestroyView clears.
 * FragmentBuilder_ creates instances that carry arguments.
 */
package com.obrenor.allinoneradarapps.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrenor.allinoneradarapps.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Fragment_3_ extends Fragment_3
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public Fragment_3_()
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
        // Returns null rather than failing when asked before onCreateView or after onDestroyView.
        if(contentView_ == null)
            return null;
        else
            return contentView_.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Swapping in the instance notifier before init_ makes the registration land on
        // onViewChangedNotifier_ rather than on whatever notifier was current. The saved previous
        // one is put back after super.onCreate, so nested components are undone in order.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        // A view from super takes priority. Only when super returns null is fragment_3 inflated,
        // with attachToRoot false because the fragment manager adds the view to the container
        // itself.
        if(contentView_ == null)
            contentView_ = layoutinflater.inflate(R.layout.fragment_3, viewgroup, false);
        return contentView_;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, Fragment_3>
    {

        @Override
        public Fragment_3 build()
        {
            Fragment_3_ fragment_3_ = new Fragment_3_();
            fragment_3_.setArguments(args);
            return fragment_3_;
        }

        public FragmentBuilder_()
        {
        }
    }

}

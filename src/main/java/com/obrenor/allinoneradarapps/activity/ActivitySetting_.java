/*
 * Subclass of ActivitySetting that supplies its views and click wiring. onCreate registers this
 * activity with an OnViewChangedNotifier and then sets the layout. Each setContentView override
 * fires that notifier, which calls onViewChanged to look up the toolbar and buttons, attach click
 * listeners to the onClick_ methods, and finally run afterViews. IntentBuilder_ and the static
 * intent methods build the Intent that starts this class from a Context or from either kind of
 * Fragment.
 */
package com.obrenor.allinoneradarapps.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.obrenor.allinoneradarapps.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivitySetting_ extends ActivitySetting
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in so that registerOnViewChangedListener inside init_ attaches
        // this activity to this instance's notifier; the previous notifier is restored right
        // after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last means views are bound, and afterViews runs, only after
        // super.onCreate has finished.
        setContentView(R.layout.activity_setting);
    }

    /**
     * Lets onViewChanged look views up through the HasViews interface.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every layout change rebinds the fields and listeners and runs afterViews again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ActivitySetting_.IntentBuilder_ intent(Context context) {
        return new ActivitySetting_.IntentBuilder_(context);
    }

    public static ActivitySetting_.IntentBuilder_ intent(Fragment fragment) {
        return new ActivitySetting_.IntentBuilder_(fragment);
    }

    public static ActivitySetting_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new ActivitySetting_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        btn_3 = ((ImageView) hasViews.internalFindViewById(R.id.btn_3));
        btn_2 = ((ImageView) hasViews.internalFindViewById(R.id.btn_2));
        btn_5 = ((ImageView) hasViews.internalFindViewById(R.id.btn_5));
        btn_6 = ((ImageView) hasViews.internalFindViewById(R.id.btn_6));
        // These four views are not kept in fields; they are only needed to attach click listeners.
        View view = hasViews.internalFindViewById(R.id.btn_back);
        View view0 = hasViews.internalFindViewById(R.id.lay_5);
        View view1 = hasViews.internalFindViewById(R.id.lay_7);
        View view2 = hasViews.internalFindViewById(R.id.lay_6);
        // Each lookup may return null when the layout lacks that id, so listeners are attached
        // only to views that exist.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick_btn_goback();
                }
            });
        }
        if (null!= btn_3) {
            btn_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick_btn_3();
                }
            });
        }
        if (null!= btn_2) {
            btn_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick_btn_2();
                }
            });
        }
        // The row views, not the image buttons, carry these clicks: lay_5 shares, lay_7 opens the
        // consent dialog, and lay_6 calls onClick_btn_6.
        if (null!= view0) {
            view0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick_btn_5();
                }
            });
        }
        if (null!= view1) {
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick_btn_7();
                }
            });
        }
        if (null!= view2) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick_btn_6();
                }
            });
        }
        // Runs after every field above is assigned, since afterViews uses toolbar and btn_2
        // directly.
        afterViews();
    }

    /**
     * Builds the Intent for ActivitySetting_; the base builder holds the intent, context and last
     * options used below.
     */
    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder< ActivitySetting_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ActivitySetting_.class);
        }

        /**
         * The fragment's current activity is used as the Context for the Intent.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ActivitySetting_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ActivitySetting_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks the starter in order: support fragment, then platform fragment, then an Activity
         * context. A plain Context can only start the activity, so no result comes back for
         * requestCode.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}

/*
 * Subclass of ActivityWebView that reads its extras and supplies its views. onCreate sets full
 * screen, copies the "titles" and "url" extras into fields, and then sets the layout. Each
 * setContentView override fires the notifier, whose onViewChanged looks up the views, wires the
 * back button and calls afterViews. IntentBuilder_ puts those two extras on the starting Intent,
 * so a start such as intent(context).titles(t).url(u) supplies what afterViews later reads.
 */
package com.obrenor.allinoneradarapps.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.obrenor.allinoneradarapps.R;

import im.delight.android.webview.AdvancedWebView;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivityWebView_
    extends ActivityWebView
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra keys shared by the builder that writes them and by injectExtras_, which reads them.
     */
    public final static String TITLES_EXTRA = "titles";
    public final static String URL_EXTRA = "url";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the registration in init_ attach to it; the
        // earlier notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the extras are injected and super.onCreate has finished, so afterViews sees
        // titles and url already set.
        setContentView(R.layout.activity_web_view);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The flags are set in init_, before super.onCreate and before any content view exists.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any of the three content-view overrides rebinds the fields and runs afterViews again.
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

    public static ActivityWebView_.IntentBuilder_ intent(Context context) {
        return new ActivityWebView_.IntentBuilder_(context);
    }

    public static ActivityWebView_.IntentBuilder_ intent(Fragment fragment) {
        return new ActivityWebView_.IntentBuilder_(fragment);
    }

    public static ActivityWebView_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new ActivityWebView_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        txt_title = ((TextView) hasViews.internalFindViewById(R.id.txt_title));
        appBarLayout = ((AppBarLayout) hasViews.internalFindViewById(R.id.appBarLayout));
        webView = ((AdvancedWebView) hasViews.internalFindViewById(R.id.webView));
        swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipeRefreshLayout));
        // The back button is not stored; it is only wired to onClick_btn_goback, and only if the
        // layout has it.
        View view = hasViews.internalFindViewById(R.id.btn_back);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick_btn_goback();
                }
            });
        }
        // Called last, since afterViews uses toolbar, swipeRefreshLayout, txt_title and webView.
        afterViews();
    }

    /**
     * A missing bundle or key leaves the field as it was, which is null on first creation; a
     * present key is copied even if its value is null.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(TITLES_EXTRA)) {
                titles = extras_.getString(TITLES_EXTRA);
            }
            if (extras_.containsKey(URL_EXTRA)) {
                url = extras_.getString(URL_EXTRA);
            }
        }
    }

    /**
     * Only the two fields are refreshed here; loading happens in afterViews.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder< ActivityWebView_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ActivityWebView_.class);
        }

        /**
         * Uses the fragment's current activity as the Context.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ActivityWebView_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ActivityWebView_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Tries the support fragment, then the platform fragment, then an Activity context; with a
         * plain Context the activity is started without a result.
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

        /**
         * Stores the value under "titles"; the builder returns itself for chaining.
         */
        public ActivityWebView_.IntentBuilder_ titles(String titles) {
            return super.extra(TITLES_EXTRA, titles);
        }

        /**
         * Stores the value under "url", which afterViews loads when it is not empty.
         */
        public ActivityWebView_.IntentBuilder_ url(String url) {
            return super.extra(URL_EXTRA, url);
        }

    }

}

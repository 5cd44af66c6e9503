package com.bridetor.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

/**
 * Frame shared by the module screens (compass, maps, weather): a toolbar whose back arrow
 * finishes the screen, a top ad container, the content and a bottom ad container.
 */
public final class ModuleScreen {

    private ModuleScreen() {
    }

    /**
     * Sets the frame around {@code content} as the activity's view and fills both ad containers
     * through {@code loader}.
     */
    public static void show(final Activity activity, String title, View content, AdLoader loader) {
        // The root is vertical, so the toolbar, top ads, content and bottom ads stack in that
        // order.
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(activity);
        toolbar.setTitle(title);
        DrawerArrowDrawable arrow = new DrawerArrowDrawable(toolbar.getContext());
        // Progress 1 draws the drawer icon fully turned into the back arrow.
        arrow.setProgress(1f);
        toolbar.setNavigationIcon(arrow);
        toolbar.setNavigationContentDescription("Back");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                activity.finish();
            }
        });

        LinearLayout top = container(activity);
        LinearLayout bottom = container(activity);
        // The containers set their own full-width, wrap-height params, so they are added without
        // params.
        root.addView(toolbar, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(top);
        // Height 0 with weight 1 gives the content all the height the toolbar and both ad
        // containers leave.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bottom);
        activity.setContentView(root);

        // Ads are loaded only after setContentView, so both containers are already in the
        // activity's view tree.
        loader.loadTop(activity, top);
        loader.loadBottom(activity, bottom);
    }

    private static LinearLayout container(Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}

/*
 * Fills a container with a tappable remote image when a feature flag, the global ads switch and
 * the activity state all allow it. load reads the link and the image URL under the given
 * RemoteConfig keys, hands image loading to Glide, replaces whatever the container held and then
 * reports the tag "custom" to the optional listener.
 */
package com.bridetor.custombanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridetor.config.RemoteConfig;
import com.bridetor.core.ActivityUtils;
import com.bridetor.core.AdLoadedListener;
import com.bumptech.glide.Glide;

/**
 * The maker's own banner: an image from a URL that opens a link when tapped. Shows nothing while
 * the flag is off, ads are disabled, or the link or image URL is empty.
 */
public class CustomBanner {

    private final Activity activity;
    private final LinearLayout container;
    private final String enableKey;
    private AdLoadedListener listener;

    public CustomBanner(Activity activity, LinearLayout container, String enableKey) {
        this.activity = activity;
        this.container = container;
        this.enableKey = enableKey;
    }

    public CustomBanner setListener(AdLoadedListener listener) {
        this.listener = listener;
        return this;
    }

    public void load(String linkKey, String imageUrlKey) {
        RemoteConfig config = RemoteConfig.getInstance();
        // Each of these guards leaves the container as it was and skips the listener.
        if (!config.isFlagEnabled(enableKey) || !RemoteConfig.isAdsEnabled() || ActivityUtils.isUnavailable(activity)) {
            return;
        }
        final String link = config.getValue(linkKey);
        String imageUrl = config.getValue(imageUrlKey);
        // TextUtils.isEmpty treats null as empty, so a missing value also ends here.
        if (TextUtils.isEmpty(link) || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ImageView banner = new ImageView(activity);
        banner.setAdjustViewBounds(true);
        banner.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        Glide.with(activity).load(imageUrl).into(banner);
        container.removeAllViews();
        container.addView(banner);
        // This is reported as soon as the view is placed, before Glide has finished fetching the
        // image.
        if (listener != null) {
            listener.loaded("custom");
        }
    }
}

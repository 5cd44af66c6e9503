package com.bridetor.admost;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bridetor.config.RemoteConfig;
import com.bridetor.core.ActivityUtils;
import com.bridetor.core.AdLoadedListener;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

/**
 * An ad container filled by an AdMost banner or native ad. The last call, load(appIdKey, zoneKey),
 * loads: nothing when the enable flag is off or ads are disabled; otherwise the ids and tag are
 * read from RemoteConfig and the ad is requested.
 */
public abstract class AdSlot<T extends AdSlot<T>> {

    protected final Activity activity;
    protected final LinearLayout container;
    private final String enableKey;
    private String tagKey;
    private AdLoadedListener listener;

    protected AdSlot(Activity activity, LinearLayout container, String enableKey) {
        this.activity = activity;
        this.container = container;
        this.enableKey = enableKey;
    }

    /**
     * Returns the subclass, so the chained setters keep its type.
     */
    protected abstract T self();

    /** Shapes the loaded ad view before it is added. */
    protected abstract void style(View adView);

    /** The RemoteConfig key of the placement tag. */
    public T setTag(String tagKey) {
        this.tagKey = tagKey;
        return self();
    }

    public T setListener(AdLoadedListener listener) {
        this.listener = listener;
        return self();
    }

    /**
     * The arguments are RemoteConfig keys, not the ids themselves. Call this last; the listener is
     * read only when the ad is ready.
     */
    public void load(String appIdKey, String zoneKey) {
        RemoteConfig config = RemoteConfig.getInstance();
        // If the flag is not Boolean true, ads are switched off, or the activity is gone, nothing
        // is requested and the container is left as it is.
        if (!config.isFlagEnabled(enableKey) || !RemoteConfig.isAdsEnabled() || ActivityUtils.isUnavailable(activity)) {
            return;
        }
        AdMostInitializer.init(activity, config.getValue(appIdKey));
        // With no tag key the tag is "". A tag key with no value also gives "".
        String tag = tagKey == null ? "" : config.getValue(tagKey);
        new AdMostView(activity, config.getValue(zoneKey), new AdMostViewListener() {
            @Override
            public void onReady(String network, int ecpm, View adView) {
                style(adView);
                // Removes an earlier ad, so a repeated load shows only the newest one.
                container.removeAllViews();
                container.addView(adView);
                if (listener != null) {
                    listener.loaded(network);
                }
            }

            @Override
            public void onFail(int errorCode) {
                // Failures are only logged. The container keeps what it held and the listener is
                // not called.
                Log.e("AdSlot", "code:" + errorCode + " " + AdMostErrors.describe(errorCode));
            }
        }).load(tag);
    }
}

// Stand-in for the AdMost SDK's interstitial (an ad service, not rebuilt here). There is no ad
// server, so every request answers "no fill" through the listener on the main looper.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostAdListener;

public class AdMostInterstitial {

    public static final int AD_ERROR_NO_FILL = 400;

    private final Activity activity;
    private final String zoneId;
    private final String tag;
    private AdMostAdListener listener;

    public AdMostInterstitial(Activity activity, String zoneId, String tag) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.tag = tag;
    }

    public void setListener(AdMostAdListener listener) {
        this.listener = listener;
    }

    /** Requests an ad: answers no fill. */
    public void refreshAd(boolean autoShow) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFail(AD_ERROR_NO_FILL);
            }
        });
    }

    /** Never loaded: no ad server answers. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void show(String placement) {
    }
}

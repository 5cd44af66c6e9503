// Stand-in for the AdMost SDK's banner/native view (an ad service, not rebuilt here). With no ad
// server, a request fills with a plain placeholder box reading "Ad" and reports it ready.
package admost.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import admost.sdk.listener.AdMostViewListener;

public class AdMostView {

    private final Activity activity;
    private final String zoneId;
    private final AdMostViewListener listener;

    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void load(String tag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView placeholder = new TextView(activity);
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            placeholder.setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
            placeholder.setContentDescription(zoneId + " " + tag);
            listener.onReady("placeholder", 0, placeholder);
        });
    }
}

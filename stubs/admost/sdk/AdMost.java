// Stand-in for the AdMost ad SDK (an ad service, not rebuilt here): keeps the app id it was
// started with; there is no ad server behind it.
package admost.sdk;

import android.app.Activity;

public class AdMost {

    private static String appId;

    public static void init(Activity activity, String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}

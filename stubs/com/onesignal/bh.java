// Stand-in for the OneSignal push SDK (a push service, not rebuilt here): the init chain keeps
// its settings, and with no push server there is never a push token, so x().a().a() is null.
package com.onesignal;

import android.content.Context;

public class bh {

    /** How a push is shown while the app is in front. */
    public enum n {
        None, InAppAlert, Notification
    }

    private static Context appContext;
    private static n displayOption = n.Notification;
    private static boolean unsubscribeWhenNotificationsDisabled;

    /** Starts the init chain. */
    public static b b(Context context) {
        return new b(context.getApplicationContext());
    }

    /** Subscription state, with no device registered. */
    public static x x() {
        return new x();
    }

    public static class b {
        private final Context context;
        private n display = n.Notification;
        private boolean unsubscribe;

        b(Context context) {
            this.context = context;
        }

        public b a(n display) {
            this.display = display;
            return this;
        }

        public b a(boolean unsubscribeWhenNotificationsDisabled) {
            this.unsubscribe = unsubscribeWhenNotificationsDisabled;
            return this;
        }

        public void a() {
            appContext = context;
            displayOption = display;
            unsubscribeWhenNotificationsDisabled = unsubscribe;
        }
    }

    public static class x {
        public s a() {
            return new s();
        }
    }

    /** Subscription: no push server answers here, so there is no token. */
    public static class s {
        public String a() {
            return null;
        }
    }
}

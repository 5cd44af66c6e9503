// Stand-in for the OneSignal push SDK (a push service, not rebuilt here): the init chain keeps
// its settings, and with no push server there is never a push token, so
// getPermissionSubscriptionState().getSubscriptionStatus().getUserId() is null.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    /** How a push is shown while the app is in front. */
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    private static Context appContext;
    private static OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.Notification;
    private static boolean unsubscribeWhenNotificationsDisabled;

    /** Starts the init chain. */
    public static Builder startInit(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /** Subscription state, with no device registered. */
    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState();
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption display = OSInFocusDisplayOption.Notification;
        private boolean unsubscribe;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption display) {
            this.display = display;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribeWhenNotificationsDisabled) {
            this.unsubscribe = unsubscribeWhenNotificationsDisabled;
            return this;
        }

        public void init() {
            appContext = context;
            displayOption = display;
            unsubscribeWhenNotificationsDisabled = unsubscribe;
        }
    }

    public static class OSPermissionSubscriptionState {
        public OSSubscriptionState getSubscriptionStatus() {
            return new OSSubscriptionState();
        }
    }

    /** Subscription: no push server answers here, so there is no token. */
    public static class OSSubscriptionState {
        public String getUserId() {
            return null;
        }
    }
}

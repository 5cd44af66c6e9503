/*
 * Lets code receive activity lifecycle events by overriding only the events it needs. The
 * constructor takes the Application from the given context and, on API 14 or later, creates a
 * CallbackRegistry. register wraps a LifecycleCallbacks in a platform callback that forwards each
 * event, registers the wrapper with the application and records it. unregister removes every
 * recorded wrapper at once. On older APIs the registry stays null, so register returns false and
 * unregister does nothing.
 */
package lib.sdk.core.android;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class LifecycleCallbackHelper {
    private final Application application;
    private CallbackRegistry registry;

    public LifecycleCallbackHelper(Context context) {
        // getApplicationContext must return an Application instance, or this cast throws
        // ClassCastException; a null result passes the cast.
        this.application = (Application) context.getApplicationContext();
        // Application.ActivityLifecycleCallbacks exists only from API 14 (Ice Cream Sandwich).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.registry = new CallbackRegistry(this.application);
        }
    }

    /**
     * Registering the same object twice creates two wrappers, so each event reaches it twice.
     */
    public boolean register(LifecycleCallbacks callbacks) {
        return this.registry != null && this.registry.register(callbacks);
    }

    /**
     * Individual callbacks cannot be removed; this drops all of them together.
     */
    public void unregister() {
        if (this.registry != null) {
            this.registry.unregisterAll();
        }
    }

    // Keeps every registered wrapper so they can all be removed from the application later.
    private static class CallbackRegistry {
        /**
         * Holds the wrappers rather than the caller's objects, because only the wrappers are known
         * to the application.
         */
        private final Set<Application.ActivityLifecycleCallbacks> callbacks = new HashSet<>();
        private final Application application;

        CallbackRegistry(Application application) {
            this.application = application;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private void unregisterAll() {
            for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
                this.application.unregisterActivityLifecycleCallbacks(callback);
            }
            // Clearing the set makes a second unregister do nothing and leaves the registry ready
            // for new registrations.
            this.callbacks.clear();
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private boolean register(final LifecycleCallbacks callback) {
            // Covers a null application context reaching the constructor; in that case nothing is
            // registered and the caller sees false.
            if (this.application == null) {
                return false;
            }
            // Each of the seven platform events is forwarded unchanged to the captured callback on
            // the thread the platform calls it from.
            Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    callback.onActivityCreated(activity, savedInstanceState);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    callback.onActivityStarted(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    callback.onActivityResumed(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    callback.onActivityPaused(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    callback.onActivityStopped(activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    callback.onActivitySaveInstanceState(activity, outState);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    callback.onActivityDestroyed(activity);
                }
            };
            this.application.registerActivityLifecycleCallbacks(callbacks);
            // The wrapper is recorded only after it has been registered, so unregisterAll removes
            // exactly the wrappers that were added.
            this.callbacks.add(callbacks);
            return true;
        }
    }

    /**
     * Every method is an empty default, so subclasses override only the events they handle.
     */
    public static abstract class LifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}

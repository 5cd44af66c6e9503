// Stub: AndroidAnnotations' OnViewChangedNotifier under its shortened name; extends the real one,
// so Functions_'s OnViewChangedNotifier.replaceNotifier works on the same current notifier.
package org.androidannotations.api.b;

import org.androidannotations.api.view.OnViewChangedNotifier;

public class c_2 extends OnViewChangedNotifier {

    /** Makes the given notifier the current one and returns the one it replaces. */
    public static c_2 a(c_2 notifier) {
        return (c_2) replaceNotifier(notifier);
    }

    /** Registers a listener on the current notifier, if there is one. */
    public static void a(final b_2 listener) {
        registerOnViewChangedListener(hasViews -> listener.onViewChanged((a_2) hasViews));
    }

    /** Tells every registered listener that the views of hasViews changed. */
    public void a(a_2 hasViews) {
        notifyViewChanged(hasViews);
    }
}

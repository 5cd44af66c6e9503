// Stub: AndroidAnnotations' OnViewChangedListener under its shortened name.
package org.androidannotations.api.b;

public interface b_2 {
    void onViewChanged(a_2 hasViews);
}

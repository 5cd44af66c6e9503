// Stub: AndroidAnnotations' HasViews under its shortened name.
package org.androidannotations.api.b;

import org.androidannotations.api.view.HasViews;

public interface a_2 extends HasViews {
}

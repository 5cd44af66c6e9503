// Stub: AndroidAnnotations' fragment builder under its shortened name; the real FragmentBuilder
// holds the args bundle.
package org.androidannotations.api.a;

import org.androidannotations.api.builder.FragmentBuilder;

public abstract class d_2<I extends d_2<I, F>, F> extends FragmentBuilder<I, F> {
}

// Stub: AndroidAnnotations' activity intent builder under the shortened name the generated *_
// classes use; hands on to the real org.androidannotations.api.builder.IntentBuilder.
package org.androidannotations.api.a;

import android.content.Context;
import android.os.Bundle;

import org.androidannotations.api.builder.IntentBuilder;

public abstract class a_2<I extends a_2<I>> extends IntentBuilder<I> {

    protected Bundle lastOptions;

    public a_2(Context context, Class<?> clazz) {
        super(context, clazz);
    }

    public abstract f_2 startForResult(int requestCode);
}

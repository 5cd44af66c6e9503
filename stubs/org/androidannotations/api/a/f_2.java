// Stub: AndroidAnnotations' PostActivityStarter under its shortened name (the real one is final,
// so this one hands on to it).
package org.androidannotations.api.a;

import android.content.Context;

import org.androidannotations.api.builder.PostActivityStarter;

public class f_2 {

    private final PostActivityStarter starter;

    public f_2(Context context) {
        starter = new PostActivityStarter(context);
    }

    public void withAnimation(int enterAnim, int exitAnim) {
        starter.withAnimation(enterAnim, exitAnim);
    }
}

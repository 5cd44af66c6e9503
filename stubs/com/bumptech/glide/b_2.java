// Stub: Glide's entry point under the shortened name the adapters use; hands on to the real Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.widget.ImageView;

public class b_2 {

    private final RequestManager manager;
    private RequestBuilder<android.graphics.drawable.Drawable> request;

    private b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 a(Activity activity) {
        return new b_2(Glide.with(activity));
    }

    public b_2 a(String url) {
        request = manager.load(url);
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}

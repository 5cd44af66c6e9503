package com.bridetor.b;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the SDK's adapters, bound to one item.
 */
public abstract class g<T> extends RecyclerView.ViewHolder {

    public g(View itemView) {
        super(itemView);
    }

    public abstract void bindTo(Activity activity, T item, int position);
}

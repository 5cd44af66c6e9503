package com.bridetor.b;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the SDK's adapters, bound to one item.
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called on every rebind, so a recycled row must set everything it shows.
     */
    public abstract void bindTo(Activity activity, T item, int position);
}

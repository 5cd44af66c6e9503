/*
 * RecyclerView adapter that keeps its own list of items, inflates the given layout for every row,
 * lets the subclass's createViewHolder wrap it, and binds each row by passing the activity, item
 * and position to the holder's bindTo. getSpanSizeLookup gives every row one cell, so the adapter
 * also fits a GridLayoutManager.
 */
package com.bridetor.b;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of items, each shown in a row inflated from one layout.
 */
public abstract class ItemAdapter<T, VH extends ItemViewHolder<T>> extends RecyclerView.Adapter<VH> {

    protected final Activity activity;
    private final int layout;
    /**
     * A list of its own, so later changes to the list passed to setData do not reach the adapter
     * until setData is called again.
     */
    private final List<T> items = new ArrayList<>();

    public ItemAdapter(Activity activity, int layout) {
        this.activity = activity;
        this.layout = layout;
    }

    protected abstract VH createViewHolder(View view);

    /** Replaces the items; null clears them. */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Every row takes one grid cell. */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.DefaultSpanSizeLookup();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindTo(activity, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

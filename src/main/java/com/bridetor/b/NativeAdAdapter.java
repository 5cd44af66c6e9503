/*
 * Grid adapter that interleaves the caller's items with native ad rows. setData copies the items
 * and shows them alone; loaded() rebuilds the rows with a NATIVE marker after each block of
 * settings.nativeInterval items, only when showNative is set. View types, span sizes and binding
 * all read the rows list, so positions count ad rows too. Each native row is an empty LinearLayout
 * that an AdMostView fills once its ad is ready.
 */
package com.bridetor.b;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.core.AdLoadedListener;

import java.util.ArrayList;
import java.util.List;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

/**
 * Grid adapter of items with optional native ad rows: when showNative is set, loaded() puts a
 * full-width native ad row after every configured number of items.
 */
public abstract class NativeAdAdapter<T, VH extends ItemViewHolder<T>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Kinds of rows. */
    public enum RowType {
        ITEM, NATIVE
    }

    protected final Activity activity;
    private final int layout;
    private final AdLoadedListener nativeListener;
    private final boolean showNative;
    private final String nativeId;
    private final AdapterSettings<RowType> settings;
    private final List<T> items = new ArrayList<>();
    /**
     * Holds items and the RowType.NATIVE marker mixed; getItemCount and every position refer to
     * this list, not to items.
     */
    private final List<Object> rows = new ArrayList<>();

    public NativeAdAdapter(Activity activity, int layout, AdLoadedListener nativeListener, boolean showNative, String nativeId) {
        this.activity = activity;
        this.layout = layout;
        this.nativeListener = nativeListener;
        this.showNative = showNative;
        this.nativeId = nativeId;
        // Called from the constructor, so a subclass's configure() runs before the subclass's own
        // fields are set and must not rely on them.
        this.settings = configure();
    }

    protected abstract AdapterSettings<RowType> configure();

    public abstract VH createViewHolder(View itemView);

    /** Replaces the items; null clears them. */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        rows.clear();
        // Until loaded() is called the rows are just the items, with no ad rows.
        rows.addAll(items);
        notifyDataSetChanged();
    }

    /** The items are complete: native ad rows are placed among them. */
    public void loaded() {
        rows.clear();
        for (int i = 0; i < items.size(); i++) {
            rows.add(items.get(i));
            // With interval 3 and 7 items, markers follow items 3 and 6, giving 9 rows; a count
            // that the interval does not divide leaves no trailing ad row.
            if (showNative && (i + 1) % settings.nativeInterval == 0) {
                rows.add(RowType.NATIVE);
            }
        }
        notifyDataSetChanged();
    }

    public int getGridSize() {
        return settings.gridSize;
    }

    /** Items take one cell, native ad rows the whole width. */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Native rows span all gridSize columns so each ad sits on its own line; item rows
                // take one cell.
                return getItemViewType(position) == RowType.NATIVE.ordinal() ? getGridSize() : 1;
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return (rows.get(position) == RowType.NATIVE ? RowType.NATIVE : RowType.ITEM).ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == RowType.NATIVE.ordinal()) {
            // Full width and content height; the ad view is added only once AdMostView reports it
            // ready.
            LinearLayout container = new LinearLayout(activity);
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }
        return createViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == RowType.ITEM.ordinal()) {
            ((VH) holder).bindTo(activity, (T) rows.get(position), position);
            return;
        }
        final LinearLayout container = (LinearLayout) holder.itemView;
        // A new AdMostView request is made every time the row is bound, including when a recycled
        // holder is bound again after scrolling.
        new AdMostView(activity, nativeId, new AdMostViewListener() {
            @Override
            public void onReady(String network, int ecpm, View adView) {
                // Clears whatever ad the recycled container showed before adding the new one.
                container.removeAllViews();
                container.addView(adView);
                if (nativeListener != null) {
                    nativeListener.loaded(network);
                }
            }

            @Override
            public void onFail(int errorCode) {
            }
        }).load(null);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}

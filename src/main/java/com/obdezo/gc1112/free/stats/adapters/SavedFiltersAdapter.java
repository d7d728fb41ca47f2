/*
 * Shows saved stat filters in a RecyclerView backed by its own copy of the list. Drags swap
 * entries in that copy and hand the listener a fresh snapshot of the order; swipes only report the
 * filter to the listener. The list changes again only when setFilters supplies a new one.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.dragdrop.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.StatFilterListener;

/**
 * The saved stats filters, one row each: a drag reorders them (the screen hears the new order), a
 * swipe deletes the row's filter.
 */
public class SavedFiltersAdapter extends RecyclerView.Adapter<SavedFilterViewHolder> implements ItemTouchHelperAdapter {

    private final ClubListManager clubListManager;
    private final ImageLoader imageLoader;
    private final StatFilterListener listener;
    /**
     * Owned by the adapter: setFilters copies into it, so later changes to the caller's list do
     * not reach the rows.
     */
    private final List<StatFilter> filters = new ArrayList<>();

    public SavedFiltersAdapter(ClubListManager clubListManager, ImageLoader imageLoader, StatFilterListener listener) {
        this.clubListManager = clubListManager;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    public void setFilters(List<StatFilter> filters) {
        this.filters.clear();
        // A null argument throws here, after the old rows have already been cleared.
        this.filters.addAll(filters);
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps rather than removing and inserting: onItemMove(0, 1) on [A, B, C] gives [B, A, C],
        // and the listener is handed a copy of that order.
        Collections.swap(filters, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        listener.onFiltersChanged(new ArrayList<>(filters));
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        listener.onFilterDeleted(filters.get(position));
    }

    @NonNull
    @Override
    public SavedFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_filter_saved_item, parent, false);
        return new SavedFilterViewHolder(view, clubListManager, imageLoader, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedFilterViewHolder holder, int position) {
        holder.bind(filters.get(position));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }
}

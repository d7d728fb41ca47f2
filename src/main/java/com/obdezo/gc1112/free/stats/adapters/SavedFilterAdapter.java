/*
 * Shows saved stat filters in a RecyclerView and lets a drag-and-drop helper reorder them or swipe
 * them away. Every row is built from one layout. Each row's tap and delete go to the
 * SavedFilterItemListener given at construction. Reordering changes the backing list in place. A
 * swipe removal is only reported to the listener and leaves the list and rows as they are.
 */
package com.obdezo.gc1112.free.stats.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.views.dragdrop.ItemTouchHelperAdapter;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersSavedFragment;

import java.util.Collections;
import java.util.List;

import unnamed.StatFilterListener;

public class SavedFilterAdapter extends RecyclerView.Adapter<SavedFilterViewHolder> implements ItemTouchHelperAdapter {
    /**
     * The list is held by reference, so onItemMove reorders the caller's own list. It may be null,
     * which getItemCount reports as zero rows.
     */
    private List<StatFilter> filters;
    private ClubListManager clubListManager;
    private NHLImageUtil nhlImageUtil;
    /**
     * Receives selected and removed filters. onItemDismiss skips the call when this is null.
     */
    private StatsFiltersSavedFragment.SavedFilterItemListener savedFilterItemListener;

    public SavedFilterAdapter(List<StatFilter> filters,
                              ClubListManager clubListManager,
                              NHLImageUtil nhlImageUtil,
                              StatsFiltersSavedFragment.SavedFilterItemListener savedFilterItemListener) {
        this.filters = filters;
        this.clubListManager = clubListManager;
        this.nhlImageUtil = nhlImageUtil;
        this.savedFilterItemListener = savedFilterItemListener;
    }

    /**
     * Replaces the list reference and redraws every row, since no per-item change is worked out.
     */
    public void setItems(List<StatFilter> filters) {
        this.filters = filters;
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves the item by swapping it one step at a time toward the target, which shifts each
        // item in between by one. For example, moving 0 to 2 in [A,B,C] gives [B,A,C] and then
        // [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(filters, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(filters, i, i - 1);
            }
        }
        // Reports a single move of the dragged row, which matches the shifted list.
        notifyItemMoved(fromPosition, toPosition);
        return false;
    }

    @Override
    public void onItemDismiss(int position) {
        if (savedFilterItemListener != null) {
            // Passes on the filter at the swiped position; nothing is removed or notified here.
            savedFilterItemListener.onRemoveItem(filters.get(position));
        }
    }

    @Override
    public SavedFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_filter_saved_item, parent, false);
        // A new listener is made for each created holder rather than for each bind. It needs no
        // position because the holder hands over the filter itself.
        return new SavedFilterViewHolder(view, clubListManager, nhlImageUtil, new StatFilterListener() {
            // The row's tap and delete go to this list's listener; the list calls nothing else.
            @Override
            public void onFilterSelected(StatFilter filter) {
                savedFilterItemListener.onItemSelected(filter);
            }

            @Override
            public void onFilterDeleted(StatFilter filter) {
                savedFilterItemListener.onRemoveItem(filter);
            }

            @Override
            public void onFiltersChanged(List<StatFilter> filters) {
            }

            @Override
            public void showFilters(List<StatFilter> filters) {
            }

            @Override
            public void showEmptyView() {
            }

            @Override
            public void finish() {
            }
        });
    }

    @Override
    public void onBindViewHolder(SavedFilterViewHolder holder, int position) {
        // A null list never gets here, because the count is then zero.
        holder.bind(filters.get(position));
    }

    @Override
    public int getItemCount() {
        return filters != null ? filters.size() : 0;
    }
}

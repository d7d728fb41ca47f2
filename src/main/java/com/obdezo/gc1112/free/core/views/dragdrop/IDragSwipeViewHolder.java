package com.obdezo.gc1112.free.core.views.dragdrop;

/**
 * An interface to notify a {@link androidx.recyclerview.widget.RecyclerView.ViewHolder} of relevant callbacks from {@link androidx.recyclerview.widget.ItemTouchHelper.Callback}.
 *
 */

public interface IDragSwipeViewHolder {

    /**
     * Called when the {@link androidx.recyclerview.widget.ItemTouchHelper}
     * first registers an item being moved or swiped.
     * Implementations should update the item view to indicate
     * it's active state.
     */
    void onItemViewSelectedChanged();


    /**
     * Called when the {@link androidx.recyclerview.widget.ItemTouchHelper}
     * has completed the move / swipe gesture, and the view
     * can return to its default appearance.
     */
    void onItemViewClear();
}

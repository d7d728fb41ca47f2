package com.obdezo.gc1112.free.core.views.dragdrop;

/**
 * An interface to notify a {@link android.support.v7.widget.RecyclerView.ViewHolder} of relevant callbacks from {@link android.support.v7.widget.helper.ItemTouchHelper.Callback}.
 *
 */

public interface IDragSwipeViewHolder {

    /**
     * Called when the {@link android.support.v7.widget.helper.ItemTouchHelper}
     * first registers an item being moved or swiped.
     * Implementations should update the item view to indicate
     * it's active state.
     */
    void onItemViewSelectedChanged();


    /**
     * Called when the {@link android.support.v7.widget.helper.ItemTouchHelper}
     * has completed the move / swipe gesture, and the view
     * can return to its default appearance.
     */
    void onItemViewClear();
}

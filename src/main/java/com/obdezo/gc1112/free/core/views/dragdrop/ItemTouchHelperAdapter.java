package com.obdezo.gc1112.free.core.views.dragdrop;

/**
 * Interface to notify an item RecyclerView.Adapter of ItemTouchHelper callbacks
 * and to propagate user actions from the RecyclerView.Adapter.
 *
 */

public interface ItemTouchHelperAdapter {

    /**
     * Called when the {@link androidx.recyclerview.widget.ItemTouchHelper} has detected a
     * user's request to move an item within the view.
     *
     * @param fromPosition position of item
     * @param toPosition position of item
     *
     * @return true if handled, false otherwise
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called when the {@link androidx.recyclerview.widget.ItemTouchHelper} has detected a
     * user's request to dismiss the item.
     *
     * @param position position of item
     */
    void onItemDismiss(int position);
}

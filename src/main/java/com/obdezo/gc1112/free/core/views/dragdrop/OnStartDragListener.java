package com.obdezo.gc1112.free.core.views.dragdrop;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An interface to notify the dragging RecyclerView.ViewHolder that drag start has been requested by a touch event.
 *
 */

public interface OnStartDragListener {

    /**
     * Called when a {@link RecyclerView.ViewHolder} is
     * "long pressed" and eligible for dragging.
     *
     * @param viewHolder The holder of item being moved.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}

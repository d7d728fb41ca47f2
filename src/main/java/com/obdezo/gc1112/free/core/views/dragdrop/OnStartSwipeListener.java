package com.obdezo.gc1112.free.core.views.dragdrop;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An interface to notify the swiping RecyclerView.ViewHolder that swiping start has been requested by a touch event.
 *
 */
public interface OnStartSwipeListener {

    /**
     * Called when a {@link RecyclerView.ViewHolder} is
     * eligible for swiping.
     *
     * @param viewHolder The holder of item being moved.
     */
    void onStartSwipe(RecyclerView.ViewHolder viewHolder);
}

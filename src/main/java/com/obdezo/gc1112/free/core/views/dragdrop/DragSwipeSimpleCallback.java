/*
 * Connects RecyclerView touch gestures to an ItemTouchHelperAdapter. Vertical drags become
 * onItemMove calls carrying the two adapter positions, and horizontal swipes become onItemDismiss
 * calls. Only holders that implement IDragSwipeViewHolder take part: for any other holder both
 * direction queries return 0, so ItemTouchHelper never starts a gesture on it. While a row is
 * swiped it fades with distance and is moved by hand, and clearView restores full alpha and lets
 * the holder undo the active look set in onSelectedChanged.
 */
package com.obdezo.gc1112.free.core.views.dragdrop;

import android.graphics.Canvas;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * An implementation of {@link androidx.recyclerview.widget.ItemTouchHelper.Callback} that enables basic drag & drop and
 * swipe-to-dismiss. Drag events are automatically started by an item long-press.<br/>
 *
 * Expects the <code>RecyclerView.Adapter</code> to listen for {@link ItemTouchHelperAdapter} callbacks
 * and the <code>RecyclerView.ViewHolder</code> to implement {@link IDragSwipeViewHolder}.
 *
 */
public class DragSwipeSimpleCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Receives every move and dismiss. It is set once in the constructor and never replaced.
     */
    private final ItemTouchHelperAdapter mAdapter;
    public static final float ALPHA_FULL = 1.0f;

    public DragSwipeSimpleCallback(ItemTouchHelperAdapter adapter) {
        // Drags may go up and down, and swipes left and right. These are the defaults that
        // getDragDirs and getSwipeDirs hand back for eligible holders.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        mAdapter = adapter;

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // A move across view types is refused, so a row only trades places with rows of its own
        // type. Returning false leaves the list unchanged.
        if (source.getItemViewType() != target.getItemViewType() || !(source instanceof IDragSwipeViewHolder)) {
            return false;
        }

        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // The adapter's boolean result is not checked. Returning true tells ItemTouchHelper that
        // the move happened.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder instanceof IDragSwipeViewHolder)
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof IDragSwipeViewHolder) {
            ((IDragSwipeViewHolder) viewHolder).onItemViewSelectedChanged();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        viewHolder.itemView.setAlpha(ALPHA_FULL);

        if (viewHolder instanceof IDragSwipeViewHolder) {
            ((IDragSwipeViewHolder) viewHolder).onItemViewClear();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Example: on a row 400 px wide, a dX of -100 gives alpha 1 - 100/400 = 0.75, and a
            // full 400 px swipe gives 0.
            float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof IDragSwipeViewHolder) {
            return super.getSwipeDirs(recyclerView, viewHolder);
        }
        return 0;
    }

    @Override
    public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof IDragSwipeViewHolder) {
            return super.getDragDirs(recyclerView, viewHolder);
        }
        return 0;
    }
}

package com.obdezo.gc1112.free.wch.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Adapter for handling the creation of the media items for worldchl
 */
public abstract class WchPageMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Subclasses read this when binding item views; it stays null until setItemClickListener is
     * called, so each item view gets no click handler until then.
     */
    protected View.OnClickListener itemClickListener;
    /**
     * Sets the click listener used for the item views
     */
    public void setItemClickListener(View.OnClickListener listener) {
            itemClickListener = listener;

    }
}

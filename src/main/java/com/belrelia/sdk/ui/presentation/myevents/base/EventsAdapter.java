/*
 * Adapter base that event tab fragments fill through setData with items processed by the
 * presenter.
 */
package com.belrelia.sdk.ui.presentation.myevents.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class EventsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract void setData(List<T> data);
}

/*
 * RecyclerView adapter with a single row kind: each TransferredOrder is shown in a new
 * TransferredEventView without an image, labelled with its forwarded email as either pending or
 * sent. setData replaces the adapter's private list and refreshes all rows. onBindViewHolder
 * installs a click listener that passes the bound order to the OnItemClickListener given to the
 * constructor.
 */
package com.belrelia.sdk.ui.presentation.myevents.transferred;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.entities.plain.TransferredOrder;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.myevents.base.EventsAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransferredEventsAdapter extends EventsAdapter<TransferredOrder> {
    private List<TransferredOrder> data = new ArrayList<>();
    private OnItemClickListener onClickListener;

    public TransferredEventsAdapter(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because the adapter only ever produces this one kind of row.
        return new TransferredOrderViewHolder(new TransferredEventView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        final TransferredOrder order = data.get(position);
        // Rebuilt on every bind so that a recycled view reports the order now at this position.
        OnIntendedClickListener clickListener = new OnIntendedClickListener() {
            @Override
            public void onIntendedClick() {
                // With a null listener the rows still take clicks, but the clicks have no effect.
                if (onClickListener != null)
                    onClickListener.onClick(order);
            }
        };

        // The cast holds because onCreateViewHolder creates only this holder type.
        TransferredOrderViewHolder viewHolder = (TransferredOrderViewHolder) holder;

        viewHolder.eventView.setOrder(order);
        viewHolder.eventView.hideImage();
        viewHolder.eventView.setOnClickListener(clickListener);
        viewHolder.eventView.setPendingVisible(order.isInPending());

        // The same address goes to one of two setters depending on the pending flag, matching the
        // pending visibility set just above.
        if(order.isInPending()) {
            viewHolder.eventView.setPendingEmail(order.getForwardedEmail());
        } else {
            viewHolder.eventView.setSentEmail(order.getForwardedEmail());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void setData(List<TransferredOrder> data) {
        // Copies the items into the adapter's own list, so later changes to the caller's list
        // don't appear until the next setData call.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    class TransferredOrderViewHolder extends RecyclerView.ViewHolder {
        private TransferredEventView eventView;

        TransferredOrderViewHolder(View itemView) {
            super(itemView);
            eventView = (TransferredEventView) itemView;
        }
    }

    public interface OnItemClickListener {
        void onClick(TransferredOrder order);
    }
}

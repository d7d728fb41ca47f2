/*
 * Feeds a RecyclerView with orders and draws each one as an EventView. When headers are enabled,
 * the first row is inflated from a header layout instead; that layout wraps an EventView that
 * shows its image, plus a "more events" text. setData replaces the backing list and refreshes
 * every row. getItemViewType picks the row kind, and onCreateViewHolder builds the matching
 * holder. onBindViewHolder fills the holder and attaches a click listener that passes the bound
 * order to the OnItemClickListener given to the constructor.
 */
package com.belrelia.sdk.ui.presentation.myevents.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;

import java.util.ArrayList;
import java.util.List;

public class PlainEventsAdapter extends EventsAdapter<GsonOrder> {
    /**
     * getItemViewType returns these view-type codes and onCreateViewHolder reads them back; any
     * value other than TYPE_EXPANDED_EVENT yields a plain row.
     */
    private static final int TYPE_EXPANDED_EVENT = 1;
    private static final int TYPE_EVENT =2;

    /**
     * The adapter's own list: setData clears and refills it, so the caller's list object is never
     * held.
     */
    private List<GsonOrder> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * When false, every row is a plain EventView and the header layout is never inflated.
     */
    private boolean showHeaders;

    public PlainEventsAdapter(OnItemClickListener onItemClickListener, boolean showHeaders) {
        this.onItemClickListener = onItemClickListener;
        this.showHeaders = showHeaders;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Plain rows need no layout file, because the EventView itself is the item view, which
        // EventViewHolder casts back.
        if (viewType == TYPE_EXPANDED_EVENT)
            return
                    new ExpandedEventViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.header_my_events, parent, false));
        else
            return new EventViewHolder(new EventView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Each bind installs a new listener that captures this order, so a recycled holder always
        // reports the order it currently shows.
        final GsonOrder order = data.get(position);

        OnIntendedClickListener clickListener = new OnIntendedClickListener() {
            @Override
            public void onIntendedClick() {
                // A null listener is allowed, and the click is then ignored.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(order);
            }
        };

        if (viewHolder instanceof ExpandedEventViewHolder) {
            ExpandedEventViewHolder holder = ((ExpandedEventViewHolder) viewHolder);
            holder.eventView.setOrder(order, false);
            holder.eventView.displayImageIfPossible();
            // The hint is hidden only when the list holds exactly one order; with three orders,
            // for example, it stays visible.
            holder.moreEventsText.setVisibility(data.size() == 1 ? View.GONE : View.VISIBLE);
            // Clicks are taken on the header's wrapping layout rather than on the EventView inside
            // it.
            holder.eventLayout.setOnClickListener(clickListener);
        } else if (viewHolder instanceof EventViewHolder) {
            EventViewHolder holder = ((EventViewHolder) viewHolder);
            holder.eventView.setOrder(order, false);
            // Plain rows drop the image that the header row tries to display.
            holder.eventView.hideImage();
            holder.eventView.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With headers on, position 0 gives TYPE_EXPANDED_EVENT and every later position gives
        // TYPE_EVENT; three orders therefore give one header and two plain rows.
        if (!showHeaders) return TYPE_EVENT;
        else return position == 0 ? TYPE_EXPANDED_EVENT : TYPE_EVENT;
    }

    @Override
    public void setData(List<GsonOrder> data){
        this.data.clear();
        this.data.addAll(data);
        // A full refresh makes every visible row rebind, which also recomputes the header's
        // more-events visibility, since that depends on the list size.
        notifyDataSetChanged();
    }

    class ExpandedEventViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout eventLayout;
        private EventView eventView;
        private TextView moreEventsText;

        ExpandedEventViewHolder(View itemView) {
            super(itemView);
            eventLayout = itemView.findViewById(R.id.expanded_event_layout);
            eventView = itemView.findViewById(R.id.event_view);
            moreEventsText = itemView.findViewById(R.id.more_events_text);
        }
    }

    class EventViewHolder extends RecyclerView.ViewHolder {
        private EventView eventView;

        EventViewHolder(View itemView) {
            super(itemView);
            eventView = (EventView) itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GsonOrder order);
    }
}

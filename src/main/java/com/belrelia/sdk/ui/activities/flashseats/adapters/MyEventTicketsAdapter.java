/*
 * Builds and shows the ticket list for one order as a header row, an optional row holding every
 * available ticket, and one row for each listing of listed tickets. The static getAdapterItemList
 * must run before the constructor, because it stores the order and its id in static fields that
 * the constructor copies into the instance. Binding a detail row shows its ticket count and one
 * section and row, or a split or multiple label when the tickets differ. Tapping the available row
 * opens the tickets screen for the stored order id, and tapping a listed row opens
 * ConfirmedListingActivity for that listing.
 */
package com.belrelia.sdk.ui.activities.flashseats.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.marketplace.ConfirmedListingActivity;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.tickets.FsTicketsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyEventTicketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are both the item types stored in EventAdapterItem and the RecyclerView view
     * types, since getItemViewType returns the item's type unchanged; onCreateViewHolder gives
     * every type other than HEADER_VIEW a detail holder.
     */
    private static final int HEADER_VIEW = 1;
    private static final int EVENT_DETAIL_AVAILABLE_VIEW = 2;
    private static final int EVENT_DETAIL_LISTED_VIEW = 3;
    private List<EventAdapterItem> adapterItemList;
    private Context context;
    /**
     * Static, so the order and id are shared by every adapter instance and are replaced by each
     * call to getAdapterItemList; each adapter copies them when it is constructed.
     */
    private static Order currentOrder;
    private static String orderId;
    /**
     * Per-instance copies of the static order and id, read later by the row click handler.
     */
    private Order adapterOrder;
    private String adapterOrderId;

    public class CustomHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView events_Header;

        public CustomHeaderViewHolder(View view) {
            super(view);
            events_Header = view.findViewById(R.id.events_header);
        }
    }


   /**
    * Serves both the available row and the listed rows; binding and clicks tell them apart by the
    * item's type.
    */
   public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView quantity, section, row, quantityTitle;


        public CustomViewHolder(View view) {
            super(view);
            view.setOnClickListener(new OnIntendedClickListener() {
                @Override
                public void onIntendedClick() {
                    // The position can be NO_POSITION (-1) while the row is being removed or
                    // rebound, in which case the click is ignored.
                    int index = getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The item is looked up in the adapter's list when the click happens, so it
                    // matches the row as currently bound.
                    EventAdapterItem item = adapterItemList.get(index);
                    if (item != null && item.getType() == EVENT_DETAIL_AVAILABLE_VIEW) {
                        context.startActivity(FsTicketsActivity.createIntent(context, adapterOrderId));
                    } else if (item != null && item.getType() == EVENT_DETAIL_LISTED_VIEW) {
                        // A listed row's content is one listing's group of tickets, so the first
                        // ticket's listing id identifies the whole row; a group is only created
                        // once a ticket is added to it, so it is never empty.
                        @SuppressWarnings("unchecked")
                        List<Ticket> tickets = (List<Ticket>) item.getContent();
                        Ticket ticket = tickets.get(0);

                        Intent confirmListingIntent = new Intent(context, ConfirmedListingActivity.class);
                        // ConfirmedListingActivity reads these two extras to find the order and
                        // the listing's tickets.
                        confirmListingIntent.putExtra("selectedOrder", adapterOrder.getOrderId());
                        confirmListingIntent.putExtra("listingId", ticket.getListingId());
                        context.startActivity(confirmListingIntent);
                    }
                }
            });
            section = view.findViewById(R.id.event_details_section);
            row = view.findViewById(R.id.event_details_row);
            quantity = view.findViewById(R.id.eventdetails_quantity);
            quantityTitle = view.findViewById(R.id.qty_title);

        }
    }


    /**
     * Copies whatever the most recent getAdapterItemList call stored, so that call must be made
     * for the same order first; otherwise the fields stay null or belong to another order.
     */
    public MyEventTicketsAdapter(List<EventAdapterItem> adapterItemList, Context context) {
        this.context = context;
        this.adapterItemList = adapterItemList;
        this.adapterOrder = currentOrder;
        this.adapterOrderId = orderId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == HEADER_VIEW) {
            // Inflated with no parent, so the layout params are set explicitly to make the row
            // fill the list's width.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flash_seats_event_header_row, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CustomHeaderViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flashseats_event_details_row, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CustomViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        EventAdapterItem item = adapterItemList.get(position);
        if (holder instanceof CustomHeaderViewHolder) {
            ((CustomHeaderViewHolder) holder).events_Header.setText(item.getContent().toString());
        } else {
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;

            // Every non-header item holds a List<Ticket>, which the unchecked cast relies on.
            List<Ticket> ticketList = (List<Ticket>) adapterItemList.get(position).getContent();

            setUpSeatAndSections(ticketList, (CustomViewHolder) holder);

            // The row shows how many tickets it groups; a listing of three tickets shows "3".
            Integer quantity = ticketList.size();
            customViewHolder.quantity.setText(quantity.toString());

            if (item.getType() == EVENT_DETAIL_AVAILABLE_VIEW) {
                customViewHolder.quantityTitle.setText(context.getString(R.string.quantity));
                customViewHolder.quantity.setTextColor(context.getResources().getColor(R.color.axsSdkCtaColor));
                customViewHolder.quantity.setBackgroundResource(R.drawable.bg_ticket_stroked);
            } else if (item.getType() == EVENT_DETAIL_LISTED_VIEW) {
                customViewHolder.quantityTitle.setText(context.getString(R.string.title_listed));
                customViewHolder.quantity.setTextColor(context.getResources().getColor(R.color.axsSdkCtaTextColor));
                customViewHolder.quantity.setBackgroundResource(R.drawable.bg_ticket_filled);
            }
        }
    }

    @Override
    public int getItemCount() {
        return adapterItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.adapterItemList.get(position).getType();
    }

    /**
     * Returns the header, then the available row only if the order has at least one available
     * ticket, then one row per listing id. As a side effect it replaces the static order and id
     * used by the next adapter constructed. Strings come from the context held by Settings.
     */
    public static List<EventAdapterItem> getAdapterItemList(Order order, String uniqueOrderId) {
        currentOrder = order;
        orderId = uniqueOrderId;
        List<EventAdapterItem> adapterItems = new ArrayList<>();

        Context context = Settings.getInstance().getContext();
        adapterItems.add(new EventAdapterItem(HEADER_VIEW, context.getResources().getString(R.string.header_tickets)));

        if (order.availableTickets().size() > 0) {
            adapterItems.add(new EventAdapterItem(EVENT_DETAIL_AVAILABLE_VIEW, order.getTickets(FSTicketState.Available)));
        }


        List<Ticket> listedTickets = order.getTickets(FSTicketState.Listed);
        // Listed tickets are grouped into one row per listing
        Map<Long, List<Ticket>> ticketMap = new HashMap<>();

        // Groups listed tickets by listing id; tickets with listing ids 7, 7 and 9 become two
        // rows, one with two tickets and one with one.
        for (Ticket ticket : listedTickets) {
            List<Ticket> tickets = ticketMap.get(ticket.getListingId());
            if (tickets == null) {
                tickets = new ArrayList<>();
            }
            tickets.add(ticket);
            ticketMap.put(ticket.getListingId(), tickets);
        }

        // Listed rows follow HashMap iteration order, not the order of the tickets or of the
        // listing ids.
        for (List<Ticket> groupTicket : ticketMap.values()) {
            adapterItems.add(new EventAdapterItem(EVENT_DETAIL_LISTED_VIEW, groupTicket));
        }

        return adapterItems;
    }

    /**
     * Compares each ticket's section and row with the previous ticket's; any difference sets the
     * flag for good. The first ticket is never compared because the previous values start empty.
     * Sections "101", "101", "102" set splitSections, while rows "A", "A", "A" leave multipleRows
     * false.
     */
    private void setUpSeatAndSections(List<Ticket> ticketList, CustomViewHolder customViewHolder) {
        String previousSection = "";
        Boolean splitSections = false;
        String previousRow = "";
        Boolean multipleRows = false;
        for (Ticket ticket : ticketList) {
            String currentSection = String.valueOf(ticket.getSection());
            String currentRow = String.valueOf(ticket.getRow());

            if (!(previousSection.isEmpty()) && !previousSection.equals(currentSection)) {
                splitSections = true;
            }
            if (!(previousRow.isEmpty()) && !previousRow.equals(currentRow)) {
                multipleRows = true;
            }

            previousSection = currentSection;
            previousRow = currentRow;
        }

        // With no difference found, every ticket shares the last ticket's value, so that value
        // stands for all of them; an empty list leaves the text empty.
        if (splitSections) {
            customViewHolder.section.setText(R.string.split_sections);
            customViewHolder.section.setTextSize(20);
        }
        else {
            customViewHolder.section.setText(previousSection);
            customViewHolder.section.setTextSize(25);
        }
        if (multipleRows) {
            customViewHolder.row.setText(R.string.multiple);
            customViewHolder.row.setTextSize(20);
        }
        else {
            customViewHolder.row.setText(previousRow);
            customViewHolder.row.setTextSize(25);
        }
    }
}

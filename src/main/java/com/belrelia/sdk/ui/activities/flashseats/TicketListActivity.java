/*
 * Lists the tickets of a cached order, one row per available ticket of its first product, showing
 * for each only the fields that have text. onCreate takes the order id from the intent that
 * createIntent builds, closes the screen if the cache has no such order, and stores the region id
 * and a provider flag in fields. The row holder reads those two fields while binding to decide
 * which seat notes appear. Tracking is prepared once at the end of onCreate and sends its own page
 * view.
 */
package com.belrelia.sdk.ui.activities.flashseats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.ui.R;

import java.util.ArrayList;
import java.util.List;

public class TicketListActivity extends FlashSeatsActivity {

    private String regionId;
    /**
     * Both fields are set once in onCreate and read by every row as it binds.
     */
    private boolean isFlashOrder;

    /**
     * The order id is stored under the key that onCreate reads back.
     */
    public static Intent createIntent(Context context, String orderId) {
        return new Intent(context, TicketListActivity.class)
                .putExtra("selectedOrder", orderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_list);

        String orderId = getIntent().getStringExtra("selectedOrder");
        // Only orders already in the cache manager can be shown; a miss closes the screen at once.
        GsonOrder order = CacheManager.getInstance().getOrder(orderId);
        if (order == null) {
            finish();
            return;
        }

        regionId = order.getRegionId();
        // provider 2 is Flash Seats
        isFlashOrder = order.getProvider() == 2;

        RecyclerView ticketDescriptionList = findViewById(R.id.ticketsDescriptionList);
        ticketDescriptionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ticketDescriptionList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ticketDescriptionList.setAdapter(new RecyclerView.Adapter<TicketsViewHolder>() {
            // Only the first product's available tickets are listed, and this list is read once,
            // when the adapter is built.
            private List<GsonTicket> tickets = order.getFirstProduct().getAvailableTickets();

            @NonNull
            @Override
            public TicketsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new TicketsViewHolder(LayoutInflater.from(TicketListActivity.this)
                        .inflate(R.layout.list_item_ticket_description, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull TicketsViewHolder holder, int position) {
                holder.bind(tickets.get(position));
            }

            @Override
            public int getItemCount() {
                return tickets.size();
            }
        });

        prepareForTracking();
    }

    private void prepareForTracking() {
        // Load-time tracking is switched off, and the page view is sent here directly with the
        // page name, the page type and the load context data.
        setTrackingOnLoadEnabled(false);
        setTrackPageName("fs view tickets");
        setTrackPageType("fs my events");
        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataForPageLoad(getTrackPageName(), getTrackPageType()));
        AnalyticsManager.getInstance().trackPageView(getTrackPageName(), getTrackContextDataOnLoad());
    }

    class TicketsViewHolder extends RecyclerView.ViewHolder {

        private static final String VIP_LABEL = "vip";

        private final TextView priceCode;
        private final TextView neighborhood;
        private final TextView section;
        private final TextView row;
        private final TextView seat;
        private final TextView seatInfo;

        TicketsViewHolder(@NonNull View itemView) {
            super(itemView);
            priceCode = itemView.findViewById(R.id.ticketItemPriceCode);
            neighborhood = itemView.findViewById(R.id.ticketItemNeighborhood);
            section = itemView.findViewById(R.id.ticketItemSection);
            row = itemView.findViewById(R.id.ticketItemRow);
            seat = itemView.findViewById(R.id.ticketItemSeat);
            seatInfo = itemView.findViewById(R.id.ticketItemSeatInfo);
        }

        void bind(@NonNull GsonTicket ticket) {
            // The icon is set or cleared on every bind because holders are reused across rows. A
            // description like "Floor VIP" lowercases to contain "vip" and so gets the icon.
            if (applyVisibility(priceCode, ticket.getPriceCodeDescription())) {
                if (ticket.getPriceCodeDescription().toLowerCase().contains(VIP_LABEL)) {
                    priceCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_seat_vip, 0, 0, 0);
                } else {
                    priceCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
            applyVisibility(neighborhood, ticket.getNeighborhood());
            applyVisibility(section, ticket.getSection());
            applyVisibility(row, ticket.getSeatRow());
            applyVisibility(seat, ticket.getSeatNumber());

            // Up to three seat notes are joined with ". ", so "Aisle" and "Rail" give "Aisle.
            // Rail". External seat info is left out for region "1", and seat attributes are kept
            // only for provider 2 orders. If no note remains, the join is empty and the view is
            // hidden.
            List<String> seatInfoList = new ArrayList<>();
            if (!TextUtils.isEmpty(ticket.getExternalSeatInfo2())) {
                seatInfoList.add(ticket.getExternalSeatInfo2());
            }
            if (!TextUtils.isEmpty(ticket.getExternalSeatInfo()) && !(regionId.equals("1"))) {
                seatInfoList.add(ticket.getExternalSeatInfo());
            }
            if (!TextUtils.isEmpty(ticket.getSeatAttributes()) && isFlashOrder) {
                seatInfoList.add(ticket.getSeatAttributes());
            }

            String compactStr = TextUtils.join(". ", seatInfoList);
            applyVisibility(seatInfo, compactStr);
        }

        /**
         * Shows the text when it is non-null and non-empty; otherwise it collapses the view with
         * GONE so the view takes no space. The return value lets callers style only the text that
         * is shown.
         */
        private boolean applyVisibility(TextView tv, String text) {
            if (!TextUtils.isEmpty(text)) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(text);
                return true;
            } else {
                tv.setVisibility(View.GONE);
                return false;
            }
        }
    }
}

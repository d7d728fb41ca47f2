/*
 * Shows the tickets of one order. onCreate reads the order id, member id and unique order id from
 * an intent built by createIntent, loads the Order from UserManager and the cached GsonOrder for
 * the event header, and fills the RecyclerView through MyEventTicketsAdapter. The activity
 * finishes at once when the order cannot be found.
 */
package com.belrelia.sdk.ui.activities.flashseats.marketplace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.FlashSeatsActivity;
import com.belrelia.sdk.ui.activities.flashseats.adapters.MyEventTicketsAdapter;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;

public class MyEventTicketsActivity extends FlashSeatsActivity {

    private RecyclerView eventDetailsList;
    private LinearLayoutManager layoutManager;
    private MyEventTicketsAdapter eventTicketsAdapter;
    private Order order;

    /**
     * The extra keys must match those read in onCreate.
     */
    public static Intent createIntent(Context context, String selectedOrder, long memberId, String uniqueOrderId) {
        return new Intent(context, MyEventTicketsActivity.class).putExtra("selectedOrder", selectedOrder).putExtra("uniqueOrderId", uniqueOrderId).putExtra("memberId", memberId);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_myevent_tickets);
        String orderId = getIntent().getStringExtra("selectedOrder");
        long memberId = getIntent().getLongExtra("memberId", 0);
        String uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");
        // A missing member id extra defaults to 0.
        order = UserManager.getInstance().getOrder(orderId, memberId);
        if (order == null) {
            finish();
            return;
        }
        // The event header uses the cached GsonOrder keyed by the unique order id, which is a
        // separate lookup from the UserManager order.
        GsonOrder gsonOrder = CacheManager.getInstance().getOrder(uniqueOrderId);
        EventView eventView = (EventView) findViewById(R.id.event_view);
        eventView.setOrder(gsonOrder, true);

        eventDetailsList = (RecyclerView) findViewById(R.id.event_details_list);
        setUpListView(uniqueOrderId);

        prepareForTracking();
    }

    /**
     * Builds the adapter only once. getAdapterItemList runs as the constructor's argument, so it
     * stores the static order and id before the constructor copies them. The unique order id
     * passed here is what the adapter later uses to open the tickets screen.
     */
    public void setUpListView(String orderId) {
        if (eventTicketsAdapter == null) {
            eventTicketsAdapter = new MyEventTicketsAdapter(MyEventTicketsAdapter.getAdapterItemList(order, orderId), this);
            eventDetailsList.setAdapter(eventTicketsAdapter);
            layoutManager = new LinearLayoutManager(this);
            eventDetailsList.setLayoutManager(layoutManager);
        }
    }

    private void prepareForTracking() {
        setTrackPageName("fs my event detail");
        setTrackPageType("fs my events");
        // order is non-null here because onCreate returns before reaching this call when the
        // lookup fails.
        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataForEvent(order.getEvent()));
    }
}

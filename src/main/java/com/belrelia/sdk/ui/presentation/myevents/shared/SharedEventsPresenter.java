/*
 * Reuses the upcoming-events processing with the Shared filter, then keeps only orders in which at
 * least one product has shared tickets. The inherited state tracking is replaced by an empty
 * override, so nothing is tracked for this list.
 */
package com.belrelia.sdk.ui.presentation.myevents.shared;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonProduct;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.ui.presentation.myevents.upcoming.UpcomingEventsPresenter;

import java.util.ArrayList;
import java.util.List;

public class SharedEventsPresenter extends UpcomingEventsPresenter {
    @Override
    public void trackState(List<GsonOrder> data) {
    }

    @Override
    public OrdersRepository.OrdersFilter getFilter() {
        return OrdersRepository.OrdersFilter.Shared;
    }

    @Override
    public List<GsonOrder> processOrders(List<GsonOrder> orders) {
        // The superclass processing runs first, so the shared filter works on its output rather
        // than on the raw list.
        List<GsonOrder> result = super.processOrders(orders);
        return filterSharedEvents(result);
    }

    private List<GsonOrder> filterSharedEvents(List<GsonOrder> all) {
        List<GsonOrder> result = new ArrayList<>();

        for (GsonOrder order : all) {
            for (GsonProduct product : order.getProducts()) {
                // Null products are skipped, and the break stops an order from being added once
                // per matching product; an order with two shared products appears once.
                if (product != null && product.getSharedTicketsCount() > 0) {
                    result.add(order);
                    break;
                }
            }
        }

        return result;
    }

}

package com.belrelia.sdk.core.repositories;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonOrders;
import com.belrelia.sdk.core.managers.order_history.OrderHistoryManager;
import com.belrelia.sdk.core.utils.OrdersScreensStatuses;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of the older events screens: a page of the order history with the tickets one tab
 * shows (upcoming, shared or transferred), and the orders fetched so far.
 */
public class OrdersRepository {
    private static final int PAGE_SIZE = 20;

    /** The events screen's tabs. */
    public enum OrdersFilter {
        All,
        Shared,
        Transferred
    }

    public interface OrdersListener {
        void onNetworkCallStart();

        void onOrdersLoaded(List<GsonOrder> orders, boolean fromInternet, int totalResult);

        void onError(Throwable error, OrdersFilter filter);
    }

    private final OrderHistoryManager manager = OrderHistoryManager.getInstance();

    /** Fetches page [page] (from 1) of the orders having tickets [filter]'s tab shows. */
    public void getOrders(final OrdersFilter filter, int page, final OrdersListener listener) {
        listener.onNetworkCallStart();
        manager.getOrderHistory(PAGE_SIZE, page, OrdersScreensStatuses.getCurrentScreenSupportedStatuses(filter), response -> {
            if (response.isSuccessful()) {
                GsonOrders orders = response.getData();
                listener.onOrdersLoaded(new ArrayList<>(orders.getOrders()), true, orders.getTotalResults());
            } else {
                listener.onError(response.getError(), filter);
            }
        });
    }

    public List<GsonOrder> getCachedOrders() {
        return manager.getCachedOrders();
    }

    /** The fetched order with the unique id (or order number) [orderId]; null when not fetched. */
    public GsonOrder getOrder(String orderId) {
        GsonOrder order = manager.getCachedOrder(orderId);
        if (order != null) return order;
        for (GsonOrder cached : manager.getCachedOrders()) {
            if (orderId != null && orderId.equals(cached.getOrderNumber())) return cached;
        }
        return null;
    }
}

package com.belrelia.sdk.core.managers.order_history;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonOrders;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.core.models.UserPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's order history for the older screens: fetched a page at a time (the first page
 * replaces the orders kept, later pages add theirs) and kept for the screens that open an order.
 */
public class OrderHistoryManager {
    private static OrderHistoryManager instance;

    private final OrderHistoryApi api = new OrderHistoryApi();
    private final List<GsonOrder> cachedOrders = new ArrayList<>();

    public static synchronized OrderHistoryManager getInstance() {
        if (instance == null) {
            instance = new OrderHistoryManager();
        }
        return instance;
    }

    /** Fetches page [page] of [rows] orders having tickets in [statuses] (null: any). */
    public void getOrderHistory(Integer rows, final Integer page, List<BarcodeStatus> statuses,
                                final NetworkCall.NetworkCallback<GsonOrders> callback) {
        api.getOrderHistory(UserPreference.getInstance().getUserId(), rows, page, statuses,
                Settings.getInstance().getClientId(), false).executeAsync(response -> {
            if (response.isSuccessful()) {
                synchronized (OrderHistoryManager.this) {
                    if (page == null || page <= 1) cachedOrders.clear();
                    cachedOrders.addAll(response.getData().getOrders());
                }
                CacheManager.getInstance().saveOrders(response.getData().getOrders());
            }
            callback.onReceived(response);
        });
    }

    public synchronized List<GsonOrder> getCachedOrders() {
        return new ArrayList<>(cachedOrders);
    }

    /** The kept order [uniqueOrderId] (null when not fetched). */
    public synchronized GsonOrder getCachedOrder(String uniqueOrderId) {
        for (GsonOrder order : cachedOrders) {
            if (order.getUniqueOrderId() != null && order.getUniqueOrderId().equals(uniqueOrderId)) return order;
        }
        return null;
    }

    public synchronized void clear() {
        cachedOrders.clear();
    }
}

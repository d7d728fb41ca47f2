package com.belrelia.sdk.core.managers.flashseats;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.core.models.flashseats.Ticket;

import java.util.ArrayList;
import java.util.List;

/**
 * The Flash Seats screens' view of the older cache: a member's orders, and the seats whose state
 * a listing or transfer changed.
 */
public class CacheManager {
    private static CacheManager instance;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /** The order [orderId] (its unique id or number) held by the member [memberId]; null when not kept. */
    public Order getOrder(String orderId, long memberId) {
        GsonOrder order = com.belrelia.sdk.core.managers.CacheManager.getInstance().getOrder(orderId);
        return order != null && order.getMemberId() == memberId ? new Order(order) : null;
    }

    /** Keeps the seats as they are now (their states changed by a listing or transfer). */
    public void saveTicketData(List<Ticket> tickets) {
        List<com.belrelia.sdk.core.entities.network.responses.GsonTicket> changed = new ArrayList<>();
        for (Ticket ticket : tickets) {
            changed.add(ticket.getGsonTicket());
        }
        com.belrelia.sdk.core.managers.CacheManager.getInstance().saveTickets(changed);
    }
}

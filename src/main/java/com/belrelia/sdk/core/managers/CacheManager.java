package com.belrelia.sdk.core.managers;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.enums.BarcodeStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The older generation's cache of the user's orders (by their unique id and order number) and
 * tickets (by their ticket id); cleared with the newer generation's cache when the user signs out.
 */
public class CacheManager {

    private static CacheManager instance;

    private final Map<String, GsonTicket> tickets = new HashMap<>();
    private final Map<String, GsonOrder> orders = new LinkedHashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public synchronized GsonTicket getTicket(String ticketId) {
        return tickets.get(ticketId);
    }

    /** Keeps [fetched] and their tickets, replacing the ones kept under the same ids. */
    public synchronized void saveOrders(List<GsonOrder> fetched) {
        for (GsonOrder order : fetched) {
            if (order.getUniqueOrderId() != null) orders.put(order.getUniqueOrderId(), order);
            for (GsonTicket ticket : order.getTickets()) {
                tickets.put(ticket.getId(), ticket);
            }
        }
    }

    public synchronized void saveTickets(List<GsonTicket> saved) {
        for (GsonTicket ticket : saved) {
            tickets.put(ticket.getId(), ticket);
        }
    }

    /** The order with the unique id, or else the order number, [orderId]; null when not kept. */
    public synchronized GsonOrder getOrder(String orderId) {
        GsonOrder order = orders.get(orderId);
        if (order != null) return order;
        for (GsonOrder kept : orders.values()) {
            if (orderId != null && orderId.equals(kept.getOrderNumber())) return kept;
        }
        return null;
    }

    /** The kept tickets of [ticketIds], in their order (unknown ids are left out). */
    public synchronized List<GsonTicket> getTickets(ArrayList<String> ticketIds) {
        List<GsonTicket> found = new ArrayList<>();
        for (String id : ticketIds) {
            GsonTicket ticket = tickets.get(id);
            if (ticket != null) found.add(ticket);
        }
        return found;
    }

    public synchronized void setTicketBarcodeStatus(GsonTicket ticket, BarcodeStatus status) {
        ticket.setBarcodeStatus(status.toString());
        ticket.setBarcodeStatusId(status.getVal());
    }

    public synchronized void clearTicketsWithIds(List<String> ticketIds) {
        for (String id : ticketIds) {
            tickets.remove(id);
        }
    }

    public synchronized void clearAllData() {
        tickets.clear();
        orders.clear();
    }
}

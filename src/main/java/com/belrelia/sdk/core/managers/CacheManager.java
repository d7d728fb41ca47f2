package com.belrelia.sdk.core.managers;

import com.belrelia.sdk.core.entities.network.responses.GsonTicket;

import java.util.HashMap;
import java.util.Map;

/**
 * The older generation's cache of the user's tickets, by their ticket id; cleared with the newer
 * generation's cache when the user signs out.
 */
public class CacheManager {

    private static CacheManager instance;

    private final Map<String, GsonTicket> tickets = new HashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public synchronized GsonTicket getTicket(String ticketId) {
        return tickets.get(ticketId);
    }

    public synchronized void clearAllData() {
        tickets.clear();
    }
}

/*
 * Compares orders by their event dates, and treats a missing event or date as later than any real
 * date.
 */
package com.belrelia.sdk.core.utils;

import com.belrelia.sdk.core.entities.network.responses.GsonEvent;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;

import java.util.Comparator;
import java.util.Date;

/** Orders by their event's start, the soonest first; orders without a date go last. */
public class OrdersComparator implements Comparator<GsonOrder> {
    @Override
    public int compare(GsonOrder first, GsonOrder second) {
        Date a = startOf(first);
        Date b = startOf(second);
        // Two undated orders compare equal, and an undated first order sorts after a dated second,
        // so (null, Monday) gives 1.
        if (a == null) return b == null ? 0 : 1;
        if (b == null) return -1;
        return a.compareTo(b);
    }

    private static Date startOf(GsonOrder order) {
        GsonEvent event = order.getEvent();
        return event != null ? event.getEventDate() : null;
    }
}

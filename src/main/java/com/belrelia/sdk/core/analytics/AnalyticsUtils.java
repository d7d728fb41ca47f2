package com.belrelia.sdk.core.analytics;

import com.belrelia.sdk.core.entities.network.responses.GsonEvent;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.models.flashseats.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics context data the older screens send with their page views and states: the page,
 * the event shown and the products string (";product;quantity;price;events") of an order.
 */
public final class AnalyticsUtils {

    private AnalyticsUtils() {
    }

    public static Map<String, String> contextDataForPageLoad(String pageName, String pageType) {
        Map<String, String> data = new HashMap<>();
        data.put("pageName", pageName);
        data.put("pageType", pageType);
        return data;
    }

    public static Map<String, String> contextDataForEvent(GsonEvent event) {
        Map<String, String> data = new HashMap<>();
        if (event != null) {
            data.put("eventName", event.getTitle());
            data.put("venueName", event.getVenue().getTitle());
        }
        return data;
    }

    public static Map<String, String> contextDataForEvent(Event event) {
        return contextDataForEvent(event != null ? event.getGsonEvent() : null);
    }

    public static Map<String, String> contextDataProducts(String productName) {
        Map<String, String> data = new HashMap<>();
        data.put("products", ";" + productName);
        return data;
    }

    public static Map<String, String> contextDataProducts(String productName, String quantity, String price) {
        Map<String, String> data = new HashMap<>();
        data.put("products", ";" + productName + ";" + quantity + ";" + price);
        return data;
    }

    /** The order as a product: its event, its tickets count and the success event [eventNumber] counting them. */
    public static String getOrderAnalyticsStr(GsonOrder order, int eventNumber) {
        int count = order.getTickets().size();
        return ";" + eventCode(order) + ";" + count + ";;event" + eventNumber + "=" + count;
    }

    /** As [getOrderAnalyticsStr], without the quantity. */
    public static String getOrderAnalyticsShortStr(GsonOrder order, int eventNumber) {
        return ";" + eventCode(order) + ";;;event" + eventNumber + "=1";
    }

    private static String eventCode(GsonOrder order) {
        return order.getFirstProduct() != null ? order.getFirstProduct().getEventCode() : order.getOrderNumber();
    }
}

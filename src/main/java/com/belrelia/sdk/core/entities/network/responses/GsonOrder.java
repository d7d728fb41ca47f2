package com.belrelia.sdk.core.entities.network.responses;

import com.belrelia.sdk.core.models.AXSOrder;
import com.belrelia.sdk.core.models.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An order of the order history, as the older screens read it (GSON): its ticketing system
 * (the provider: 1 AXS, 2 Flash Seats), ids, state, region, the Flash Seats member holding it and
 * its products (the first holds the event and the seats).
 */
public class GsonOrder extends BaseModel {
    private String system;
    private String veritixContextId;
    private String uniqueOrderId;
    private String orderId;
    private String orderNumber;
    @SerializedName("orderStateCode")
    private String orderStatus;
    @SerializedName("region")
    private String regionId;
    private String currencyCode;
    private FlashSeats flashSeats;
    private List<GsonProduct> products;

    public String getTicketingSystem() {
        return system;
    }

    /** The ticketing system's code: 1 AXS, 2 Flash Seats, 3 Veritix (0 unknown). */
    public int getProvider() {
        for (AXSOrder.System value : AXSOrder.System.values()) {
            if (value.name().equalsIgnoreCase(system)) return value.getCode();
        }
        return 0;
    }

    public String getTicketingSystemContextId() {
        return veritixContextId;
    }

    public String getUniqueOrderId() {
        return uniqueOrderId;
    }

    public String getOrderId() {
        return orderId != null ? orderId : uniqueOrderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus != null ? orderStatus : "";
    }

    public String getRegionId() {
        return regionId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getMemberId() {
        return flashSeats != null ? flashSeats.memberId : 0;
    }

    public long getMobileId() {
        return flashSeats != null ? flashSeats.mobileId : 0;
    }

    public List<GsonProduct> getProducts() {
        return products != null ? products : new ArrayList<>();
    }

    /** The product holding the order's event and seats (null in an order without one). */
    public GsonProduct getFirstProduct() {
        return getProducts().isEmpty() ? null : getProducts().get(0);
    }

    public GsonEvent getEvent() {
        return getFirstProduct() != null ? getFirstProduct().getFirstEvent() : null;
    }

    public List<GsonTicket> getTickets() {
        return getFirstProduct() != null ? getFirstProduct().getTickets() : new ArrayList<>();
    }

    private static class FlashSeats implements java.io.Serializable {
        long memberId;
        long mobileId;
    }
}

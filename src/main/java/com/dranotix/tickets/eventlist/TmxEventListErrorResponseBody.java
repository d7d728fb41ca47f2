package com.dranotix.tickets.eventlist;

import com.dranotix.tickets.common.TmxAlertMessageResponseObject;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Response Body that will hold alert message information.
 */
public class TmxEventListErrorResponseBody {
    /**
     * Maps the "alert_messages" JSON array; the field is null when the key is absent.
     */
    @SerializedName(value = "alert_messages")
    List<TmxAlertMessageResponseObject> alertMessages;
}

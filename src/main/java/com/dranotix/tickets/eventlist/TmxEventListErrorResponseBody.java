package com.dranotix.tickets.eventlist;

import com.dranotix.tickets.common.TmxAlertMessageResponseObject;

import java.util.List;

import json.JsonKey;

/**
 * Response Body that will hold alert message information.
 */
public class TmxEventListErrorResponseBody {
    /**
     * Maps the "alert_messages" JSON array; the field is null when the key is absent.
     */
    @JsonKey(value = "alert_messages")
    List<TmxAlertMessageResponseObject> alertMessages;
}

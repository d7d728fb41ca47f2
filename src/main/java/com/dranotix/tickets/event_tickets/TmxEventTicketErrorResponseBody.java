package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.common.TmxAlertMessageResponseObject;
import com.dranotix.tickets.util.Log;

import java.util.List;

import json.JsonConverter;
import json.JsonConverterBuilder;
import jsonannotations.JsonKey;

public class TmxEventTicketErrorResponseBody {
    public static final String TAG = "TmxEventTicketErrorResponseBody";

    @JsonKey("alert_messages")
    List<TmxAlertMessageResponseObject> alertMessages;

    /**
     * Returns null when parsing fails; the error is logged with the raw JSON and the exception is
     * not rethrown.
     */
    public static TmxEventTicketErrorResponseBody fromJson(String json) {
        TmxEventTicketErrorResponseBody eventResponse = null;

        JsonConverter converter = new JsonConverterBuilder().build();

        try {
            eventResponse = (TmxEventTicketErrorResponseBody) converter.fromJson(TmxEventTicketErrorResponseBody.class, json);
        } catch (Exception e) {
            Log.e(TAG, "Error parsing JSON TmxEventTicketErrorResponseBody:" + json + " => " + e.getMessage());
        }

        return eventResponse;
    }


    public List<TmxAlertMessageResponseObject> getAlertMessages() {
        return alertMessages;
    }
}

/*
 * Holds the alert messages from an event-ticket error response: fromJson lets Gson fill
 * alertMessages from the alert_messages JSON array, and getAlertMessages hands that list to
 * callers.
 */
package com.dranotix.tickets.event_tickets;

import com.google.gson.annotations.SerializedName;

import com.dranotix.tickets.common.TmxAlertMessageResponseObject;
import com.dranotix.tickets.util.Log;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class TmxEventTicketErrorResponseBody {
    public static final String TAG = "TmxEventTicketErrorResponseBody";

    @SerializedName("alert_messages")
    List<TmxAlertMessageResponseObject> alertMessages;

    public static TmxEventTicketErrorResponseBody fromJson(String json) {
        TmxEventTicketErrorResponseBody eventResponse = null;

        Gson converter = new GsonBuilder().create();

        try {
            // Any parse failure is logged together with the raw JSON and the method returns null,
            // so callers must check for null before calling getAlertMessages.
            eventResponse = (TmxEventTicketErrorResponseBody) converter.fromJson(json, TmxEventTicketErrorResponseBody.class);
        } catch (Exception e) {
            Log.e(TAG, "Error parsing JSON TmxEventTicketErrorResponseBody:" + json + " => " + e.getMessage());
        }

        return eventResponse;
    }


    public List<TmxAlertMessageResponseObject> getAlertMessages() {
        // Null when the JSON had no alert_messages key, since Gson leaves missing fields unset.
        return alertMessages;
    }
}

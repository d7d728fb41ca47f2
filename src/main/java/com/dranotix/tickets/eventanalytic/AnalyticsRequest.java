/*
 * Sends one analytics batch as a POST through the shared network request class and adds the API
 * key header when the headers are built.
 */
package com.dranotix.tickets.eventanalytic;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.dranotix.tickets.network.TmxNetworkRequest;

import java.util.Map;

/**
 * Posts one analytics batch; the settings' analytics API key goes out as the request's API key.
 */
final class AnalyticsRequest extends TmxNetworkRequest {
    private final AnalyticsSettings settings;

    AnalyticsRequest(AnalyticsSettings settings, Context context, String url, String body,
                     Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(context, Request.Method.POST, url, body, listener, errorListener);
        this.settings = settings;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The key is read from settings each time the headers are built, so a key set after the
        // request was created still goes out. put replaces any value the base class set under the
        // same header name.
        Map<String, String> headers = super.getHeaders();
        headers.put(TmxNetworkRequest.TMX_HEADER_API_KEY, settings.apiKey);
        return headers;
    }
}

/*
 * Reports a failed analytics request by logging any server response body and then calling
 * onFailure on the callback it was built with.
 */
package com.dranotix.tickets.eventanalytic;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranotix.tickets.util.Log;

public final class AnalyticsErrorListener implements Response.ErrorListener {

    public final AnalyticsSettings.AnalyticsCallback callback;

    public AnalyticsErrorListener(AnalyticsSettings.AnalyticsCallback listener) {
        callback = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Volley leaves networkResponse null when no response arrived, so only the prefix is
        // logged then.
        Log.e("e", "Sending Analytics FAILED:" + (error.networkResponse != null ? (new String(error.networkResponse.data)) : ""));
        callback.onFailure();
    }
}

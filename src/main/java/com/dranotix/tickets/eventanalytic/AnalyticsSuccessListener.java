/*
 * Handles a successful analytics request by logging the response body and calling onSuccess on the
 * callback it was built with.
 */
package com.dranotix.tickets.eventanalytic;

import com.android.volley.Response;
import com.dranotix.tickets.util.Log;

public final class AnalyticsSuccessListener implements Response.Listener<String> {
    public final AnalyticsSettings.AnalyticsCallback callback;

    public AnalyticsSuccessListener(AnalyticsSettings.AnalyticsCallback listener) {
        callback = listener;
    }

    @Override
    public final void onResponse(String result) {
        Log.d("e", "Sending Analytics success:" + result);
        callback.onSuccess();
    }
}

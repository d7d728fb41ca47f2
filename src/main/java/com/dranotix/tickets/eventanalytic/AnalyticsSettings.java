/*
 * Sends one AnalyticsBatch to the analytics endpoint through Volley and reports the outcome to a
 * callback.
 */
package com.dranotix.tickets.eventanalytic;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.util.Log;

public final class AnalyticsSettings {

    public String apiKey;
    public final Context context;

    public AnalyticsSettings(Context context) {
        this.context = context;
    }

    void sendBatch(AnalyticsEventQueue.AnalyticsBatch batch, AnalyticsCallback callback) {

        final String body = batch.toJson();
        Log.d("e", "ANALYTICS:" + body);

        // Without an API key the batch fails at once, so the queue re-queues it and blocks sending
        // for five minutes.
        if (apiKey == null) {
            callback.onFailure();
        } else {

            // Only the Production and Preprod environments post the batch; elsewhere it is just
            // logged and neither callback runs, so its events are not re-queued.
            if(TmxGlobalConstants.getEnvironment().equals(TicketsSDKSingleton.SDKEnvironment.Production) || TmxGlobalConstants.getEnvironment().equals(TicketsSDKSingleton.SDKEnvironment.Preprod)) {
                String url = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/analytics";

                AnalyticsSuccessListener successListener = new AnalyticsSuccessListener(callback);

                AnalyticsErrorListener errorListener = new AnalyticsErrorListener(callback);
                AnalyticsRequest myRequest = new AnalyticsRequest(this, context, url, body, successListener, errorListener);
                // Each attempt has a 30 s timeout with up to 3 retries, and a backoff multiplier
                // of 0 keeps the timeout at 30 s on every retry.
                myRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 0));
                TmxNetworkRequestQueue.getInstance(context).addNewRequest(myRequest);
            }
        }
    }

    public interface AnalyticsCallback {
        public void onSuccess();

        public void onFailure();
    }
}

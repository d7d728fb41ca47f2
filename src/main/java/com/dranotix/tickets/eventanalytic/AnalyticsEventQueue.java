/*
 * Buffers analytics events in memory and sends them in batches through AnalyticsSettings. enqueue
 * adds each event and calls sendEvents once batchSize events are waiting, an API key is set and
 * the device is online. sendEvents moves up to batchSize events into an AnalyticsBatch that
 * carries the shared deviceInfo. A failed send puts the batch's events back and sets blockedSince,
 * which holds off automatic sends for five minutes, and a success clears it. createEvent builds
 * the single event objects that callers pass to enqueue.
 */
package com.dranotix.tickets.eventanalytic;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


public final class AnalyticsEventQueue {

    public AnalyticsEventQueue(Context ctx) {
        context = ctx;
        config = new AnalyticsSettings(ctx);
    }

    public final Context context;
    public JSONObject deviceInfo = null;
    /**
     * The oldest event is at the head: poll takes from there, while add and addAll append at the
     * tail.
     */
    public final ArrayDeque eventQueue = new ArrayDeque();
    /**
     * This is both the number of queued events that triggers a send and the most events one batch
     * carries, so with the default 1 every enqueued event is sent on its own.
     */
    public int batchSize = 1;
    public final int maxQueueSize = 500;
    /**
     * Epoch milliseconds of the last failed send, or 0 when sending is not blocked.
     */
    public long blockedSince = 0L;
    public final AnalyticsSettings config;

    public final void enqueue(JSONObject event) {
        // With analytics disabled in config, the event is dropped rather than kept for later.
        if (!ConfigManager.getInstance(context).mIsAnalyticsEnabled) {
            return;
        }
        eventQueue.add(event);
        if (eventQueue.size() >= batchSize && config.apiKey != null && TmxNetworkUtil.isDeviceConnected()) {
            if (blockedSince == 0) {
                sendEvents();
                return;
            } else {
                // Five minutes is 300000 ms, so after a block at T an event at T+200000 stays
                // queued, while one at T+300000 or later clears the block and sends.
                boolean oldEnough = (System.currentTimeMillis() - (1000 * 60 * 5)) >= blockedSince;
                if (oldEnough) {
                    blockedSince = 0L;
                    sendEvents();
                    return;
                }
                Log.d("a", "sending Analytics is temporary blocked");
            }
        }
        Log.d("a", "Analytics event is added to queue, size is " + eventQueue.size() + ", ApiKey set=" + (config.apiKey != null));
        // This is only reached when no send happened; past 500 events the oldest are dropped, so
        // 501 queued events become 500 after one poll.
        while (eventQueue.size() > maxQueueSize) {
            eventQueue.poll();
        }
    }

    public final void sendEvents() {
        if (eventQueue.size() == 0) {
            Log.d("a", "Nothing to send");
            return;
        }

        final AnalyticsEventQueue.AnalyticsBatch batch = AnalyticsEventQueue.AnalyticsBatch.create(context, deviceInfo);

        int len = 0;
        // Takes at most batchSize events from the head, and the rest stay queued for later calls.
        while (eventQueue.size() > 0 && len < batchSize) {
            batch.addAnalyticsEvent((JSONObject) eventQueue.poll());
            ++len;
        }

        config.sendBatch(batch, new com.dranotix.tickets.eventanalytic.AnalyticsSettings.AnalyticsCallback() {
            public void onSuccess() {
                blockedSince = 0L;
            }

            // Re-queued events go to the tail, behind any events enqueued while the request was in
            // flight.
            public void onFailure() {
                Log.d("a", "sending Analytics set blocked for 5 minutes");
                blockedSince = System.currentTimeMillis();
                // Add back to the queue
                eventQueue.addAll(batch.events);
            }
        });

    }

    public enum EventType {
        DATETIME_CHANGED("datetime_changed"),
        NTP_SYNC("Time Sync"),
        PASS_ADD_FAILURE("pass_add_failure"),
        DEVICE_INFO("device_info"),
        LOGIN("login"),
        RENDER_BARCODE("render_barcode"),
        RET_SCREENSHOT("ret_screenshot"),
        SECURE_VIEW_NOT_REFRESHED("secureview_not_refreshed");

        String name;

        private EventType(String name) {
            this.name = name;
        }
    }

    /**
     * Builds an event with ts in epoch ms, et from the type's string and, only when params is
     * non-null, p. If a put fails, it is logged and the partly filled object is still returned.
     */
    public static JSONObject createEvent(EventType type, JSONObject params) {

        JSONObject event = new JSONObject();
        try {
            event.put("ts", System.currentTimeMillis());
            event.put("et", type.name);
            if (params != null) {
                event.put("p", params);
            }
        } catch (Exception e) {
            Log.e("a", "error creating Analytics event");
        }

        return event;
    }

    public static class AnalyticsBatch {
        @SerializedName("v")
        String version;

        @SerializedName("aid")
        String appId;

        @SerializedName("ts")
        long timestamp;

        @SerializedName("di")
        private JSONObject deviceInfo;

        @SerializedName("e")
        List<JSONObject> events;

        public static AnalyticsBatch create(Context context, JSONObject deviceInfo) {
            AnalyticsBatch batch = new AnalyticsBatch();
            batch.version = "1.0.0";
            batch.appId = AnalyticsUtils.getUniqueDeviceId(context);
            batch.timestamp = System.currentTimeMillis();
            batch.deviceInfo = deviceInfo;
            return batch;
        }

        void addAnalyticsEvent(JSONObject event) {
            if (events == null) {
                events = new ArrayList<>();
            }
            events.add(event);
        }

        /**
         * Writes the same short keys the fields are annotated with; a null deviceInfo leaves di
         * out, because org.json put with a null value removes the key.
         */
        public final String toJson() {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("v", version);
                jsonObject.put("aid", appId);
                jsonObject.put("ts", timestamp);
                jsonObject.put("di", deviceInfo);
                JSONArray eventsArray = new JSONArray();
                for (JSONObject e : events) {
                    eventsArray.put(e);
                }
                jsonObject.put("e", eventsArray);
            } catch (Exception e) {
                Log.e("a", "error exporting AnalyticsEvents to JSON");
            }

            return jsonObject.toString();
        }
    }
}

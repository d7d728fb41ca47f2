/*
 * Fetches the user's tickets over the network, then caches them in memory, in per-order files and
 * in per-event posting and transfer files, and reports the result by local broadcast and account
 * analytics. createAllTicketsRequest builds an authenticated GET whose listeners call back into
 * onResponse or onError on this singleton. onResponse writes the raw body to a file and queues
 * TicketsCacheService, which reads the file back on a background thread and calls
 * processTicketsFromServer. That method fills the caches, drops voided host orders, and either
 * re-requests the failed tickets or finishes by setting status, broadcasting and sending
 * analytics. Most state is static and shared by every caller: the ticket list, the lookup maps,
 * the tokens, the status and the retry counter.
 */
package com.dranotix.tickets.eventlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.dranotix.tickets.TmxConstants;
import com.dranotix.tickets.customui.ErrorBannerHelper;
import com.dranotix.tickets.datastore.TmxListDataStorage;
import com.dranotix.tickets.datastore.TmxObjectDataStorage;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.eventanalytic.AnalyticsConstants;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.network.RequestTag;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody;
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.PresenceSdkFileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.eventlist.AuthHeaderRequest;

/**
 * TmxTicketsPrefetcher issues the event tickets request and caches the results.
 */
public class TmxTicketsPrefetcher implements TmxNetworkRequestListener
{
    /**
     * Log tag, also used as the prefix of every log line this class writes.
     */
    public static final String TAG = TmxTicketsPrefetcher.class.getSimpleName();

    /**
     * Singleton created lazily by getInstance; it holds no Activity, only the static application
     * context.
     */
    @SuppressLint("StaticFieldLeak")
    public static TmxTicketsPrefetcher instance;

    /**
     * update status
     */
    public static final int STATUS_NONE     = 0;
    public static final int STATUS_PROGRESS = 1;
    /**
     * status moves to STATUS_PARTLY when retries run out and to STATUS_SUCCESS on a full result;
     * both are set only in processTicketsFromServer.
     */
    public static final int STATUS_PARTLY   = 2;
    public static final int STATUS_FAILED   = 3;
    public static final int STATUS_SUCCESS  = 4;

    /**
     * Application context captured on the first getInstance call; file storage, services and
     * broadcasts all use it, so getInstance must run before any of them.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public RequestQueue requestQueue;
    public String fullUrl;
    /**
     * Refreshed on every createAllTicketsRequest call; an empty token turns off that backend in
     * the request.
     */
    public static String hostAccessToken = "";
    public static String archticsAccessToken = "";
    public static String microflexAccessToken = "";
    /**
     * The member the requests ask for (AuthHeaderRequest's Member-Id header); none while null.
     */
    public static String memberId;

    /**
     * Extra part passed to PresenceSdkFileUtils.buildTicketsFilename, so adding tickets and
     * deleting voided orders resolve to the same per-order file name.
     */
    public static String ticketsFileTag;

    /**
     * In-memory ticket cache, deduplicated by mTicketId in addTicketToCache. A
     * CopyOnWriteArrayList, so the loops here iterate a snapshot and don't throw
     * ConcurrentModificationException if the list changes during a loop.
     */
    public static CopyOnWriteArrayList<TmxEventTicketsResponseBody.EventTicket> tickets = new CopyOnWriteArrayList<>();
    /**
     * Lookup tables read by the find methods: events by host order ID, by tap order ID and by
     * event ID, plus the two order-ID mappings.
     */
    public static final HashMap<String, ShortEvent> eventsByOrder = new HashMap<>();
    public static final HashMap<String, ShortEvent> eventsByTapOrder = new HashMap<>();
    public static final HashMap<String, ShortEvent> eventsByEventId = new HashMap<>();
    public static final HashMap<String, String> orderIdsByTapOrderId = new HashMap<>();
    public static final HashMap<String, String> tapOrderIdsByOrderId = new HashMap<>();
    /**
     * Flat event list scanned by findEventsByOrder; a separate static from the maps above.
     */
    public static final ArrayList<ShortEvent> events = new ArrayList<>();
    /**
     * Set by onResponse when it queues the cache service and cleared only in
     * TicketsCacheService.onDestroy, so at most one response is handed to the service at a time.
     */
    public static boolean prefetchRunning = false;

    /*
     * Current status of TmxTicketsPrefetcher
     * **/
    public static int status = STATUS_NONE;
    /**
     * Stores the raw response under "prefetch_tickets.ser"; onResponse passes that same name in
     * the work Intent, so the body itself travels through the file, not the Intent.
     */
    public static void writePrefetchResponseToFile(String data) {
        Log.d(TAG, "serializeAndWriteToFileWithResponseObject() called with: response = [" + data + "]");

        TmxObjectDataStorage<String> store = new TmxObjectDataStorage<>(appContext);
        // A failed write is only logged; the service then finds no data (or older data) and
        // retrieveResponseDataWith returns whatever the file holds.
        boolean storedSuccessfully = store.storeLatestDataToLocalFile(data, "prefetch_tickets.ser");
        if (!storedSuccessfully) {
            Log.e(TAG, "Failed to cache prefetch response data to file storage.");
        }
    }

    /**
     * Returns null for a null ID or an unknown event; the miss is logged. addTicketToCache uses
     * this for non-host tickets.
     */
    public static ShortEvent findEventByEventId(String eventId) {
        if (eventId == null) {
            return null;
        }
        ShortEvent event = eventsByEventId.get(eventId);
        if (event == null) {
            Log.e(TAG, "findEventByEventId("+eventId+") - not found");
        }
        return event;
    }

    /**
     * Finds the cached event that has the given order ID.
     *
     * @param orderId the order ID to look up
     * @return the ShortEvent object if found, otherwise null.
     */
    public static ShortEvent findEventByOrder(String orderId) {
        // Looks up eventsByOrder only; a null order ID returns null without touching the map.
        if (orderId == null) {
            return null;
        }
        ShortEvent event = eventsByOrder.get(orderId);
        if (event == null) {
            Log.e(TAG, "findEventByOrder("+orderId+") - not found");
        }
        return event;
    }

    /**
     * Same as findEventByOrder(String) except finds all events that have the given order ID.
     */
    public static List<ShortEvent> findEventsByOrder(String orderId) {
        if (orderId == null) {
            return null;
        }
        // Local list shadows the static events field, which is why the loop names
        // TmxTicketsPrefetcher.events explicitly.
        List<ShortEvent> events = new ArrayList<>();
        for (ShortEvent event : TmxTicketsPrefetcher.events) {
            List<TmxEventListResponseBody.HostOrder> orders = event.getHostOrders();
            if (orders == null) {
                continue;
            }
            // Each matching host order adds the event again, so an event with two host orders of
            // this ID appears twice in the result.
            for (TmxEventListResponseBody.HostOrder order : orders) {
                if (order.mOrderId.equals(orderId)) {
                    events.add(event);
                }
            }
        }
        return events;
    }

    /**
     * Returns "" rather than null for an empty or unknown tap order ID, so callers can use the
     * result without a null check.
     */
    public static String findOrderIdByOrderTapId(String tapOrderId) {
        if (TextUtils.isEmpty(tapOrderId)) {
            return "";
        }
        String orderId = orderIdsByTapOrderId.get(tapOrderId);
        if (orderId == null) {
            Log.e(TAG, "findOrderIdByOrderTapId("+tapOrderId+") - not found");
            return "";
        }
        return orderId;
    }

    /**
     * Same contract as findOrderIdByOrderTapId in the other direction: "" for empty input or a
     * missing mapping.
     */
    public static String findTapOrderIdByOrderId(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            Log.e(TAG, "refNewId is null or empty.");
            return "";
        }
        String tapOrderId = tapOrderIdsByOrderId.get(orderId);
        if (tapOrderId == null) {
            Log.e(TAG, "findTapOrderIdByOrderId("+orderId+") - not found");
            return "";
        }
        return tapOrderId;
    }

    /**
     * Synchronized so concurrent first calls create one instance; later calls ignore ctx, so the
     * first context's application context stays in appContext.
     */
    public static synchronized TmxTicketsPrefetcher getInstance(Context ctx) {
        if (instance == null) {
            TmxTicketsPrefetcher prefetcher = new TmxTicketsPrefetcher();
            prefetcher.fullUrl = null;
            appContext = ctx.getApplicationContext();
            instance = prefetcher;
        }
        return instance;
    }

    /**
     * Returns null when no login API instance is available; otherwise a GET whose success and
     * error callbacks come back to this object's onResponse and onError.
     */
    public final AuthHeaderRequest createAllTicketsRequest(String fullUrl) {
        Log.d(TAG, "createAllTicketsRequest() called with: fullUrl = [" + fullUrl + "]");
        if(TMLoginApi.getInstance(appContext) == null) {
            Log.e(TAG, "Failed to get oAuth tokens.");
            return null;
        }

        // The three tokens are read fresh each time and kept in statics; AuthHeaderRequest is told
        // per backend whether to take part.
        hostAccessToken = TokenManager.getInstance(appContext).getAccessToken(TMLoginApi.BackendName.HOST);
        archticsAccessToken = TokenManager.getInstance(appContext).getAccessToken(TMLoginApi.BackendName.ARCHTICS);
        microflexAccessToken = TokenManager.getInstance(appContext).getAccessToken(TMLoginApi.BackendName.MICROFLEX);

        AuthHeaderRequest request = new AuthHeaderRequest(appContext, Request.Method.GET, fullUrl, "",
                new TmxNetworkResponseListener(this), new TmxNetworkResponseErrorListener(this));

        // A backend is enabled only when its token is non-empty, e.g. a user with only an archtics
        // token gets a request with host and microflex turned off.
        request.enableHostRequest(!TextUtils.isEmpty(hostAccessToken));
        request.enableArchticsRequest(!TextUtils.isEmpty(archticsAccessToken));
        request.enableMfxRequest(!TextUtils.isEmpty(microflexAccessToken));
        // The tag marks this as a get-all-tickets request on the Volley queue, where it can be
        // matched, for example by cancelAll(tag).
        request.setTag(RequestTag.GET_ALL_TICKETS);
        return request;
    }

    /**
     * Reads the static status, so every caller sees the same value whatever instance it asks.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Errors are only logged: status, retryCount and prefetchRunning are left as they are, and no
     * broadcast is sent.
     */
    @Override
    public void onError(int status, final String error) {
        Log.d(TAG, "onError() called with: statusCode = [" + status + "], error = [" + error + "]");
    }

    /**
     * Counts retry requests for failed tickets across responses; reset to 0 once processing
     * finishes without another retry.
     */
    public static int retryCount = 0;

    /**
     * Entry point for every all-tickets response, including retries issued from
     * processTicketsFromServer.
     */
    @Override
    public void onResponse(String response) {
        Log.d(TAG, "onResponse() called with: response = [" + response + "]");
        // Locks on the singleton so two responses can't both see prefetchRunning false and both
        // queue the service.
        synchronized (this) {
            // A response arriving while the flag is still set is only logged and not processed or
            // written.
            if (!prefetchRunning) {
                prefetchRunning = true;
                // The body is written before the service is queued, because TicketsCacheService
                // reads it back from this file instead of receiving it.
                writePrefetchResponseToFile(response);

                final TmxEventTicketsResponseBody responseBody = TmxEventTicketsResponseBody.fromJson(response);
                // The body is parsed here only to decide whether the secure entry clock must sync;
                // the full processing parses it again from the file.
                if (responseBody != null && responseBody.hasRotatingEntryTicket()) {
                    CommonUtils.getSecureEntryClock(appContext).syncTime(null);
                }

                Intent ticketsCacheService = new Intent(appContext, TicketsCacheService.class);
                // The extra carries the file name; onHandleWork returns early when it is missing.
                ticketsCacheService.putExtra("body_extra", "prefetch_tickets.ser");
                TicketsCacheService.enqueueCacheService(appContext, ticketsCacheService);
            } else { //the service has not handled work yet, skip second Prefetch request.
                Log.d(TAG, "TicketsCacheService is already running");
            }
        }
    }


    /**
     * Reads the stored prefetch response and caches its tickets.
     */
    public static class TicketsCacheService extends JobIntentService {
        /**
         * Per service instance guard: a second work item arriving while one is handled is dropped
         * instead of processed in parallel.
         */
        public boolean isHandlingWork = false;

        /**
         * JobIntentService is destroyed once its queued work is done; clearing prefetchRunning
         * here lets the next response be processed.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            Log.d("TicketsCacheService", "onDestroy() called");
            prefetchRunning = false;
        }

        public static void enqueueCacheService(Context context, Intent work) {
            Log.d("TicketsCacheService", "enqueueWork() called with: context = [" + context + "], work = [" + work + "]");
            // JobIntentService needs the same job ID for all work enqueued to one service class,
            // so this constant must stay the same on every call.
            enqueueWork(context, TicketsCacheService.class, 428482, work);
        }

        @Override
        public void onStart(Intent intent, int startId) {
            super.onStart(intent, startId);
            Log.d("TicketsCacheService", "onStart() called with: intent = [" + intent + "], startId = [" + startId + "]");
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            Log.d("TicketsCacheService", "onStartCommand() called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");
            return super.onStartCommand(intent, flags, startId);
        }

        /**
         * Runs on the JobIntentService background thread, so the file reads, parsing and cache
         * writes below stay off the main thread.
         */
        @Override
        public void onHandleWork(Intent intent) {
            Log.d("TicketsCacheService", "onHandleWork() called with: intent = [" + intent + "]");
            synchronized (this) {
                // Work without the file-name extra, or arriving while another item is in progress,
                // is discarded.
                if (intent == null || !intent.hasExtra("body_extra") || isHandlingWork) {
                    return;
                }
                isHandlingWork = true;
            }
            // Without appContext no file can be read, so nothing is processed; the flag is still
            // reset afterwards.
            if (appContext != null) {
                String eventListData = intent.getStringExtra("body_extra");
                String data = retrieveResponseDataWith(eventListData);
                TmxTicketsPrefetcher.getInstance(appContext).processTicketsFromServer(data);
            }
            isHandlingWork = false;
        }

        /**
         * Reads the cached response string back from the file named in the extra.
         */
        private String retrieveResponseDataWith(String fileName) {
            Log.d("TicketsCacheService", "retrieveResponseDataWith() called with: fileName = [" + fileName + "]");
            String jsonData = null;
            TmxObjectDataStorage<String> storage = new TmxObjectDataStorage<>(appContext);
            jsonData = storage.getLatestKnownDataFromLocalFile(fileName);
            // A missing file yields "", which processTicketsFromServer treats as nothing to do.
            if (jsonData == null) {
                Log.e("TicketsCacheService", "Failed to retreive prefetched cached data from file storage.");
                jsonData = "";
            }
            return jsonData;
        }
    }

    /**
     * Parses the cached response and runs the cache steps in order: add tickets, add transfers and
     * postings, remove voided orders, then retry or finish. An empty string or an unparsable body
     * returns with no status change and no broadcast.
     */
    private void processTicketsFromServer(final String response) {
        Log.d(TAG, "processTicketsFromServer() called with: response = [" + response + "]");
        if (!TextUtils.isEmpty(response)) {
            TmxEventTicketsResponseBody eventTicketsResponseBody = TmxEventTicketsResponseBody.fromJson(response);
            if (eventTicketsResponseBody != null) {
                List<TmxEventTicketsResponseBody.EventTicket> tickets = eventTicketsResponseBody.getTickets();
                // For each ticket the in-memory and per-order cache update comes first, then the
                // transfer and posting files only when the ticket carries those objects.
                if( tickets != null && !tickets.isEmpty() ) {
                    for(TmxEventTicketsResponseBody.EventTicket ticket : tickets) {
                        addTicketToCache(ticket);
                        if (ticket.mTransfer != null) {
                            addTicketTransferToCache(ticket);
                        }
                        if (ticket.mPosting != null) {
                            addTicketPostingToCache(ticket);
                        }
                    }
                }

                // Voided orders are removed after the loop, so a ticket of a voided order added
                // just above is dropped again.
                List<TmxEventTicketsResponseBody.HostVoidedOrder> voided = eventTicketsResponseBody.getVoidedOrders();
                if (voided != null && voided.size() > 0) {
                    // remove all tickets belonging to voided orders.
                    subVoidedTicketsFromCache(voided);
                }

                List<TmxEventTicketsResponseBody.FailedTicket> failed = eventTicketsResponseBody.getFailed();
                // A retry happens while the failed list yields a non-zero count and retryCount is
                // at most 4: counts 0 to 4 each issue one request, so at most five retries before
                // the else branch runs.
                if (failed != null && GetTicketsUrlBuilder.countRepeatEntry(failed) != 0 && retryCount <= 4) {
                    retryCount++;
                    String retryUrl = GetTicketsUrlBuilder.buildGetAllTicketsUrlFromFailedThin(failed);
                    if (!TextUtils.isEmpty(retryUrl)) {
                        Log.d(TAG, "RETRY PrefetchTickets Request:" + retryUrl);
                        // When the URL is empty or no request can be built, nothing else happens:
                        // no status change and no broadcast, and retryCount keeps its increment.
                        final AuthHeaderRequest retryRequest = createAllTicketsRequest(retryUrl);
                        if (retryRequest != null) {
                            // The queue is created on first retry and reused for later ones on
                            // this singleton.
                            if (requestQueue == null) {
                                requestQueue = TmxNetworkUtil.initializeRequestQueue(appContext);
                            }
                            requestQueue.add(retryRequest);
                        }
                    }
                } else {
                    // Reaching here with retryCount 5 means the retries ran out with tickets still
                    // failing, so the result is partial and the event list timestamps are not
                    // updated.
                    if (retryCount > 4) {
                        Log.e(TAG, "Prefetch number of Retry attempts exceeded!");
                        status = STATUS_PARTLY;
                    } else {
                        status = STATUS_SUCCESS;
                        saveEventListLastUpdate();
                    }
                    // Reset before completing so the next fresh fetch starts its retry budget from
                    // zero.
                    retryCount = 0;
                    // Runs for both partial and full success: the ticket file, broadcast and
                    // analytics always follow.
                    completeTicketCaching();
                }
            }
        }
    }

    /**
     * Stamps every stored event with the same current time and writes the list back; if the event
     * list file can't be read, nothing is changed.
     */
    private void saveEventListLastUpdate() {
        Log.d(TAG, "Prefetch completed tickets cached:" + (tickets == null ? "None" : tickets.size()));
        Log.d("ErrorBanners", "Save last update(Prefetch)");
        long nowTime = System.currentTimeMillis();
        // Raw TmxListDataStorage type; the element class passed in decides how the event list file
        // is read.
        TmxListDataStorage tmEventDataStorage = new TmxListDataStorage<>(appContext, TmxEventListResponseBody.TmEvent.class);
        List<TmxEventListResponseBody.TmEvent> eventList = tmEventDataStorage.getLatestKnownDataFromLocalFile(TmxConstants.Events.EVENTLIST_SER_FILENAME);
        if (eventList != null) {
            for (TmxEventListResponseBody.TmEvent tmEvent : eventList) {
                // All events share one timestamp, e.g. 1000 events each get the same millisecond
                // value from nowTime.
                tmEvent.setLastUpdate(nowTime);
            }
            boolean stored = tmEventDataStorage.storeLatestDataToLocalFile(eventList, TmxConstants.Events.EVENTLIST_SER_FILENAME);
            if (!stored) {
                Log.e(TAG, "Failed to update ticket count in a local file.");
            }
        }
    }

    /**
     * Publishes the finished cache: records the last-update time, writes the ticket list to a file
     * and broadcasts that file's name locally, then sends analytics.
     */
    private void completeTicketCaching() {
        ErrorBannerHelper.logLastUpdate(appContext, "prefetch_last_updated");

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Listeners registered with LocalBroadcastManager for this action receive the file name
        // under the "event_tickets" extra, not the tickets themselves.
        intent.setAction("com.dranotix.presencesdk.alleventsupdate");
        // The file is written before the broadcast, so a receiver reading it on delivery finds the
        // current list.
        PresenceSdkFileUtils.storeTicketList(appContext, tickets, "presence_sdk_tickets_for_barcode_view.ser");
        bundle.putString("event_tickets", "presence_sdk_tickets_for_barcode_view.ser");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);

        sendAnalytics(tickets);
    }

    /**
     * Counts events per source, orders and ticket states over the cached tickets and sends one
     * AccountDetails record.
     */
    private void sendAnalytics(CopyOnWriteArrayList<TmxEventTicketsResponseBody.EventTicket> tickets) {
        Log.d(TAG, "sendAnalytics() called with: tickets = [" + tickets + "]");
        if (tickets == null) {
            return;
        }
        AnalyticsConstants.AccountDetails details = new AnalyticsConstants.AccountDetails();
        Set<String> thirdPartyEventIds = new HashSet<>();
        Set<String> archticsEventIds = new HashSet<>();
        Set<String> hostEventIds = new HashSet<>();
        Set<String> mfxEventIds = new HashSet<>();
        Set<String> orders = new HashSet<>();

        // Sets deduplicate IDs, so many tickets for one event count as one event for their source.
        for (TmxEventTicketsResponseBody.EventTicket ticket : tickets) {
            // Third-party resale tickets are counted only under third party, whatever their
            // source.
            if (ticket.mThirdPartyResale) {
                thirdPartyEventIds.add(ticket.mEventId);
                orders.add(ticket.mOrderId);
            } else if(ticket.getSource() != null) {
                switch (ticket.getSource()) {
                    case HOST:
                        hostEventIds.add(ticket.mEventId);
                        orders.add(ticket.mOrderId);
                        break;
                    case ARCHTICS:
                        archticsEventIds.add(ticket.mEventId);
                        // For ARCHTICS and MICROFLEX tickets the event ID is what goes into the
                        // orders set, so orderCount counts those by event.
                        orders.add(ticket.mEventId);
                        break;
                    case MICROFLEX:
                        mfxEventIds.add(ticket.mEventId);
                        orders.add(ticket.mEventId);
                        break;
                    default:
                        break;
                }
            }
            // VIP, posting and transfer counts are taken for every ticket, third-party ones
            // included.
            if ("VIP".equalsIgnoreCase(ticket.mTicketType)) {
                details.vipTicketCount++;
            }
            if (ticket.mPostingStatus != null) {
                // A sold ticket counts as both sold and posted; POSTED and PENDING POSTED count as
                // posted only.
                if (ticket.mPostingStatus.equalsIgnoreCase("SOLD")) {
                    details.soldTicketCount++;
                    details.postedTicketCount++;
                } else if (ticket.mPostingStatus.equalsIgnoreCase("POSTED") || ticket.mPostingStatus.equalsIgnoreCase("PENDING POSTED")) {
                    details.postedTicketCount++;
                }
            }
            if (ticket.mTransferStatus != null) {
                if (ticket.mTransferStatus.equalsIgnoreCase("TRANSFER COMPLETE")) {
                    details.claimedTicketCount++;
                } else if (ticket.mTransferStatus.equalsIgnoreCase("TRANSFER PENDING")) {
                    details.transferredTicketCount++;
                }
            }
        }
        // Sum of the per-source set sizes: e.g. two host tickets for event E1 and one archtics
        // ticket for E2 give hostEventCount 1, archticsEventCount 1, eventCount 2; an ID in two
        // sets counts twice.
        details.eventCount = thirdPartyEventIds.size() + mfxEventIds.size() + hostEventIds.size() + archticsEventIds.size();
        details.thirdPartyEventCount = thirdPartyEventIds.size();
        details.archticsEventCount = archticsEventIds.size();
        details.hostEventCount = hostEventIds.size();
        details.mfxEventCount = mfxEventIds.size();

        details.ticketCount = tickets.size();
        // With the example above and host orders O1 and O2, orders holds O1, O2 and E2, so
        // orderCount is 3 and ticketCount is 3.
        details.orderCount = orders.size();

        TmxProxyAnalyticsApi.getInstance(appContext).trackAccountDetails(details);
    }

    /**
     * Persists the voided list to "VOIDED_ORDERS.ser", then for each voided host order deletes its
     * per-order ticket file and removes its host tickets from memory.
     */
    private void subVoidedTicketsFromCache(List<TmxEventTicketsResponseBody.HostVoidedOrder> voided) {
        Log.d(TAG, "subVoidedTicketsFromCache() called with: voided = [" + voided + "]");
        TmxListDataStorage<TmxEventTicketsResponseBody.HostVoidedOrder> tmxVoidedOrdersDataStorage = new TmxListDataStorage<>(appContext, TmxEventTicketsResponseBody.HostVoidedOrder.class);
        // A failed write is only logged; the deletions below still run.
        boolean stored = tmxVoidedOrdersDataStorage.storeLatestDataToLocalFile(voided, "VOIDED_ORDERS.ser");
        if (!stored) {
            Log.d(TAG, "failed to store voided orders in serialized file");
        }

        TmxListDataStorage<TmxEventTicketsResponseBody.EventTicket> ticketsDataStorage = new TmxListDataStorage<>(appContext, TmxEventTicketsResponseBody.EventTicket.class);

        for( TmxEventTicketsResponseBody.HostVoidedOrder order : voided ) {
            // delete the cached ticket file of each voided host order and drop its tickets
            if (!TextUtils.isEmpty(order.mOrderId)) {
                String refOrderId = order.mOrderId;
                // An order whose event is not in eventsByOrder is skipped: its file stays and its
                // tickets remain cached.
                ShortEvent event = findEventByOrder(refOrderId);
                if (event == null) {
                    continue;
                }
                // Built with the same event, order ID and ticketsFileTag as addTicketToCache uses,
                // so it names the file that method wrote for this order.
                String namePart = PresenceSdkFileUtils.buildTicketsFilename(event, refOrderId, ticketsFileTag);
                ticketsDataStorage.deleteFile(namePart);
                List<TmxEventTicketsResponseBody.EventTicket> ticketsToRemove = new ArrayList<>();
                // Only HOST tickets are matched, by mRefOrderId; tickets from other sources are
                // never removed here.
                for(TmxEventTicketsResponseBody.EventTicket t : tickets) {
                    if( t.getSource() == EventSource.HOST ) {
                        if (t.mRefOrderId != null && t.mRefOrderId.equals(refOrderId)) {
                            ticketsToRemove.add(t);
                        }
                    }
                }
                // Matches are collected first and removed in one call, giving one copy of the
                // copy-on-write list instead of one per ticket.
                tickets.removeAll(ticketsToRemove);
            }
        }
    }

    /**
     * Merges the ticket's posting into a per-event posting file: an existing posting with the same
     * ID gains the seat if missing, otherwise the posting is appended with the seat.
     */
    private void addTicketPostingToCache(TmxEventTicketsResponseBody.EventTicket ticket) {
        Log.d(TAG, "addTicketPostingToCache() called with: ticket = [" + ticket + "]");
        String orderId = "";
        // Only host tickets use an order ID; a host ticket without mRefOrderId stops here.
        if (ticket.getSource() == EventSource.HOST) {
            orderId = ticket.mRefOrderId;
        }

        if (orderId == null) {
            Log.e(TAG, "storing ticket cache. ref order ID is null, this ticket won't be cached");
            return;
        }
        String eventId = "";
        if (ticket.getSource() != null) {
            // Host tickets resolve their event through the order map and stop when it is missing;
            // archtics and microflex tickets use their own event ID.
            switch (ticket.getSource()) {
                case HOST:
                    if(findEventByOrder(orderId) != null)
                        eventId = findEventByOrder(orderId).getEventId();
                    else
                        eventId = null;
                    break;
                case ARCHTICS:
                    eventId = ticket.mEventId;
                    break;
                case MICROFLEX:
                    eventId = ticket.mEventId;
                    break;
            }
        }
        if (eventId == null) {
            return;
        }

        // Every case appends "", so source stays empty.
        String source = "";
        if (ticket.getSource() != null) {
            switch (ticket.getSource()) {
                case HOST:
                    source += "";
                    break;
                case ARCHTICS:
                    source += "";
                    break;
                case MICROFLEX:
                    source += "";
                    break;
            }
        }

        // With source empty, the file name is the event ID alone, e.g. event ID E1 gives file name
        // E1.
        String filename = eventId + "" + source + "";

        // read all the tickets that are already cached for order into a temp variable
        TmxListDataStorage<TmxPostingDetailsResponseBody.TmxPostingItem> tmxPostingItemDataStorage = new TmxListDataStorage<>(appContext, TmxPostingDetailsResponseBody.TmxPostingItem.class);
        // A missing file starts an empty list, so the first posting for an event creates the file.
        List<TmxPostingDetailsResponseBody.TmxPostingItem> postingItemList = tmxPostingItemDataStorage.getLatestKnownDataFromLocalFile(filename);
        if (postingItemList == null) {
            postingItemList = new CopyOnWriteArrayList<>();
        }
        TmxPostingDetailsResponseBody.TmxPostingItem processedPosting = ticket.mPosting;
        boolean found = false;
        // Postings match by case-insensitive posting ID; the first match ends the loop.
        for(TmxPostingDetailsResponseBody.TmxPostingItem posItem : postingItemList ) {
            if (processedPosting != null && processedPosting.getPostingId() != null && processedPosting.getPostingId().equalsIgnoreCase(posItem.getPostingId())) {
                //the posting already exists
                if (posItem.getTickets() != null) {
                    List<TmxPostingDetailsResponseBody.TmxPostingItem.Ticket> ticketsList = posItem.getTickets();
                    if (ticketsList != null ) {
                        Iterator ticketIterator = ticketsList.iterator();
                        boolean matchedTicketFound = false;
                        while(ticketIterator.hasNext()) {
                            TmxPostingDetailsResponseBody.TmxPostingItem.Ticket t = (TmxPostingDetailsResponseBody.TmxPostingItem.Ticket)ticketIterator.next();
                            // A seat matches only when section, row and seat labels are all
                            // non-empty in the cache and equal ignoring case to the ticket's.
                            if(t != null
                                    && !TextUtils.isEmpty(t.sectionLabel) && t.sectionLabel.equalsIgnoreCase(ticket.mSectionLabel)
                                    && !TextUtils.isEmpty(t.rowLabel) && t.rowLabel.equalsIgnoreCase(ticket.mRowLabel)
                                    && !TextUtils.isEmpty(t.seatLabel) && t.seatLabel.equalsIgnoreCase(ticket.mSeatLabel)) {
                                matchedTicketFound = true;
                                break;
                            }
                        }
                        // An unmatched seat is appended to the cached posting with status
                        // "POSTED".
                        if (!matchedTicketFound) {
                            TmxPostingDetailsResponseBody.TmxPostingItem.Ticket postingTicket = new TmxPostingDetailsResponseBody.TmxPostingItem.Ticket();
                            postingTicket.sectionLabel = ticket.mSectionLabel;
                            postingTicket.rowLabel = ticket.mRowLabel;
                            postingTicket.seatLabel = ticket.mSeatLabel;
                            postingTicket.postingStatus = "POSTED";
                            posItem.getTickets().add(postingTicket);
                        }
                    }
                }
                found = true;
                break;
            }
        }
        //if it's not found add to list
        if (!found) {
            // Only the inner if is governed by this check; the add below runs either way, and
            // mPosting is non-null here because processTicketsFromServer calls this only when it
            // is set.
            if (processedPosting != null )
                if (processedPosting.getTickets() != null) {
                    TmxPostingDetailsResponseBody.TmxPostingItem.Ticket postingTicket = new TmxPostingDetailsResponseBody.TmxPostingItem.Ticket();
                    postingTicket.sectionLabel = ticket.mSectionLabel;
                    postingTicket.rowLabel = ticket.mRowLabel;
                    postingTicket.seatLabel = ticket.mSeatLabel;
                    postingTicket.postingStatus = "POSTED";
                    ticket.mPosting.getTickets().add(postingTicket);
                }
                // The ticket's own posting object is stored, with this ticket's seat already
                // appended to its ticket list.
                postingItemList.add(ticket.mPosting);
        }
        //now write the updated list to the postings file for cache.
        boolean stored = tmxPostingItemDataStorage.storeLatestDataToLocalFile(postingItemList,filename);
        if (!stored) {
            Log.d(TAG, "Failed to write the mPosting details cached file during update.");
        }
    }

    /**
     * Adds the ticket to the in-memory list unless its ticket ID is already there, then replaces
     * or appends it in its per-order cache file.
     */
    private void addTicketToCache(TmxEventTicketsResponseBody.EventTicket ticket) {
        Log.d(TAG, "addTicketToCache() called with: ticket = [" + ticket + "]");
        String orderId = "";
        // Non-host tickets keep orderId "", and that value goes into their file name.
        if (ticket.getSource() == EventSource.HOST) {
            orderId = ticket.mRefOrderId;
        }

        if (orderId == null) {
            Log.e(TAG, "storing ticket cache. ref order ID is null, this ticket won't be cached");
            return;
        }
        String filename = null;
        // Host tickets find their event through the order map; others through their own event ID.
        // In both cases a missing event means the ticket isn't cached at all.
        if(ticket.getSource() == EventSource.HOST) {
            ShortEvent event = findEventByOrder(orderId);
            if (event == null) {
                Log.e(TAG, "storing ticket cache. ref event ID is null, this ticket won't be cached");

                return;
            } else {
                filename = PresenceSdkFileUtils.buildTicketsFilename(event, orderId, ticketsFileTag);
                // The host event ID and a cleared member filter are stored on the ticket; non-host
                // tickets copy the event's member ID filter instead.
                ticket.refEventId = event.getEventId();
                ticket.memberIdFilter = null;
            }
        } else {
            final String eventId = ticket.mEventId;
            ShortEvent event = findEventByEventId(eventId);
            if(event == null) {
                Log.e(TAG, "storing ticket cache. ref event ID is null, this ticket won't be cached");
                    return;
            }
            // Non-host file names use the event ID string where host ones use the event object.
            filename = PresenceSdkFileUtils.buildTicketsFilename(eventId, orderId, ticketsFileTag);
            ticket.refEventId = eventId;
            ticket.memberIdFilter = event.getMemberIdFilter();
        }
        boolean hasEntry = false;
        // Tickets without a ticket ID never match, so each of them is added to the list.
        for(TmxEventTicketsResponseBody.EventTicket t : tickets) {
            if(t.mTicketId != null && ticket.mTicketId != null &&
                    t.mTicketId.equals(ticket.mTicketId)) {
                hasEntry = true;
                break;
            }
        }
        // The file update below still runs for a ticket already in memory, so its cached copy is
        // refreshed.
        if(!hasEntry) { //not already cached
            tickets.add(ticket);
        }

        // read all the tickets that are already cached for order into a temp variable
        TmxListDataStorage<TmxEventTicketsResponseBody.EventTicket> tmxTicketDataStorage = new TmxListDataStorage<>(appContext, TmxEventTicketsResponseBody.EventTicket.class);
        // The file holds the tickets cached for this order so far; a missing file starts an empty
        // list.
        List<TmxEventTicketsResponseBody.EventTicket> cacheList = tmxTicketDataStorage.getLatestKnownDataFromLocalFile(filename);
        boolean replaced = false;
        if (cacheList != null) {
            for (TmxEventTicketsResponseBody.EventTicket ps : cacheList) {
                // Matching uses EventTicket.equals; the first equal entry is replaced by the new
                // ticket.
                if (ps.equals(ticket)) {
                    //replace in list!
                    int idx = cacheList.indexOf(ps);
                    if (idx > -1) {
                        cacheList.set(idx, ticket);
                    }
                    replaced = true;
                    break;
                }
            }
        } else {
            cacheList = new CopyOnWriteArrayList<>();
        }
        // Reached for a new ticket or a missing file, so the list always ends up holding this
        // ticket once it is written.
        if (!replaced) {
            cacheList.add(ticket);
        }
        //now write the updated list to the serialized file for cache.
        boolean stored = tmxTicketDataStorage.storeLatestDataToLocalFile(cacheList, filename);
        if (!stored) {
            Log.d(TAG, "failed to update the cached tickets in order serialized file");
        }
    }

    /**
     * Merges the ticket's transfer into a per-event transfer file: an existing transfer with the
     * same ID gets its status updated or the seat added, otherwise the transfer is appended with
     * the seat.
     */
    private void addTicketTransferToCache(TmxEventTicketsResponseBody.EventTicket ticket) {
        Log.d(TAG, "addTicketTransferToCache() called with: ticket = [" + ticket + "]");
        String orderId = "";
        // Host tickets use mRefOrderId; every other source uses "" and passes the null check
        // below.
        if (ticket.getSource() != null) {
            switch (ticket.getSource()) {
                case HOST:
                    orderId = ticket.mRefOrderId;
                    break;
                case ARCHTICS:
                case MICROFLEX:
                default:
                    orderId = "";
                    break;
            }
        }
        if (orderId == null) {
            Log.e(TAG, "storing ticket cache. ref order ID is null, this ticket won't be cached");
            return;
        }
        // As for postings: host tickets find their event through the order map, archtics and
        // microflex tickets use their own event ID.
        String eventId = "";
        if (ticket.getSource() != null) {
            switch (ticket.getSource()) {
                case HOST:
                    if(findEventByOrder(orderId) != null)
                        eventId = findEventByOrder(orderId).getEventId();
                    else
                        eventId = null;
                    break;
                case ARCHTICS:
                case MICROFLEX:
                    eventId = ticket.mEventId;
                    break;
            }
        }
        if (eventId == null) {
            return;
        }

        // Every case appends "", so source stays empty.
        String source = "";
        if (ticket.getSource() != null) {
            switch (ticket.getSource()) {
                case HOST:
                    source += "";
                    break;
                case ARCHTICS:
                    source += "";
                    break;
                case MICROFLEX:
                    source += "";
                    break;
            }
        }

        // The file name is the event ID alone, the same name addTicketPostingToCache builds for
        // that event, read here with the transfer item class.
        String filename = eventId + "" + source + "";
        TmxListDataStorage<TmxTransferDetailsResponseBody.TmxTransferDetailItem> tmxTicketDataStorage = new TmxListDataStorage<>(appContext, TmxTransferDetailsResponseBody.TmxTransferDetailItem.class);
        // A missing file starts an empty list, so the first transfer for an event creates the
        // file.
        List<TmxTransferDetailsResponseBody.TmxTransferDetailItem> cachedTransfers = tmxTicketDataStorage.getLatestKnownDataFromLocalFile(filename);
        if (cachedTransfers == null) {
            cachedTransfers = new CopyOnWriteArrayList<>();
        }

        // Always set here, because processTicketsFromServer calls this method only when mTransfer
        // is non-null.
        TmxTransferDetailsResponseBody.TmxTransferDetailItem processedTransfer = ticket.mTransfer;
        if (processedTransfer != null) {
            boolean transferAlreadyPresent = false;
            for (TmxTransferDetailsResponseBody.TmxTransferDetailItem ttd : cachedTransfers) {
                // Transfers match by exact, case-sensitive transfer ID; the first match ends the
                // loop.
                if ((processedTransfer.getTransferId() != null) && (processedTransfer.getTransferId().equals(ttd.getTransferId()))) {
                    transferAlreadyPresent = true;
                    List<TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket> ticketsList = ttd.getTickets();
                    if (ticketsList != null) {
                        TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket processedTicket = new TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket();
                        processedTicket.setSectionLabel(ticket.mSectionLabel);
                        processedTicket.setRowLabel(ticket.mRowLabel);
                        processedTicket.setSeatLabel(ticket.mSeatLabel);
                        processedTicket.setSeatType(ticket.mSeatType);
                        boolean processedTicketPresent = false;
                        for (TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket t : ticketsList) {
                            // A seat matches when section, row and seat labels are non-empty in
                            // the cache and equal ignoring case to the ticket's.
                            if (!TextUtils.isEmpty(t.getSectionLabel()) && t.getSectionLabel().equalsIgnoreCase(processedTicket.getSectionLabel()) && !TextUtils.isEmpty(t.getRowLabel()) && t.getRowLabel().equalsIgnoreCase(processedTicket.getRowLabel()) && !TextUtils.isEmpty(t.getSeatLabel()) && t.getSeatLabel().equalsIgnoreCase(processedTicket.getSeatLabel())) {
                                // A matched seat updates the whole transfer's status: TRANSFER
                                // COMPLETE gives "complete", TRANSFER PENDING gives "pending", any
                                // other value leaves it unchanged.
                                if (!TextUtils.isEmpty(ticket.mTransferStatus) && "TRANSFER COMPLETE".equalsIgnoreCase(ticket.mTransferStatus)) {
                                    ttd.setStatus("complete");
                                } else if (!TextUtils.isEmpty(ticket.mTransferStatus) && "TRANSFER PENDING".equalsIgnoreCase(ticket.mTransferStatus)) {
                                    ttd.setStatus("pending");
                                }
                                processedTicketPresent = true;
                                break;
                            }
                        }

                        // An unmatched seat is appended and the transfer's status is left as it
                        // was.
                        if (!processedTicketPresent) {
                            ttd.getTickets().add(processedTicket);
                        }
                    }
                    break;
                }
            }

            // A new transfer gets this ticket's seat appended to its own ticket list, when it has
            // one, before it is stored.
            if (!transferAlreadyPresent) {
                List<TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket> ticketsList = ticket.mTransfer.getTickets();
                if (ticketsList != null) {
                    TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket processedTicket = new TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket();
                    processedTicket.setSectionLabel(ticket.mSectionLabel);
                    processedTicket.setRowLabel(ticket.mRowLabel);
                    processedTicket.setSeatLabel(ticket.mSeatLabel);
                    processedTicket.setSeatType(ticket.mSeatType);
                    ticket.mTransfer.getTickets().add(processedTicket);
                }

                cachedTransfers.add(ticket.mTransfer);
            }

            // The whole list is rewritten even when only one status changed; a failed write is
            // only logged.
            boolean stored = tmxTicketDataStorage.storeLatestDataToLocalFile(cachedTransfers, filename);
            if (!stored) {
                Log.d(TAG, "Failed to write locally updated transfer details data.");
            }
        } else {
            // Logged only; the transfer file is left untouched in this case.
            Log.e(TAG, "transfer item from ticket in GET_ALL_TICKETS response is null.");
        }

    }
}

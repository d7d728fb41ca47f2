/*
 * Builds request URLs for the secure-tickets endpoint, plus one postings URL, from event and
 * failed-ticket data, and decides which failed tickets to retry. Host orders become three
 * index-aligned query lists (orderIds, tapOrderIds, tapEventIds), with the text null filling any
 * missing slot so positions stay matched. Archtics events go into a separate eventIds list. The
 * batch builders write at most 20 entries per aligned list but never cap eventIds. The retry
 * builder resolves ids through static TmxTicketsPrefetcher lookups; both it and countRepeatEntry
 * skip entries that have no service or that isIgnorableFailedTicket rejects.
 */
package com.dranotix.tickets.eventlist;

import strings.ToStringHelper;

import android.text.TextUtils;

import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.network.NetworkCodes;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GetTicketsUrlBuilder {


    /**
     * Unpacks the event's fields into the parameter overload below; a null event yields the empty
     * string instead of a URL.
     */
    public static String buildCompleteEventTicketsUrl(TmxEventListModel.EventInfo event, String legacyOrderId, String bDayContentCookieValue,
                                                      boolean nfcCapable, boolean appInitiatedRegisterTaps,
                                                      TicketsSDKSingleton.HostEnvironment hostEnvironment) {
        if (event == null) {
            return "";
        }

        return buildCompleteEventTicketsUrl(event.mSource, event.mEventId, event.mHostOrders,
                event.tapEventId, event.isSeriesChild(), legacyOrderId,
                bDayContentCookieValue, nfcCapable, appInitiatedRegisterTaps, hostEnvironment);
    }

    // Builds url to hit /events/securetickets endpoint with provided event params
    public static String buildCompleteEventTicketsUrl(EventSource source, String eventId,
                                                      List<TmxEventListResponseBody.HostOrder> hostOrders,
                                                      String tapEventId, boolean isSeriesChild, String legacyOrderId,
                                                      String bDayContentCookieValue,
                                                      boolean nfcCapable, boolean appInitiatedRegisterTaps,
                                                      TicketsSDKSingleton.HostEnvironment hostEnvironment) {
        // Unlike the batch builders, this puts the event id in the path and appends every
        // parameter with a leading ampersand.
        StringBuilder style = new StringBuilder();

        String ticketsUrl = ToStringHelper.build(new StringBuilder().append(TmxGlobalConstants.TMX_BASE_URL),
                TmxGlobalConstants.TMX_URL_CONFIG, "/events/securetickets");

        //build the whole url
        style.append(ticketsUrl + "/").append(eventId).append(".json?");

        // add additional arguments based on each source
        if (hostEnvironment != TicketsSDKSingleton.HostEnvironment.UK && source != null) {

            switch (source) {
                case HOST:

                    // Worked example: legacyOrderId A1 and a host order with mOrderId A1 and
                    // mLegacyOrderId L9 give &orderIds[]=A1&tapOrderIds[]=L9&tapEventIds[]=null
                    // for a non-series event; with no matching host order the tapOrderIds value
                    // falls back to A1 itself.
                    String orderId = legacyOrderId;

                    if (!TextUtils.isEmpty(orderId)) {
                        style.append("&orderIds[]=").append(orderId);
                    }
                    // For TAP order, replace orderId with legacy order id
                    String tapOrderId = null;
                    // If several host orders match, the last one's mLegacyOrderId is used; that
                    // value may itself be null, in which case orderId is used instead.
                    if (hostOrders != null) {
                        for (TmxEventListResponseBody.HostOrder hostOrder : hostOrders) {
                            if (hostOrder.mOrderId != null && hostOrder.mOrderId.equals(orderId)) {
                                tapOrderId = hostOrder.mLegacyOrderId;
                            }
                        }
                    }
                    // StringBuilder.append of a null String writes the text null, so a null
                    // legacyOrderId with no match produces tapOrderIds[]=null.
                    style.append("&tapOrderIds[]=").append(tapOrderId != null ? tapOrderId : orderId).
                        append("&tapEventIds[]=");
                    // A tap event id is sent only for a series child that has one; every other
                    // case sends the literal null.
                    if (!isSeriesChild || TextUtils.isEmpty(tapEventId)) {
                        style.append("null");
                    } else {
                        style.append(tapEventId);
                    }
                    if (!TextUtils.isEmpty(bDayContentCookieValue)) {
                        style.append("&pollingUrl=").append(bDayContentCookieValue);
                    }
                    break;

                case ARCHTICS:
                    // Archtics events repeat the path's event id as an eventIds parameter.
                    style.append("&eventIds[]=").append(eventId);
                    break;
            }
        }

        // tell the backend whether the device has nfc capability
        if (nfcCapable) {
            // Emitted only for NFC-capable devices; the value sent is appInitiatedRegisterTaps,
            // not nfcCapable itself.
            style.append("&nfcCapableDevice=").append(appInitiatedRegisterTaps);
        }

        return style.toString();
    }

    /**
     * Builds the securetickets url for the given events.
     *
     * @param events             OrderIds, TapOrderIds and TapEventIds combined sets will be built out of these events.
     *                           At most 20 ids of each of these sets are added.
     * @param nfcCapable         Is the device capable of NFC
     * @param isAppRegisterCards does the app re-register NFC cards
     * @return the securetickets url
     */
    public static String buildGetAllTicketsUrl(List<TmxEventListResponseBody.TmEvent> events,
                                               boolean nfcCapable, boolean isAppRegisterCards) {

        ArrayList<ShortEvent> shortEvents = new ArrayList<>();
        for (TmxEventListResponseBody.TmEvent event : events) {
            shortEvents.add(new ShortEvent(event));
        }

        String ticketsUrl = ToStringHelper.build(new StringBuilder().append(TmxGlobalConstants.TMX_BASE_URL),
                TmxGlobalConstants.TMX_URL_CONFIG, "/events/securetickets.json");

        ArrayList<String> orderIds = new ArrayList<String>();
        ArrayList<String> tapOrderIds = new ArrayList<String>();
        ArrayList<String> tapEventIds = new ArrayList<String>();
        ArrayList<String> archticEventIds = new ArrayList<String>();

        for (ShortEvent event : shortEvents) {

            // Any source other than HOST, including a null source, is handled as Archtics and
            // contributes only its event id.
            if (event.getSource() == EventSource.HOST) {
                List<TmxEventListResponseBody.HostOrder> hostOrders = event.getHostOrders();

                // A host event without orders contributes nothing, not even an event id.
                if (hostOrders == null) {
                    continue;
                }

                for (TmxEventListResponseBody.HostOrder hostOrder : hostOrders) {

                    // set legacy order id to the same value as order if it is empty
                    if (TextUtils.isEmpty(hostOrder.mLegacyOrderId)) {
                        // This writes into the HostOrder object itself, so afterwards an order
                        // without a legacy id carries its order id in that field.
                        hostOrder.mLegacyOrderId = hostOrder.mOrderId;
                    }

                    // The three lists are always appended together, so index i in each describes
                    // the same order; the loop below looks for an existing triple equal to this
                    // one. An order with a null mOrderId never matches, so each such order adds
                    // its own triple.
                    boolean alreadySet = false;

                    for (int i = 0; i < orderIds.size(); i++) {

                        if (hostOrder.mOrderId != null &&
                            (hostOrder.mOrderId.equals(orderIds.get(i))) &&
                            ((hostOrder.mLegacyOrderId == null && tapOrderIds.get(i).equals("null")) ||
                             (tapOrderIds.get(i).equals(hostOrder.mLegacyOrderId))) &&
                            ((event.getTapEventId() == null && tapEventIds.get(i).equals("null")) ||
                             (tapEventIds.get(i).equals(event.getTapEventId())))) {
                            alreadySet = true;
                            break;
                        }
                    }

                    if (!alreadySet) {
                        if (!TextUtils.isEmpty(hostOrder.mOrderId)) {
                            orderIds.add(hostOrder.mOrderId);
                        } else {
                            // A missing value becomes the text null, so the three lists keep equal
                            // lengths.
                            orderIds.add("null");
                        }
                        if (!TextUtils.isEmpty(hostOrder.mLegacyOrderId)) {
                            tapOrderIds.add(hostOrder.mLegacyOrderId);
                        } else {
                            tapOrderIds.add("null");
                        }
                        if (!TextUtils.isEmpty(event.getTapEventId())) {
                            tapEventIds.add(event.getTapEventId());
                        } else {
                            tapEventIds.add("null");
                        }
                    }

                }
            } else {
                archticEventIds.add(event.getEventId());
            }
        }

        // All three host lists are written even when empty, giving
        // ?orderIds[]=&tapOrderIds[]=&tapEventIds[]= for an Archtics-only batch.
        StringBuilder result = new StringBuilder(ticketsUrl);

        result.append("?orderIds[]=");
        int i = 0;
        for (String orderId : orderIds) {

            // The loop stops before a 21st entry, so 25 order ids produce the first 20, comma
            // separated; each aligned list is cut at the same count, so the kept entries still
            // line up.
            if (i == 20) {
                break;
            } else if (i > 0) {
                result.append(',');
            }

            result.append(orderId);
            i++;
        }

        result.append("&tapOrderIds[]=");

        i = 0;
        for (String tapOrderId : tapOrderIds) {
            if (i == 20) {
                break;
            } else if (i > 0) {
                result.append(',');
            }

            result.append(tapOrderId);
            i++;
        }

        result.append("&tapEventIds[]=");
        i = 0;
        for (String tapEventId : tapEventIds) {
            if (i == 20) {
                break;
            } else if (i > 0) {
                result.append(',');
            }

            result.append(tapEventId);
            i++;
        }

        // eventIds is added only when Archtics ids exist, and unlike the host lists it has no
        // 20-entry limit.
        if (archticEventIds.size() != 0) {
            result.append("&eventIds[]=");
            i = 0;

            for (String archticEventId : archticEventIds) {
                if (i > 0) {
                    result.append(',');
                }

                result.append(archticEventId);
                i++;
            }
        }

        // tell the backend whether the device has nfc capability
        if (nfcCapable) {
            // Same NFC rule as the single-event builder: the value sent is isAppRegisterCards.
            result.append("&nfcCapableDevice=").append(isAppRegisterCards);
        }

        return result.toString();
    }

    /**
     * Builds the securetickets url for retrying failed tickets.
     *
     * @param failedTickets OrderIds, TapOrderIds and TapEventIds combined sets will be built out of these tickets.
     *                      At most 20 ids of each of these sets are added.
     * @return the securetickets url
     */
    public static String buildGetAllTicketsUrlFromFailedThin(List<TmxEventTicketsResponseBody.FailedTicket> failedTickets) {
        ArrayList<String> orderIds = new ArrayList<String>();
        ArrayList<String> tapOrderIds = new ArrayList<String>();
        ArrayList<String> tapEventIds = new ArrayList<String>();
        ArrayList<String> archticsPostingIds = new ArrayList<String>();

        // Each branch that resolves events adds one aligned triple per event found, so a failed
        // order spanning three events adds three entries to each list.
        for (TmxEventTicketsResponseBody.FailedTicket failed : failedTickets) {
            if (TextUtils.isEmpty(failed.service)) {
                Log.e("PrefetchUrlBuilder", "Failed.service is null");
                continue;
            }

            // Only POSTING and TRANSFER entries with a client-error status are dropped here,
            // whatever their service.
            if (isIgnorableFailedTicket(failed)) {
                // 4xx is not retriable
                Log.d("PrefetchUrlBuilder", "failed ticket has 4xx response code - ignored:" +
                                            failed.responseBody.statusCode + ":" + failed.responseBody.description);
                continue;
            }

            // A TAP entry with no operation matches neither TAP branch and is logged as unknown.
            if (failed.service.equals("TAP") && "POSTING".equals(failed.operation)) {
                if (!TextUtils.isEmpty(failed.refId)) {
                    // An empty refId or a null lookup result means this entry adds nothing to the
                    // URL.
                    List<ShortEvent> events = TmxTicketsPrefetcher.findEventsByOrder(failed.refId);
                    if (events != null) {
                        for (ShortEvent event : events) {
                            orderIds.add(failed.refId);
                            String tapOrderId = TmxTicketsPrefetcher.findTapOrderIdByOrderId(failed.refId);
                            if (!TextUtils.isEmpty(tapOrderId)) {
                                tapOrderIds.add(tapOrderId);
                            } else {
                                tapOrderIds.add(failed.refId);
                            }

                            String tapEventId = null;
                            if (event != null) {
                                tapEventId = event.getTapEventId();
                            }
                            if (!TextUtils.isEmpty(tapEventId)) {
                                tapEventIds.add(tapEventId);
                            } else {
                                tapEventIds.add("null");
                            }
                        }
                    }
                }
            } else if (failed.service.equals("TAP") && "TRANSFER".equals(failed.operation)) {
                // For TAP TRANSFER the refId is the tap order id, so the order id is looked up
                // from it and events are found through that order id; if events are found but no
                // order id, the orderIds slot holds the text null.
                if (!TextUtils.isEmpty(failed.refId)) {
                    String orderId = TmxTicketsPrefetcher.findOrderIdByOrderTapId(failed.refId);
                    List<ShortEvent> events = TmxTicketsPrefetcher.findEventsByOrder(orderId);
                    if (events != null) {
                        for (ShortEvent event : events) {

                            tapOrderIds.add(failed.refId);

                            if (!TextUtils.isEmpty(orderId)) {
                                orderIds.add(orderId);
                            } else {
                                orderIds.add("null");
                            }

                            String tapEventId = event.getTapEventId();
                            if (!TextUtils.isEmpty(tapEventId)) {
                                tapEventIds.add(tapEventId);
                            } else {
                                tapEventIds.add("null");
                            }
                        }
                    }
                }
            } else if (failed.service.equals("ORDERS_API")) {
                // ORDERS_API entries are resolved exactly like TAP POSTING, with the refId taken
                // as the order id.
                if (!TextUtils.isEmpty(failed.refId)) {
                    List<ShortEvent> events = TmxTicketsPrefetcher.findEventsByOrder(failed.refId);
                    if (events != null) {
                        for (ShortEvent event : events) {
                            orderIds.add(failed.refId);
                            String tapOrderId = TmxTicketsPrefetcher.findTapOrderIdByOrderId(failed.refId);
                            if (!TextUtils.isEmpty(tapOrderId)) {
                                tapOrderIds.add(tapOrderId);
                            } else {
                                tapOrderIds.add(failed.refId);
                            }

                            String tapEventId = null;
                            if (event != null) {
                                tapEventId = event.getTapEventId();
                            }
                            if (!TextUtils.isEmpty(tapEventId)) {
                                tapEventIds.add(tapEventId);
                            } else {
                                tapEventIds.add("null");
                            }
                        }
                    }
                }
            } else if (failed.service.equals("ARCHTICS")) {
                // Archtics refIds are added without an emptiness check, so a null refId is written
                // as the text null.
                archticsPostingIds.add(failed.refId);
            } else {
                Log.e("PrefetchUrlBuilder", "Prefetch Retry smart Logic:: Unknown retry case: service=" +
                                            failed.service + "operation=" + failed.operation);
            }
        }
        // The query layout matches buildGetAllTicketsUrl, including the 20-entry cap on the three
        // aligned lists and no cap on eventIds.
        String ticketsUrl = ToStringHelper.build(new StringBuilder().append(TmxGlobalConstants.TMX_BASE_URL),
                TmxGlobalConstants.TMX_URL_CONFIG, "/events/securetickets.json");
        StringBuilder result = new StringBuilder(ticketsUrl);

        result.append("?orderIds[]=");
        int i = 0;
        for (String orderId : orderIds) {
            if (i == 20) {
                break;
            } else if (i > 0) {
                result.append(',');
            }
            result.append(orderId);
            i++;
        }

        result.append("&tapOrderIds[]=");
        i = 0;
        for (String tapOrderId : tapOrderIds) {
            if (i == 20) {
                break;
            } else if (i > 0) {
                result.append(',');
            }
            result.append(tapOrderId);
            i++;
        }

        result.append("&tapEventIds[]=");
        i = 0;
        for (String tapEventId : tapEventIds) {
            if (i == 20) {
                break;
            } else if (i > 0) {
                result.append(',');
            }
            result.append(tapEventId);
            i++;
        }

        if (archticsPostingIds.size() != 0) {
            result.append("&eventIds[]=");
            i = 0;
            for (String archticsPostingId : archticsPostingIds) {
                if (i > 0) {
                    result.append(',');
                }
                result.append(archticsPostingId);
                i++;
            }
        }
        return result.toString();
    }

    public static String buildGetPostingsUrlArchtics(String archticEventId) {
        // Produces the postings URL with the given Archtics event id as the event_id query value.
        String url = ToStringHelper.build(new StringBuilder().append(TmxGlobalConstants.TMX_BASE_URL),
                TmxGlobalConstants.TMX_URL_CONFIG, "/postings/postings?event_id=", archticEventId);
        return url;
    }

    /**
     * Counts the failed tickets that pass the first two filters of
     * buildGetAllTicketsUrlFromFailedThin. Entries with an unknown service or an empty refId still
     * count here even though the retry URL gets nothing from them, and an entry that resolves to
     * several events counts once.
     */
    public static int countRepeatEntry(List<TmxEventTicketsResponseBody.FailedTicket> failedTickets) {
        int counter = 0;
        for (TmxEventTicketsResponseBody.FailedTicket failed : failedTickets) {
            if (TextUtils.isEmpty(failed.service)) {
                Log.e("PrefetchUrlBuilder", "failed::countRepeatEntry  Failed.service is null");
                continue;
            }

            if (isIgnorableFailedTicket(failed)) {
                // 4xx is not retried, so it is not counted
                Log.d("PrefetchUrlBuilder", "failed::countRepeatEntry  Failed ticket has 4xx response code - ignored:" +
                                            failed.responseBody.statusCode + ":" + failed.responseBody.description);
                continue;
            }

            counter += 1;

        }
        return counter;
    }

    /**
     * Depends only on operation and status, not on service. A null responseBody or statusCode, or
     * an operation other than POSTING or TRANSFER, keeps the ticket for retry; for example, an
     * ORDERS_API entry with no operation is never ignorable.
     */
    public static boolean isIgnorableFailedTicket(TmxEventTicketsResponseBody.FailedTicket failed) {
        // 4xx is not retriable
        return !TextUtils.isEmpty(failed.operation) &&
                (failed.operation.equals("POSTING") || failed.operation.equals("TRANSFER")) &&
                (failed.responseBody != null && failed.responseBody.statusCode != null && NetworkCodes.isClientError(failed.responseBody.statusCode.intValue()));
    }
}

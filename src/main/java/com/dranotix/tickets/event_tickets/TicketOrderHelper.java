/*
 * Holds one event's ticket state in public fields that callers assign, and derives views from it.
 * The views are grouped orders, available tickets, flags for ticket actions and extra tickets, and
 * a first-ticket key. groupTicketsByOrder matches allTickets to the event's host orders when both
 * exist. Otherwise it groups allTickets by each ticket's own order id. Availability reads tickets
 * rather than allTickets, so that field must be set before getAvailableTickets or
 * hasAvailableTickets is called.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tickets.ui.FirstTicketMapper;
import app.tickets.ui.NonEmptyListPredicate;
import app.tickets.ui.NonEmptyStringPredicate;
import app.tickets.ui.SellUrlMapper;

import com.dranotix.tickets.TicketsModuleDelegate;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class TicketOrderHelper {
  public Context context;
  public TmxEventListModel.EventInfo eventInfo;
  public TmxEventTicketsResponseBody.EventTicket ticket;
  public boolean refreshing;
  public boolean pendingReload;
  /**
   * Raw list whose elements the methods below cast to EventTicket; grouping, ticket actions and
   * the first key all read this list.
   */
  public ArrayList allTickets;
  public List<TmxEventTicketsResponseBody.EventTicket> tickets;
  public List<TmxEventTicketsResponseBody.EventTicket> extraTickets;

  /**
   * The pager's model for one event; refreshing marks a series child, whose transfer asks first.
   */
  public TicketOrderHelper(Context context, TmxEventListModel.EventInfo eventInfo, boolean refreshing) {
    this.context = context;
    this.eventInfo = eventInfo;
    this.refreshing = refreshing;
  }

  @Nullable
  public final EventSource getEventSource() {
    final TmxEventListModel.EventInfo eventInfo = this.eventInfo;

    if (eventInfo != null) {
      return eventInfo.mSource;
    }
    return null;
  }

  @NonNull
  public final ArrayList<OrderData> groupTicketsByOrder() {
    final ArrayList<OrderData> orderData = new ArrayList<>();

    if (eventInfo != null) {
      final List<TmxEventListResponseBody.HostOrder> hostOrders = eventInfo.mHostOrders;
      // A ticket matching no host order's legacy id lands in no group, and a host order without
      // matches still gives an empty group. For example, legacy ids A and B with tickets A, A and
      // C give A with two tickets, B with none, and C dropped.
      if (hostOrders != null && this.allTickets != null) {
        for (final TmxEventListResponseBody.HostOrder hostOrder : hostOrders) {
          final ArrayList<TmxEventTicketsResponseBody.EventTicket> eventTickets = new ArrayList<>();
          for (final TmxEventTicketsResponseBody.EventTicket eventTicket :
              (ArrayList<TmxEventTicketsResponseBody.EventTicket>) this.allTickets) {
            // A host order with a null legacy id matches no ticket.
            if (hostOrder.mLegacyOrderId != null &&
                hostOrder.mLegacyOrderId.equals(eventTicket.mOrderId)) {
              eventTickets.add(eventTicket);
            }
          }
          orderData.add(
              new OrderData(
                  new Order(hostOrder.mOrderId,
                      hostOrder.mDisplayOrderId,
                      hostOrder.mEncodedOrderId,
                      hostOrder.mLegacyOrderId,
                      new TicketsModuleDelegate.LatLng(eventInfo.latitude, eventInfo.longitude)),
                  eventTickets
              )
          );
        }
        // This path returns even when no host order matched any ticket, so it never falls through
        // to the grouping below.
        return orderData;
      }
    }

    final ArrayList<OrderData> fallbackOrderData = new ArrayList<>();
    // Keyed by order id. Since this is a HashMap, the order of the resulting groups is not
    // defined.
    final HashMap ticketMap = new HashMap();

    if (this.allTickets != null && !this.allTickets.isEmpty()) {
      for (final TmxEventTicketsResponseBody.EventTicket eventTicket :
          (ArrayList<TmxEventTicketsResponseBody.EventTicket>) this.allTickets) {
        final String key = eventTicket.mOrderId;
        // Tickets without an order id are left out of every group.
        if (key == null) {
          continue;
        }
        if (ticketMap.get(key) == null) {
          final ArrayList list = new ArrayList<TmxEventTicketsResponseBody.EventTicket>();
          list.add(eventTicket);
          ticketMap.put(key, list);
        } else {
          final List ticketList = (List) ticketMap.get(key);
          if (ticketList != null) {
            ticketList.add(eventTicket);
          }
        }
      }

      for (final Map.Entry ticketMapEntry : (Set<Map.Entry>) ticketMap.entrySet()) {
        final List ticketList = (List) ticketMapEntry.getValue();
        if (ticketList.isEmpty()) {
          continue;
        }
        fallbackOrderData.add(
            new OrderData(
                new Order((String) ticketMapEntry.getKey(), null, null,
                    (String) ticketMapEntry.getKey(),
                    eventInfo == null ? null :
                        new TicketsModuleDelegate.LatLng(eventInfo.latitude, eventInfo.longitude)
                ), ticketList)
        );
      }
    }
    return fallbackOrderData;
  }

  @Nullable
  public final String getFirstTicketKey() {
    // Gives null when allTickets is null or empty, or when the mapped value is an empty string.
    return (String) Optional.ofNullable(allTickets)
        .filter(new NonEmptyListPredicate())
        .map(new FirstTicketMapper())
        .map(new SellUrlMapper())
        .filter(new NonEmptyStringPredicate())
        .orElse(null);
  }

  public final ArrayList getAvailableTickets() {
    final ArrayList arrayList = new ArrayList();
    for (final TmxEventTicketsResponseBody.EventTicket eventTicket : tickets) {
      // Transfer status must equal "AVAILABLE" exactly. Posting status must be non-empty and
      // differ from "PENDING POSTED" ignoring case, so a ticket with an empty posting status is
      // excluded.
      if (!TextUtils.isEmpty(eventTicket.mTransferStatus) &&
          eventTicket.mTransferStatus.equals("AVAILABLE") &&
          !TextUtils.isEmpty(eventTicket.mPostingStatus) && !eventTicket.mPostingStatus
          .equalsIgnoreCase("PENDING POSTED")) {
        arrayList.add(eventTicket);
      }
    }

    return arrayList;
  }

  public final boolean hasExtraTickets() {
    // Both a null list and an empty list count as no extra tickets.
    return extraTickets != null && !extraTickets.isEmpty();
  }

  public final boolean hasTicketActions() {
    if (allTickets != null) {
      for (final TmxEventTicketsResponseBody.EventTicket eventTicket :
          (ArrayList<TmxEventTicketsResponseBody.EventTicket>) allTickets) {
        // Stops at the first ticket whose action list is non-empty.
        if (eventTicket.mTicketActions != null && !eventTicket.mTicketActions.isEmpty()) {
          return true;
        }
      }
    }
    return false;
  }

  public final boolean hasAvailableTickets() {
    getAvailableTickets();
    // True when at least one entry of tickets passes the availability filter.
    return !getAvailableTickets().isEmpty();
  }
}

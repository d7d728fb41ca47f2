/*
 * Two extension filters narrow a list of orders to tickets still open for resale or for transfer,
 * by excluding fixed status strings. They build new OrderData objects instead of editing the
 * input. Orders left with no tickets are dropped.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket

internal fun ArrayList<OrderData>.filterByResaleElegible(): ArrayList<OrderData> {
  val tempList = ArrayList<OrderData>()
  this.forEach { orderData ->
    val tickets = ArrayList<EventTicket>()
    orderData.tickets.forEach { eventTicket ->
      if (eventTicket.mPostingStatus != "NOT AVAILABLE" &&
        eventTicket.mPostingStatus != "SOLD"
      ) {
        tickets.add(eventTicket)
      }
    }
    // An order whose tickets were all excluded is left out of the result.
    if (!tickets.isEmpty())
      tempList.add(OrderData(orderData.order, tickets))
  }
  return ArrayList(tempList)
}

internal fun ArrayList<OrderData>.filterByTransferElegible(): ArrayList<OrderData> {
  val tempList = ArrayList<OrderData>()
  this.forEach { orderData ->
    val tickets = ArrayList<EventTicket>()
    orderData.tickets.forEach { eventTicket ->
      if (eventTicket.mTransferStatus != "NOT AVAILABLE" &&
        eventTicket.mTransferStatus != "TRANSFER COMPLETE"
      ) {
        tickets.add(eventTicket)
      }
    }
    // Same rule as the resale filter: orders left with no eligible tickets are not kept.
    if (!tickets.isEmpty())
      tempList.add(OrderData(orderData.order, tickets))
  }
  return ArrayList(tempList)
}

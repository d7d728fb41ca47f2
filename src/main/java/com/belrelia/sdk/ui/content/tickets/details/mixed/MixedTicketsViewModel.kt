/*
 * Splits an order's tickets into display groups once, at construction: one group of available
 * tickets first, then one group per distinct listing for tickets whose status is Listed. Tickets
 * matching neither rule are left out, and data is never rebuilt afterwards.
 */
package com.belrelia.sdk.ui.content.tickets.details.mixed

import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.content.tickets.Tickets

internal class MixedTicketsViewModel(
    val order: AXSOrder,
    val onNotificationAction: ((Tickets.Notification) -> Unit)? = null
): BaseViewModel() {

    val data: List<GroupedTicketsData>

    init {
        val availableTickets = order.tickets
            .filter { it.status.isAvailable }
            .takeIf { it.isNotEmpty() }
            ?.let { GroupedTicketsData.Available(it) }
        // Groups keep the order in which each listing first appears. For example, tickets B(L1),
        // C(L2), D(L1) become Listed(L1,[B,D]) and Listed(L2,[C]). The listing!! cannot fail
        // because the filter drops null listings.
        val listedTickets = order.tickets
            .filter { it.status == AXSTicket.Status.Listed && it.listing != null }
            .groupBy { it.listing }
            .map { (listing, tickets) ->
                GroupedTicketsData.Listed(listing!!, tickets)
            }
        // The Available group goes first and is skipped when empty, so data can be empty if no
        // ticket qualifies.
        data = mutableListOf<GroupedTicketsData>().apply {
            availableTickets?.let(::add)
            if (!listedTickets.isNullOrEmpty()) addAll(listedTickets)
        }
    }

    sealed class GroupedTicketsData(
        val tickets: List<AXSTicket>
    ) {
        class Available(
            tickets: List<AXSTicket>
        ) : GroupedTicketsData(tickets)

        class Listed(
            val listing: AXSOfferListing,
            tickets: List<AXSTicket>,
        ) : GroupedTicketsData(tickets)
    }
}

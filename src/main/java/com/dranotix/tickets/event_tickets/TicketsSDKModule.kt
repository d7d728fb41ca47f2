package com.dranotix.tickets.event_tickets

import android.content.Context
import android.view.View

/**
 * A module the host app adds under an order's tickets through the module delegate.
 */
interface TicketsSDKModule {
    /**
     * The view the tickets pager shows for this module; a module that is itself a view (the
     * host app's modules are built ModuleBase views) shows itself.
     */
    fun build(context: Context, orders: List<OrderData>): View = this as View
}

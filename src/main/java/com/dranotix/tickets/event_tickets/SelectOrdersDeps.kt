/*
 * Opens the private ORDERS_PREFS_KEY preferences and wraps them in a SelectOrdersRepositoryImpl.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context

class SelectOrdersDeps(context: Context) {
    private val ordersSP = context.getSharedPreferences("ORDERS_PREFS_KEY", Context.MODE_PRIVATE)

    val repository: SelectOrdersRepository = SelectOrdersRepositoryImpl(ordersSP)
}

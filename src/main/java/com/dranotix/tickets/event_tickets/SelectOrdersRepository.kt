package com.dranotix.tickets.event_tickets

/**
 * Keeps the orders the select-orders dialog offers, so it can read them back when it is recreated.
 */
interface SelectOrdersRepository {
    fun saveOrders(orders: List<OrderData>)

    fun getOrders(): List<OrderData>
}

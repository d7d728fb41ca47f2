package com.dranotix.tickets.transfer.inapp.polling

import wl.c_2

/**
 * status stays a raw Int; no mapping to named states is done here.
 */
data class PollingTicket(
    @c_2("id") val id: String,
    @c_2("status") val status: Int,
    @c_2("message") val message: String)

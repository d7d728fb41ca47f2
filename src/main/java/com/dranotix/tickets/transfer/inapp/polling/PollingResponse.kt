package com.dranotix.tickets.transfer.inapp.polling

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.util.Log
import vl.j_2
import wl.c_2

/**
 * pollingRate and inviteId carry no serialized-name annotation, so the parser maps them by
 * property name; pollingRate is in milliseconds, default 5000.
 */
data class PollingResponse(
    @c_2("acceptTransferStatus") val acceptTransferStatus: PollingTransferStatus,
    @c_2("pollingKey") val pollingKey: String,
    @c_2("source") val source: EventSource,
    @c_2("tickets") val pollingTickets: List<PollingTicket>?,
    @c_2("ticketIds") val ticketIds: List<String>?,
    var pollingRate: Long = DEFAULT_POLLING_RATE.toLong(),
    val inviteId: String
) {
    companion object {
        private const val TAG = "PollingResponse"
        /**
         * Multiplier from seconds to milliseconds, e.g. a rate of 5 becomes 5 * 1000 = 5000.
         */
        const val BASE_TO_MILI = 1000
        const val DEFAULT_POLLING_RATE = 5000

        @JvmStatic
        fun fromJson(response: String): PollingResponse? {
            return try {
                // Only RuntimeException is caught; a malformed body yields null instead of
                // throwing to the caller.
                val adapter = j_2().a().d(PollingResponse::class.java, response)
                return adapter as PollingResponse?
            } catch (exception: RuntimeException) {
                Log.e(TAG, "Error parsing JSON: " + exception.message)
                null
            }
        }
    }
}

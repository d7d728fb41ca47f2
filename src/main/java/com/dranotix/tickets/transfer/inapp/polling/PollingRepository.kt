/*
 * Passes polling-status queries to the injected PollingApi with the same arguments and returns its
 * result; any exception from the API reaches the caller unchanged.
 */
package com.dranotix.tickets.transfer.inapp.polling

import com.dranotix.tickets.eventlist.EventSource

class PollingRepository(
    private val pollingService: PollingApi
) {
    suspend fun getPollingStatus(pollingKey: String, pollingRate: Long, inviteId: String, source: EventSource?): PollingResponse =
        pollingService.getPollingStatus(pollingKey, pollingRate, inviteId, source)
}

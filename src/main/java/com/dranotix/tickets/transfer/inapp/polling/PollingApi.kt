/*
 * Declares one suspending status query keyed by a polling key, rate and invite id.
 */
package com.dranotix.tickets.transfer.inapp.polling

import com.dranotix.tickets.eventlist.EventSource

interface PollingApi {
    suspend fun getPollingStatus(pollingKey: String, pollingRate: Long, inviteId: String, source: EventSource?): PollingResponse
}

/*
 * Holds one cached transfer invite: its sender, note, event, order and source, plus an accept
 * status that can change.
 */
package com.dranotix.tickets.transfer.inapp.common.cache.model

import com.dranotix.tickets.eventlist.EventSource

data class InviteEntity(
    val senderName: String?,
    val senderLastName: String?,
    val senderEmail: String?,
    val note: String?,
    val eventId: String,
    val inviteId: String,
    val orderId: String?,
    val source: EventSource,
    var acceptedStatus: AcceptedStatus = AcceptedStatus.IDLE
) {
    /**
     * The only mutable field takes these values; new entities start at IDLE.
     */
    enum class AcceptedStatus {
        IDLE, LOADING, DONE
    }
}

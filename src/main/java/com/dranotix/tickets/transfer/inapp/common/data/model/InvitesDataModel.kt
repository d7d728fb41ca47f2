/*
 * Data-layer form of an incoming invite: sender, note, event, order and source, plus an accept
 * status that starts at IDLE and, being a var, can be changed on the same instance.
 */
package com.dranotix.tickets.transfer.inapp.common.data.model

import com.dranotix.tickets.eventlist.EventSource

/**
 * Object Holder for Transfer Events.
 */
data class InvitesDataModel(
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
    enum class AcceptedStatus {
        IDLE, LOADING, DONE
    }
}

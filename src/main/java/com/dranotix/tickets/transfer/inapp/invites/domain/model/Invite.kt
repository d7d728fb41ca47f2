/*
 * Domain form of an incoming invite; acceptedStatus is a var starting at IDLE, so callers can move
 * it to LOADING and then DONE on the same instance.
 */
package com.dranotix.tickets.transfer.inapp.invites.domain.model

import com.dranotix.tickets.eventlist.EventSource

data class Invite(
    val senderName: String?,
    val senderLastName: String?,
    val senderEmail: String?,
    val note: String?,
    val inviteId: String,
    val eventId: String,
    val orderId: String?,
    val source: EventSource,
    var acceptedStatus: AcceptedStatus = AcceptedStatus.IDLE,
) {
    enum class AcceptedStatus {
        IDLE,
        LOADING,
        DONE
    }
}

/*
 * Holds one invite's sender, invite and event ids, and a mutable acceptance status starting at
 * IDLE.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.model

data class Invite(
    val sender: String,
    val inviteId: String,
    val eventId: String,
    var acceptedStatus: AcceptedStatus = AcceptedStatus.IDLE,
) {
    enum class AcceptedStatus {
        IDLE,
        LOADING,
        DONE
    }
}

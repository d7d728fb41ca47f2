/*
 * Stored form of one invite; acceptedStatus is mutable so the cache can update it in place.
 */
package com.dranotix.presencesdk.transfer.inapp.common.cache.model

data class InviteEntity(
    val sender: String,
    val eventId: String,
    val inviteId: String,
    var acceptedStatus: AcceptedStatus = AcceptedStatus.IDLE
) {

    enum class AcceptedStatus {
        IDLE, LOADING, DONE
    }
}

/*
 * Lists the requests the invites screen sends to its view model; each one carries only the ids or
 * flags that request needs.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui

sealed class InvitesEvents {
    data class LoadInvites(val forceRefresh: Boolean, val isEventsEmpty: Boolean = false): InvitesEvents()
    data class AcceptInvite(val id: String): InvitesEvents()
    data class ViewInviteDetails(val eventId: String, val inviteId: String, val senderName: String): InvitesEvents()
    data class DismissInvite(val id: String): InvitesEvents()
    object LoadEvents : InvitesEvents()
}

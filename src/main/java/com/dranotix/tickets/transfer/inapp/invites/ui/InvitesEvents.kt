/*
 * Events that InvitesScreen sends back to the view model through dispatchInviteEvent, covering
 * loading events and invites, accepting, viewing details and dismissing an invite.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui

import com.dranotix.tickets.eventlist.EventSource

sealed class InvitesEvents {
    object LoadEvents : InvitesEvents()
    /**
     * isEventsEmpty defaults to false, so InvitesScreen's LoadInvites(true) asks for a forced
     * refresh with isEventsEmpty false.
     */
    data class LoadInvites(val forceRefresh: Boolean, val isEventsEmpty: Boolean = false) : InvitesEvents()
    data class AcceptInvite(val inviteId: String, val eventId: String, val orderId: String?, val source: EventSource) : InvitesEvents()
    data class ViewInviteDetails(val senderName: String?, val senderLastName: String?, val senderEmail: String?, val note: String?, val eventId: String, val inviteId: String, val orderId: String?, val source: EventSource) : InvitesEvents()
    data class DismissInvite(val id: String) : InvitesEvents()
}

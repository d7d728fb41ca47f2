/*
 * Screen contract for the invites list: the whole list, per-invite states keyed by inviteId
 * (loading, transfer complete, dismissed, back to normal), separate error messages for fetching
 * invites, fetching details and accepting, and whole-list loading shown and hidden.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.interactions

import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem

/**
 * What the invites screen shows on the event list.
 */
interface InvitesUIActions {
    fun loadInvites(invites: List<InviteItem>)
    fun showLoadingForDetails()
    fun showLoadingForInvite(inviteId: String)
    fun showTransferCompleteBannerForInvite(inviteId: String)
    fun showErrorForFetchingInvites(errorMsg: String)
    fun showErrorForFetchingDetails(errorMsg: String)
    fun showErrorForAcceptingInvite(errorMsg: String)
    fun dismissInvite(inviteId: String)
    fun showNormalState(inviteId: String)
    fun hideLoadingForFetchingInvites()
    fun showLoadingForFetchingInvites()
    fun showNoEventsAndNoInvitesScreen()
}

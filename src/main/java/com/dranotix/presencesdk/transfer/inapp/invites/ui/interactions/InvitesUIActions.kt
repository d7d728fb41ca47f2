/*
 * Contract for the UI updates driven by loading and accepting invites. It covers the list-level
 * loader and errors, an empty-state screen, per-invite loading, accepted and removal states keyed
 * by invite id, and details errors.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions

import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem

internal interface InvitesUIActions {
    fun showLoadingForFetchingInvites()
    fun loadInvites(invites: List<InviteItem>)
    fun hideLoadingForFetchingInvites()
    fun showErrorForFetchingInvites(errorMsg: String)
    fun showNoEventsAndNoInvitesScreen()
    fun showLoadingForInvite(inviteId: String)
    fun showTransferCompleteBannerForInvite(inviteId: String)
    fun dismissInvite(inviteId: String)
    fun showErrorForAcceptingInvite(errorMsg: String)
    fun showLoadingForDetails()
    fun showErrorForFetchingDetails(errorMsg: String)
}

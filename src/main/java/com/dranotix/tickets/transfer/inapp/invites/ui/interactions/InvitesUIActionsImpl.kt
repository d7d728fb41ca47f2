/*
 * Turns invite-screen UI commands into changes on the wrapped event list view. Per-invite calls
 * look the invite up by id, change its state and ask the adapter to redraw it. List-level calls
 * toggle the loader, swap the list or show a toast. When the id lookup finds nothing, the
 * per-invite calls do nothing.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.interactions

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.TmxEventListView
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem

class InvitesUIActionsImpl(private val fragment: TmxEventListView) :
    InvitesUIActions {

    override fun loadInvites(invites: List<InviteItem>) {
        hideLoadingForFetchingInvites()
        fragment.swapInvitesList(invites)
    }

    override fun showLoadingForDetails() {
    }

    override fun showLoadingForInvite(inviteId: String) {
        // The item is changed in place before updateInviteStatus, so the adapter sees the new
        // state when it rebinds and the row shows the accept button's loading state.
        fragment.getInviteAtPosition(inviteId)?.let {
            it.state = InviteItem.State.ACCEPTING
            fragment.mAdapter.updateInviteStatus(it)
        }
    }

    override fun showTransferCompleteBannerForInvite(inviteId: String) {
        fragment.getInviteAtPosition(inviteId)?.let {
            it.state = InviteItem.State.ACCEPTED
            fragment.mAdapter.updateInviteStatus(it)
        }
    }

    override fun showErrorForFetchingInvites(errorMsg: String) {
        // The loader is hidden first so it does not keep spinning after a failed fetch; the toast
        // always shows the same string resource.
        hideLoadingForFetchingInvites()
        Toast.makeText(fragment.context, R.string.fetch_invites_error_msg, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showErrorForFetchingDetails(errorMsg: String) {
        Toast.makeText(fragment.context, R.string.fetch_invite_details_error_msg, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showErrorForAcceptingInvite(errorMsg: String) {
        Toast.makeText(fragment.context, R.string.accept_invite_error_msg, Toast.LENGTH_SHORT)
            .show()
    }

    override fun dismissInvite(inviteId: String) {
        fragment.getInviteAtPosition(inviteId)?.let {
            fragment.mAdapter.removeInvite(it)
        }
    }

    override fun showNormalState(inviteId: String) {
        fragment.getInviteAtPosition(inviteId)?.let {
            it.state = InviteItem.State.NORMAL
            fragment.mAdapter.updateInviteStatus(it)
        }
    }

    override fun hideLoadingForFetchingInvites() {
        // view is null before the fragment's view exists or after it is destroyed, and in that
        // case the safe calls make this a no-op.
        fragment.view?.findViewById<ProgressBar>(R.id.tickets_invites_loader)?.visibility =
            View.GONE
    }

    override fun showLoadingForFetchingInvites() {
        fragment.view?.findViewById<ProgressBar>(R.id.tickets_invites_loader)?.visibility =
            View.VISIBLE
    }

    override fun showNoEventsAndNoInvitesScreen() {
        hideLoadingForFetchingInvites()
        fragment.reportError(true)
    }
}

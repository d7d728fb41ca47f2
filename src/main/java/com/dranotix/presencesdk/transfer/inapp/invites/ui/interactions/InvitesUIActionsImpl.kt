/*
 * Applies invite UI updates to the event list view. List-level feedback toggles the invites
 * progress bar and shows short toasts. Per-invite changes look up the item by id, change its
 * accepting state in place and pass it to the view's adapter to redraw or remove. Each lookup uses
 * safe calls, so a call does nothing when the view or the item is absent.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.eventlist.TmxEventListView
import com.dranotix.presencesdk.transfer.inapp.invites.ui.recyclerview.InviteItem

internal class InvitesUIActionsImpl(
    /**
     * Event list view.
     */
    private val fragment: TmxEventListView,
) : InvitesUIActions {

    /**
     * Does nothing if the fragment has no view yet or the layout has no loader with this id.
     */
    override fun showLoadingForFetchingInvites(){
        fragment.view?.findViewById<ProgressBar>(
            R.id.presence_sdk_invites_loader
        )?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Hides the loader before swapping, so the spinner does not remain over the new list.
     */
    override fun loadInvites(invites: List<InviteItem>){
        hideLoadingForFetchingInvites()
        fragment.swapInvitesList(invites)
    }

    override fun hideLoadingForFetchingInvites(){
        fragment.view?.findViewById<ProgressBar>(
            R.id.presence_sdk_invites_loader
        )?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Hides the loader first so a failed fetch does not leave it spinning.
     */
    override fun showErrorForFetchingInvites(errorMsg: String){
        hideLoadingForFetchingInvites()
        Toast.makeText(
            fragment.context,
            errorMsg,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showNoEventsAndNoInvitesScreen(){
        fragment.reportError(true)
    }

    /**
     * The found item is changed in place, so the adapter receives the same object with
     * acceptingState set to ACCEPTING. An unknown id changes nothing.
     */
    override fun showLoadingForInvite(inviteId: String){
        fragment.getInviteAtPosition(
            inviteId
        )?.also {
            it.acceptingState = InviteItem.State.ACCEPTING
            fragment.mAdapter.updateInviteStatus(
                it
            )
        }
    }

    override fun showTransferCompleteBannerForInvite(inviteId: String){
        fragment.getInviteAtPosition(
            inviteId
        )?.apply {
            acceptingState = InviteItem.State.ACCEPTED
            fragment.mAdapter.updateInviteStatus(
                this
            )
        }
    }

    override fun dismissInvite(inviteId: String){
        fragment.getInviteAtPosition(
            inviteId
        )?.also {
            fragment.mAdapter.removeInvite(
                it
            )
        }
    }

    override fun showErrorForAcceptingInvite(errorMsg: String){
        Toast.makeText(
            fragment.context,
            errorMsg,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showLoadingForDetails(){

    }

    override fun showErrorForFetchingDetails(errorMsg: String){
        Toast.makeText(
            fragment.context,
            errorMsg,
            Toast.LENGTH_SHORT
        ).show()
    }


}

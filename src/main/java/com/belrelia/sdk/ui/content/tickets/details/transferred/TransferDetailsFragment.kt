/*
 * Shows the details of a ticket transfer in one of two modes: Preview, before the transfer is
 * sent, or Review, for a transfer that already exists. The view model supplies the mode, order,
 * recipient and tickets. onViewCreated fills the static views once, then watches the view model's
 * loader. Loader state decides which buttons and progress indicator show, and its result opens a
 * success or error dialog. Confirm calls transfer, recall calls recall, and a successful result
 * pops the fragment after setting a reload flag on the view model.
 */
package com.belrelia.sdk.ui.content.tickets.details.transferred

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.getQuantityString
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.content.tickets.details.transferred.TransferDetailsViewModel.Mode.Preview
import com.belrelia.sdk.ui.content.tickets.details.transferred.TransferDetailsViewModel.Mode.Review
import android.widget.TextView
import com.belrelia.sdk.ui.base.utils.widgets.DoubleTextLayout
import com.belrelia.sdk.ui.template.AXSEventView

/**
 * Each of these properties runs findViewById on every access rather than caching, so every
 * requireView().x call below searches the view tree again.
 */
private val View.axsTransferDetailsEventInfo: AXSEventView get() = findViewById(R.id.axsTransferDetailsEventInfo)
private val View.axsTransferDetailsPending: View get() = findViewById(R.id.axsTransferDetailsPending)
private val View.axsTransferDetailsStepThree: TextView get() = findViewById(R.id.axsTransferDetailsStepThree)
private val View.axsTransferDetailsMessage: TextView get() = findViewById(R.id.axsTransferDetailsMessage)
private val View.axsTransferDetailsRecipient: DoubleTextLayout get() = findViewById(R.id.axsTransferDetailsRecipient)
private val View.axsTransferDetailsList: RecyclerView get() = findViewById(R.id.axsTransferDetailsList)
private val View.axsTransferDetailsRecallBtn: View get() = findViewById(R.id.axsTransferDetailsRecallBtn)
private val View.axsTransferDetailsConfirmBtn: View get() = findViewById(R.id.axsTransferDetailsConfirmBtn)
private val View.axsTransferDetailsProgress: View get() = findViewById(R.id.axsTransferDetailsProgress)
private val View.axsTransferDetailsButtonsGroup: View get() = findViewById(R.id.axsTransferDetailsButtonsGroup)
private val View.axsListItemSelectableTicketHeaderNumber: View get() = findViewById(R.id.axsListItemSelectableTicketHeaderNumber)
private val View.axsListItemSelectableTicketFill: View get() = findViewById(R.id.axsListItemSelectableTicketFill)
private val View.axsListItemSelectableTicketChecked: View get() = findViewById(R.id.axsListItemSelectableTicketChecked)
private val View.axsListItemSelectableTicketSection: DoubleTextLayout get() = findViewById(R.id.axsListItemSelectableTicketSection)
private val View.axsListItemSelectableTicketRow: TextView get() = findViewById(R.id.axsListItemSelectableTicketRow)
private val View.axsListItemSelectableTicketSeat: TextView get() = findViewById(R.id.axsListItemSelectableTicketSeat)


class TransferDetailsFragment : BaseFragment() {

    private val model: TransferDetailsViewModel by lazy {
        getViewModel(TransferDetailsViewModel::class, null)
    }

    // activity!! throws if the fragment is not attached when this is first read.
    private val appModel by lazy { activity!!.getViewModel(AppViewModel::class, null) }

    // Runs at construction, before any view exists, so only static settings go here; the title
    // depends on the mode and is set later in onViewCreated.
    init {
        configureFragment {
            layout = R.layout.axs_tickets_transfer_details_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
            toolbarVisible = true
            botBarVisible = false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is chosen only once the view model can report its mode;
        // invalidateFragmentConfig is then called so the changed configuration is applied.
        configureFragment {
            title = if (model.mode is Review)
                R.string.axs_transfer_details_title
            else
                R.string.axs_transfer_details_preview_title
        }.also {
            invalidateFragmentConfig()
        }

        requireView().axsTransferDetailsEventInfo.fromEvent(model.order.event)

        // Copied to a local val so Kotlin can smart-cast it to Review and read pending in the
        // checks below and inside the observer lambda.
        val mode = model.mode
        
        requireView().axsTransferDetailsPending.makeVisibleOrGone(
            mode is Review && mode.pending
        )

        requireView().axsTransferDetailsStepThree.setHtmlText(getString(R.string.axs_transfer_tickets_step_three))
        requireView().axsTransferDetailsStepThree.makeVisibleOrGone(
            mode is Preview
        )

        // A null or blank message leaves the view hidden, so an empty box never shows.
        requireView().axsTransferDetailsMessage.text = model.recipient.message
        requireView().axsTransferDetailsMessage.makeVisibleOrGone(
            !model.recipient.message.isNullOrBlank()
        )

        requireView().axsTransferDetailsRecipient.primaryText =
            getString(R.string.axs_transfer_details_name_format, model.recipient.firstName, model.recipient.lastName)
        requireView().axsTransferDetailsRecipient.secondaryText = model.recipient.email


        requireView().axsTransferDetailsList.apply {
            layoutManager = LinearLayoutManager(this@TransferDetailsFragment.context, RecyclerView.VERTICAL, false)
            // Stable item ids come from the hash of each ticket's id. The header, footer and
            // ticket holders are passed as factories for the adapter to build.
            adapter = HeaderFooterRecyclerViewAdapter(
                model.tickets,
                { it.id.hashCode().toLong() },
                { TransferDetailsHeaderHolder(it) },
                { TransferDetailsFooterHolder(it) },
                { TransferDetailsTicketHolder(it) }
            )
        }

        // Recall stays disabled while the recipient has no transferActionId, even if the button is
        // visible.
        requireView().axsTransferDetailsRecallBtn.isEnabled = model.recipient.transferActionId != null
        requireView().axsTransferDetailsRecallBtn.setOnClickListener { model.recall() }
        requireView().axsTransferDetailsConfirmBtn.setOnClickListener { model.transfer() }

        // The loader state sets every visibility. For example, Preview and not loading shows
        // confirm, hides recall and shows the button group. Review that is not pending and not
        // loading hides the whole group, because all three conditions below are false.
        model.loader.observe(this) { state ->
            requireView().axsTransferDetailsProgress.makeVisibleOrInvisible(state.isLoading)
            requireView().axsTransferDetailsRecallBtn.makeVisibleOrInvisible(
                !state.isLoading && mode is Review && mode.pending
            )
            requireView().axsTransferDetailsConfirmBtn.makeVisibleOrInvisible(
                !state.isLoading && mode is Preview
            )
            requireView().axsTransferDetailsButtonsGroup.makeVisibleOrGone(
                state.isLoading || (mode is Review && mode.pending) || mode is Preview
            )

            // A null result means nothing has finished yet, so no dialog is shown.
            state.data?.let { isSuccess ->
                if (isSuccess) {
                    // Built in both modes but only used in Preview. The ticket count picks the
                    // plural form and fills the format, and a null email becomes an empty string.
                    val successMessage = context!!.getQuantityString(
                        R.plurals.axs_transfer_details_transfer_success_message_format, model.tickets.size,
                        model.tickets.size, model.recipient.email ?: ""
                    )
                    // Not cancelable, so the user must press OK, and that press runs
                    // SuccessDismissListener.
                    AlertDialog.Builder(context)
                        .setTitle(R.string.axs_transfer_details_transfer_success_title)
                        .setCancelable(false)
                        .setMessage(if (mode is Review) getString(R.string.axs_transfer_details_revoke_success) else successMessage)
                        .setNeutralButton(R.string.axs_app_ok, SuccessDismissListener())
                        .show()
                }
                else {
                    // The error text follows the action for the mode: recall in Review, transfer
                    // in Preview.
                    AlertDialog.Builder(context)
                        .setCancelable(false)
                        .setMessage(if (mode is Review)
                            R.string.axs_transfer_details_recall_error
                        else
                            R.string.axs_transfer_details_transfer_error)
                        .setNeutralButton(R.string.axs_app_ok, ErrorDismissListener)
                        .show()
                }
            }
        }
    }


    // An inner class so it can reach the fragment's model and view.
    private inner class SuccessDismissListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Set before leaving so the previous screen knows to reload its data.
            model.reloadDataOnOrderDetailsFragmentBack = true
            // Posted to the view's queue so the back stack is popped after the dialog's click
            // handling has finished.
            requireView().post { requireActivity().supportFragmentManager.popBackStack() }
        }
    }

    // Does nothing on click; the neutral button closes the dialog by itself, and the user stays on
    // this screen. As a singleton object it holds no reference to the fragment.
    private object ErrorDismissListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }



    // Reuses the selectable ticket header layout.
    class TransferDetailsHeaderHolder(parent: ViewGroup
    ): SimpleViewHolder<Unit>(R.layout.axs_tickets_selectable_ticket_header, parent) {

        init {
            // Hidden in this screen's list header.
            containerView.axsListItemSelectableTicketHeaderNumber.makeGone()
        }
    }

    class TransferDetailsFooterHolder(parent: ViewGroup
    ): SimpleViewHolder<Unit>(R.layout.axs_tickets_transfer_details_transfer_fee_footer, parent)

    // Reuses the selectable ticket row as a read-only row.
    private inner class TransferDetailsTicketHolder(parent: ViewGroup
    ): SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_selectable_ticket_item, parent) {

        init {
            // The fill and check mark are hidden because tickets cannot be selected here.
            containerView.axsListItemSelectableTicketFill.makeGone()
            containerView.axsListItemSelectableTicketChecked.makeGone()
        }

        override fun bind(item: AXSTicket) {
            // Calls the base bind first, then fills in the section with its price code, the row
            // and the seat.
            super.bind(item)
            containerView.axsListItemSelectableTicketSection.primaryText = item.section
            containerView.axsListItemSelectableTicketSection.secondaryText = item.priceCode
            containerView.axsListItemSelectableTicketRow.text = item.row
            containerView.axsListItemSelectableTicketSeat.text = item.seat
        }
    }
}

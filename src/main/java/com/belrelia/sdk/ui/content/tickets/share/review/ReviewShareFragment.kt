/*
 * Shows a read-only review of the tickets about to be shared: the event, the recipient's name and
 * email, and a list of tickets. The confirm button starts the share, and the outcome is reported
 * in a dialog. The event, names, email and tickets all come from ReviewShareViewModel. Its share()
 * call is paired with the loader stream, which drives the progress indicator, the confirm button's
 * visibility and the dialog. Views are looked up through private extension properties on every
 * access, so they only work while the fragment's view or the holder's itemView exists.
 */
package com.belrelia.sdk.ui.content.tickets.share.review

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.getQuantityString
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.ui.base.utils.widgets.DoubleTextLayout
import com.belrelia.sdk.ui.template.AXSEventView

/**
 * Each read runs findViewById again, and requireView() throws if it is called before the view is
 * created or after it is destroyed.
 */
private val ReviewShareFragment.axsReviewShareConfirmBtn: View get() = requireView().findViewById(R.id.axsReviewShareConfirmBtn)
private val ReviewShareFragment.axsReviewShareEventInfo: AXSEventView get() = requireView().findViewById(R.id.axsReviewShareEventInfo)
private val ReviewShareFragment.axsReviewShareEventStepLabel: TextView get() = requireView().findViewById(R.id.axsReviewShareEventStepLabel)
private val ReviewShareFragment.axsReviewShareList: RecyclerView get() = requireView().findViewById(R.id.axsReviewShareList)
private val ReviewShareFragment.axsReviewShareProgress: View get() = requireView().findViewById(R.id.axsReviewShareProgress)
private val ReviewShareFragment.axsReviewShareRecipient: DoubleTextLayout get() = requireView().findViewById(R.id.axsReviewShareRecipient)
/**
 * These search the holder's itemView, so they work in holder init blocks as well as in bind.
 */
private val SimpleViewHolder<*>.axsListItemSelectableTicketChecked: View get() = itemView.findViewById(R.id.axsListItemSelectableTicketChecked)
private val SimpleViewHolder<*>.axsListItemSelectableTicketFill: View get() = itemView.findViewById(R.id.axsListItemSelectableTicketFill)
private val SimpleViewHolder<*>.axsListItemSelectableTicketHeaderNumber: View get() = itemView.findViewById(R.id.axsListItemSelectableTicketHeaderNumber)
private val SimpleViewHolder<*>.axsListItemSelectableTicketRow: TextView get() = itemView.findViewById(R.id.axsListItemSelectableTicketRow)
private val SimpleViewHolder<*>.axsListItemSelectableTicketSeat: TextView get() = itemView.findViewById(R.id.axsListItemSelectableTicketSeat)
private val SimpleViewHolder<*>.axsListItemSelectableTicketSection: DoubleTextLayout get() = itemView.findViewById(R.id.axsListItemSelectableTicketSection)


class ReviewShareFragment : BaseFragment() {
  internal val model: ReviewShareViewModel by lazy { getViewModel(ReviewShareViewModel::class, null) }
  // The activity!! call throws if the fragment is not attached when this lazy value is first read.
  internal val appModel: AppViewModel by lazy { activity!!.getViewModel(AppViewModel::class, null) }

  init {
    configureFragment {
      layout = R.layout.axs_tickets_share_e_tickets_review_fragment
      title = R.string.axs_etickets_review_share_title
      homeIcon = R.drawable.axs_ic_toolbar_back
      toolbarVisible = true
      botBarVisible = false
    }
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    axsReviewShareEventInfo.fromEvent(model.order.event)
    axsReviewShareRecipient.primaryText =
        getString(R.string.axs_etickets_review_share_name_format, model.firstName, model.lastName)
    axsReviewShareRecipient.secondaryText = model.email

    axsReviewShareList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    // The adapter gets the tickets as items, an id lambda that turns the hash of id into a Long, a
    // header factory, a null for one factory slot, and a factory that builds one
    // ReviewShareTicketHolder per ticket.
    axsReviewShareList.adapter = HeaderFooterRecyclerViewAdapter(model.tickets,
        { id.hashCode().toLong() },
        { ReviewShareHeaderHolder(it) },
        null,
        { ReviewShareTicketHolder(it) })

    axsReviewShareEventStepLabel.setHtmlText(getString(R.string.axs_etickets_review_share_step))

    // Each tap calls share() again. Hiding the button while loading keeps it from being tapped
    // during a share.
    axsReviewShareConfirmBtn.setOnClickListener { model.share() }

    // Progress and confirm button get opposite visibility, so during loading only the progress
    // shows, and otherwise only the button.
    model.loader.observe(this) { state ->
      axsReviewShareProgress.makeVisibleOrInvisible(state.isLoading)
      axsReviewShareConfirmBtn.makeVisibleOrInvisible(!state.isLoading)
      // The count is passed twice: once to choose the plural form and once as the first format
      // argument.
      val ticketCount = model.tickets.size

      // state.data is a nullable Boolean. True means shared, false means failed, and null shows no
      // dialog.
      when (state.data) {
        // For example, with 3 tickets the plural form for 3 is chosen and formatted with 3 and the
        // email. The dialog can't be cancelled, so only OK closes it, which then navigates back.
        true -> AlertDialog.Builder(context)
            .setTitle(R.string.axs_etickets_review_share_success_title)
            .setMessage(
                context!!.getQuantityString(R.plurals.axs_etickets_review_share_success_message_format, ticketCount,
                    ticketCount, model.email)
            )
            .setCancelable(false)
            .setNeutralButton(R.string.axs_app_ok) { _, _ -> activity?.onBackPressed() }
            .show()
        // The error dialog only closes itself, leaving the user on this review screen.
        false -> AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(R.string.axs_etickets_review_share_error)
            .setNeutralButton(R.string.axs_app_ok) { dialog, _ -> dialog.dismiss() }
            .show()
        null -> Unit
      }
    }
  }

  class ReviewShareHeaderHolder(parent: ViewGroup) :
      SimpleViewHolder<Unit>(R.layout.axs_tickets_selectable_ticket_header, parent) {

    init {
      // The header number view is hidden, so the header shows without it.
      axsListItemSelectableTicketHeaderNumber.makeGone()
    }
  }

  private inner class ReviewShareTicketHolder(parent: ViewGroup) :
      SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_selectable_ticket_item, parent) {

    /**
     * The selectable ticket layout is reused, so the fill and checked views are hidden to show the
     * tickets as plain entries.
     */
    init {
      axsListItemSelectableTicketFill.makeGone()
      axsListItemSelectableTicketChecked.makeGone()
    }

    override fun bind(item: AXSTicket) {
      // The base bind runs first. The section view then shows the section as primary text and the
      // price code as secondary text.
      super.bind(item)

      axsListItemSelectableTicketSection.primaryText = item.section
      axsListItemSelectableTicketSection.secondaryText = item.priceCode
      axsListItemSelectableTicketRow.text = item.row
      axsListItemSelectableTicketSeat.text = item.seat
    }
  }
}

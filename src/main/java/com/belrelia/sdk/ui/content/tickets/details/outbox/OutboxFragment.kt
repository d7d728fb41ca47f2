/*
 * Pages through an order's tickets in a ViewPager2, one page per ticket. A ticket with a rendered
 * barcode gets a barcode image page, and a ticket without one gets a page with event and ticket
 * details. All ticket data and barcode decoding come from one OutboxViewModel. The init block sets
 * the layout and screen flags at construction, before onViewCreated runs. onViewCreated then
 * attaches the adapter, binds the dot indicator to the pager, and sets the last-updated label.
 */
package com.belrelia.sdk.ui.content.tickets.details.outbox

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.adapters.MultiTypeRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.adapters.ViewTypeHandler
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.widgets.FormCardView
import com.belrelia.sdk.ui.base.utils.widgets.RecyclerViewPagerIndicator
import com.belrelia.sdk.ui.content.tickets.details.Details
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseFragment
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseViewModel
import com.belrelia.sdk.ui.template.AXSOrderView
import com.belrelia.sdk.ui.template.AXSTicketView

/**
 * Shows the barcodes of an order's tickets in a pager.
 */
class OutboxFragment : TicketDetailsBaseFragment() {

    /**
     * Created on first access; the overrides and both view holders all read this same instance.
     */
    private val model by lazy { getViewModel(OutboxViewModel::class, null) }

    /**
     * Runs at construction, so layout and status bar, toolbar and bottom bar flags are fixed
     * before the view exists.
     */
    init {
        configureFragment {
            layout = R.layout.axs_tickets_outbox_fragment
            botBarVisible = false
            toolbarVisible = false
            translucentStatusBar = true
            translucentToolbar = true
        }
    }

    /**
     * Builds a new List from the order's tickets on each call; onViewCreated calls it twice.
     */
    private fun getTickets(): List<AXSTicket> = model.order.tickets.toList()

    /**
     * These overrides give the base fragment this screen's content card, order and view model.
     */
    override val bottomSheetView: View get() = requireView().findViewById<FormCardView>(R.id.axsOutboxContent)
    override val order: AXSOrder get() = model.order
    override val viewModel: TicketDetailsBaseViewModel get() = model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tickets = getTickets()
        // The two predicates are exact opposites, so each ticket matches exactly one handler: a
        // ticket with renderedBarcode set gets a barcode page, and a ticket with it null gets a
        // details page.
        val handlers = arrayOf<ViewTypeHandler<AXSTicket>>(
            // tickets with a rendered barcode
            ViewTypeHandler({ ticket -> ticket.renderedBarcode != null }, { parent ->
                OutboxItemViewHolder(parent)
            }),
            // tickets without a rendered barcode
            ViewTypeHandler({ ticket -> ticket.renderedBarcode == null }, { parent ->
                OutboxUnavailableItemViewHolder(parent)
            })
        )
        // Each page's stable item id is the hash code of its ticket's id, widened to Long.
        val adapter = MultiTypeRecyclerViewAdapter(tickets, { it.id.hashCode().toLong() }, *handlers)
        requireView().findViewById<ViewPager2>(R.id.axsOutboxBarcodeList).adapter = adapter

        // Visible only when there are two or more tickets; a single ticket shows no dots.
        requireView().findViewById<RecyclerViewPagerIndicator>(R.id.axsOutboxBarcodeIndicator)
            .makeVisibleOrGone(getTickets().size > 1)

        // Binds to the pager whose adapter was set just above, inflating one axs_indicator view
        // per page and marking the selected page's dot as activated.
        requireView().findViewById<RecyclerViewPagerIndicator>(R.id.axsOutboxBarcodeIndicator).bind(
            requireView().findViewById(R.id.axsOutboxBarcodeList), R.layout.axs_indicator) { v, _, selected ->
            v.isActivated = selected
        }

        // Outside upcoming mode the label is always hidden. In upcoming mode it is shown only when
        // lastUpdated is non-null, although its text is set in both cases.
        if (isUpcomingMode) {
            model.lastUpdated.let { lastUpdated ->
                requireView().findViewById<TextView>(R.id.axsOutboxLastUpdated)
                    .makeVisibleOrGone(lastUpdated != null)
                requireView().findViewById<TextView>(R.id.axsOutboxLastUpdated)
                    .setHtmlText(Details.lastUpdateDescription(lastUpdated, context))
            }
        } else {
            requireView().findViewById<TextView>(R.id.axsOutboxLastUpdated)
                .makeGone()
        }
    }

    /**
     * Decodes the barcode again on every bind; a null result from the view model leaves the
     * ImageView with no image.
     */
    private inner class OutboxItemViewHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_outbox_barcode_list_item, parent) {
        override fun bind(item: AXSTicket) {
            super.bind(item)
            containerView.findViewById<ImageView>(R.id.axsOutboxListItemRenderedImage)
                .setImageBitmap(model.getTicketBarcode(item))
        }
    }

    /**
     * Fallback page: shows the order's event, the order's total ticket count, and this ticket's
     * own details.
     */
    private inner class OutboxUnavailableItemViewHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_outbox_unavailable_barcode_list_item, parent) {
        override fun bind(item: AXSTicket) {
            super.bind(item)
            containerView.findViewById<AXSOrderView>(R.id.axsOutboxListItemEventDetail).fromEvent(model.order.event)
            containerView.findViewById<AXSOrderView>(R.id.axsOutboxListItemEventDetail).setTicketsCount(model.order.tickets.size)
            containerView.findViewById<AXSTicketView>(R.id.axsOutboxListItemTicketDetail).fromTicket(item)
        }
    }
}

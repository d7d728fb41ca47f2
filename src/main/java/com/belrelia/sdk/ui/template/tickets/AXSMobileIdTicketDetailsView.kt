/*
 * Shows a Flash Seats order from MobileIdViewModel. init(fragment, model) stores the fragment and
 * takes AppViewModel from the fragment's activity; the listener and handler setters chain onto it.
 * show nests an AXSMobileIdView filtered to the order's member and fills the seat list. It
 * observes the order history for seat barcodes and lets TicketDetailsHelper set up refund, donate
 * and FAQ. It wires Sell and Transfer, and toggles every part from model.state. A seat barcode
 * reload goes from updateSeatBarcode, which sets the model's target and reloads the history, to
 * the SeatBarcodeStateHandler that observes that history. Both message handlers must be set before
 * show.
 */
package com.belrelia.sdk.ui.template.tickets

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.content.tickets.details.Details
import com.belrelia.sdk.ui.content.tickets.details.base.SdkMessageHandler
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsHelper
import com.belrelia.sdk.ui.content.tickets.details.mobileid.MobileIdViewModel
import com.belrelia.sdk.ui.template.mobileid.AXSMobileIdView
import kotlin.reflect.KClass

/**
 * A Flash Seats order's details (for `MobileIdFragment`, the sell button's and seat rows'
 * listeners and the seat barcode's reload handler): the mobile ID of the order's member, the order's available
 * seats (a tap shows a seat's locator barcode once the event lets it show; a stale one is reloaded with the
 * order history), the order's refund, donate and FAQ controls, and Sell and Transfer when the Flash Seats
 * marketplace allows them.
 */
internal class AXSMobileIdTicketDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AXSBaseComponentView<MobileIdViewModel>(context, attrs, defStyleAttr) {

    /**
     * This is the model class that AXSBaseComponentView resolves for this view.
     */
    override val modelClass: KClass<MobileIdViewModel> = MobileIdViewModel::class

    /**
     * Set only by init; show reads it for the nested mobile ID view, so show before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: Fragment

    /** The screen's shared model: the order history the seat barcodes are reloaded with. */
    lateinit var appModel: AppViewModel
        private set

    /**
     * The getter is public while the setter is private; SellButtonClickListener receives this view
     * and can read the listener from it.
     */
    var onSellClick: ((AXSOrder) -> Unit)? = null
        private set
    private var onTransferClick: ((AXSOrder) -> Unit)? = null
    private var onRefundLoadingStateChanged: ((Boolean) -> Unit)? = null
    private var onNavigateToWebPage: ((String) -> Unit)? = null
    private var onNavigateToDonationsPage: (() -> Unit)? = null

    /**
     * Public to read for the same reason, and set through setGeneralMessageHandler.
     */
    var generalMessageHandler: SdkMessageHandler? = null
        private set
    private var ticketStatusMessageHandler: SdkMessageHandler? = null

    /**
     * Seats are keyed by ticket id, and each row gets a MobileIdTicketViewHolder.
     */
    private val seatsAdapter = SimpleRecyclerViewAdapter<AXSTicket>(emptyList(), { it.id }) { MobileIdTicketViewHolder(it) }

    init {
        inflate(context, R.layout.axs_widget_mobile_id_ticket_details, this)
    }

    fun init(fragment: Fragment, model: MobileIdViewModel): AXSMobileIdTicketDetailsView = apply {
        // The base setup runs first, then the fragment is kept for show, and appModel is taken
        // from the fragment's activity rather than from the fragment.
        initFragment(fragment, model)
        this.fragment = fragment
        appModel = fragment.requireActivity().getViewModel(AppViewModel::class)
    }

    fun setGeneralMessageHandler(handler: SdkMessageHandler): AXSMobileIdTicketDetailsView = apply { generalMessageHandler = handler }

    fun setTicketStatusMessageHandler(handler: SdkMessageHandler): AXSMobileIdTicketDetailsView = apply { ticketStatusMessageHandler = handler }

    /** Whether the order history's age shows (the upcoming event's screen). */
    fun lastRefreshedTextEnabled(enabled: Boolean): AXSMobileIdTicketDetailsView = apply { model.setLastUpdatedTextEnabled(enabled) }

    fun onSellClick(listener: (AXSOrder) -> Unit): AXSMobileIdTicketDetailsView = apply { onSellClick = listener }

    fun onTransferClick(listener: (AXSOrder) -> Unit): AXSMobileIdTicketDetailsView = apply { onTransferClick = listener }

    fun onRefundLoadingStateChanged(listener: (Boolean) -> Unit): AXSMobileIdTicketDetailsView = apply { onRefundLoadingStateChanged = listener }

    fun onNavigateToWebPage(listener: (String) -> Unit): AXSMobileIdTicketDetailsView = apply { onNavigateToWebPage = listener }

    fun onNavigateToDonationsPage(listener: () -> Unit): AXSMobileIdTicketDetailsView = apply { onNavigateToDonationsPage = listener }

    /** Reloads the order history for [ticket]'s seat barcode; the reload handler shows the result. */
    fun updateSeatBarcode(ticket: AXSTicket) {
        // The target is set before the reload starts, so the handler observing orderHistoryTask
        // knows which seat to show when the new history arrives.
        model.seatBarcodeReloadingTarget = ticket
        appModel.reloadOrderHistory()
    }

    override fun show() {
        super.show()
        val order = model.order

        // A missing member or mobile id becomes 0L, so the nested view then keeps only a linked
        // member whose id is 0 in the order's region.
        findViewById<AXSMobileIdView>(R.id.axsMobileIdTicketDetailsMobileId).init(fragment)
            .showOnly(order.memberId ?: 0L, order.mobileId ?: 0L, order.region.regionId)
            .show()

        findViewById<RecyclerView>(R.id.axsMobileIdTicketDetailsSeats).apply {
            // A vertical list that is not reversed.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = seatsAdapter
        }
        // A null availableTickets shows an empty list.
        seatsAdapter.setData(model.availableTickets.orEmpty())
        seatsAdapter.notifyDataSetChanged()
        // The handler gets this view and the adapter to reach the seat holders when the history
        // changes.
        observe(appModel.orderHistoryTask, this, SeatBarcodeStateHandler(this, seatsAdapter))

        // URLs from the helper go through onNavigateToWebPage; with no listener set, nothing
        // opens.
        val helper = TicketDetailsHelper(context, model) { url -> onNavigateToWebPage?.invoke(url) }
        // The helper's state is copied into model.state, which drives the visibility observer
        // below.
        observe(helper.state, this) { model.setState(it) }
        // The !! on both handlers throws NullPointerException when either setter was not called
        // before show. A refund state change rebinds every seat row.
        helper.setupRefund(
            refundDeadline = findViewById(R.id.axsMobileIdTicketDetailsRefundDeadline),
            refundRequestBtn = findViewById(R.id.axsMobileIdTicketDetailsRefundRequestBtn),
            ticketDonateBtn = findViewById(R.id.axsMobileIdTicketDetailsDonateBtn),
            ticketFAQs = findViewById(R.id.axsMobileIdTicketDetailsFAQs),
            eventBanner = generalMessageHandler!!,
            orderStatusBanner = ticketStatusMessageHandler!!,
            onDonateClick = { onNavigateToDonationsPage?.invoke() },
            onRefundStateChanged = { seatsAdapter.notifyDataSetChanged() },
            onRefundLoaderChanged = { onRefundLoadingStateChanged?.invoke(it) }
        )

        // The listener gets this view and reads onSellClick and the order from it.
        findViewById<Button>(R.id.axsMobileIdTicketDetailsSellBtn).setOnClickListener(SellButtonClickListener(this))
        // Transfer passes the order read when show ran.
        findViewById<Button>(R.id.axsMobileIdTicketDetailsTransferBtn).setOnClickListener { onTransferClick?.invoke(order) }

        // Each state update sets every part's visibility again; the last-updated text is still
        // written while lastUpdatedIn is null, but it stays hidden.
        observe(model.state, this) { state ->
            findViewById<Button>(R.id.axsMobileIdTicketDetailsSellBtn).makeVisibleOrGone(state.sellBtnVisible)
            findViewById<Button>(R.id.axsMobileIdTicketDetailsTransferBtn).makeVisibleOrGone(state.transferBtnVisible)
            findViewById<ViewGroup>(R.id.axsMobileIdTicketDetailsRefundGroup).makeVisibleOrGone(state.refundAvailable)
            findViewById<TextView>(R.id.axsMobileIdTicketDetailsRefundDeadline).makeVisibleOrGone(state.isRefundDeadlineSupported)
            findViewById<TextView>(R.id.axsMobileIdTicketDetailsDonateBtn).makeVisibleOrGone(state.donateAvailable)
            findViewById<TextView>(R.id.axsMobileIdTicketDetailsFAQs).makeVisibleOrGone(state.isTicketFAQEnabled)
            findViewById<TextView>(R.id.axsMobileIdTicketDetailsLastUpdated).apply {
                makeVisibleOrGone(state.lastUpdatedIn != null)
                setHtmlText(Details.lastUpdateDescription(state.lastUpdatedIn, context))
            }
        }
    }

    /** A seat of the order: its place, and its locator barcode once shown. */
    inner class MobileIdTicketViewHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_mobile_id_seat_item, parent) {

        init {
            // One click listener is built per holder, holding both the holder and this view.
            itemView.setOnClickListener(MobileIdTicketViewHolderClickListener(this, this@AXSMobileIdTicketDetailsView))
        }

        override fun bind(item: AXSTicket) {
            super.bind(item)
            itemView.findViewById<TextView>(R.id.axsMobileIdSeatSection).text = context.getString(R.string.axs_ticket_section_format, item.section)
            itemView.findViewById<TextView>(R.id.axsMobileIdSeatRow).text = context.getString(R.string.axs_ticket_row_format, item.row.orEmpty())
            itemView.findViewById<TextView>(R.id.axsMobileIdSeatNumber).text = context.getString(R.string.axs_ticket_seat_format, item.seatNumber)
            // Every bind hides the barcode, so a rebind (for example after a refund change) hides
            // a shown barcode until displaySeatBarcode runs again.
            itemView.findViewById<ImageView>(R.id.axsMobileIdSeatBarcode).makeVisibleOrGone(false)
        }

        /** Shows [ticket]'s seat locator barcode, when the event lets it show. */
        fun displaySeatBarcode(ticket: AXSTicket) {
            itemView.findViewById<ImageView>(R.id.axsMobileIdSeatBarcode).apply {
                // The bitmap is set even when isSeatBarcodeAvailable is false; the view is then
                // only hidden.
                setImageBitmap(model.getSeatBarcode(ticket))
                makeVisibleOrGone(model.isSeatBarcodeAvailable())
            }
        }
    }
}

/** The sell alert's Cancel: closes the alert, nothing is sold. */
internal object SellAlertCancelListener : DialogInterface.OnClickListener {
    /**
     * Only dismisses the dialog; which button was pressed is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** The seat locator alert's button: closes the alert. */
internal object UpdateDialogDismissListener : DialogInterface.OnClickListener {
    /**
     * Only dismisses the dialog, whatever button was pressed.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

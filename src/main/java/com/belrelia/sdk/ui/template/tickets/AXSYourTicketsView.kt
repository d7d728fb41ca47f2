/*
 * Builds the "your tickets" screen as a view component: a ViewPager2 of category tabs (upcoming,
 * transferred, shared), each showing either a nested RecyclerView of orders or an empty-state
 * page. The owner sets callbacks and an order-history reload provider through chained setters,
 * calls init with an activity or fragment, and then show builds the tab list from the model's
 * feature flags and wires the pager indicator. New order history arrives through
 * updateOrderHistoryState. It lets the model split the history into per-category lists and fills
 * each adapter, using two null loader rows while loading with nothing yet. It then refreshes the
 * tab pager so each tab picks its list or empty page again. Row taps, the refresh button and
 * pull-to-refresh are routed back to the registered callbacks or to the reload provider.
 */
package com.belrelia.sdk.ui.template.tickets

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.belrelia.sdk.core.models.AXSEventTicketingStatus
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ExtDividerItemDecoration
import com.belrelia.sdk.ui.base.utils.IO
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.MultiTypeRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.adapters.ViewTypeHandler
import com.belrelia.sdk.ui.base.utils.ext.getThemeColor
import com.belrelia.sdk.ui.base.utils.ext.inflate
import com.belrelia.sdk.ui.base.utils.ext.isAXSApp
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.widgets.RecyclerViewPagerIndicator
import com.belrelia.sdk.ui.content.tickets.Tickets
import com.belrelia.sdk.ui.content.tickets.details.Details
import com.belrelia.sdk.ui.content.tickets.helpers.OfflineBarcodeDialogFragment
import com.belrelia.sdk.ui.data.AXSTicketingStatusUtils
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.ui.template.AXSOrderView
import com.belrelia.sdk.ui.template.tickets.AXSYourTicketsViewModel.AvailableOrderInfo
import com.belrelia.sdk.ui.template.tickets.AXSYourTicketsViewModel.OrderCategory
import com.belrelia.sdk.ui.template.tickets.AXSYourTicketsViewModel.OrderInfo
import com.belrelia.sdk.ui.template.tickets.AXSYourTicketsViewModel.TransferredOrderInfo
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * Component view bound to AXSYourTicketsViewModel; the owner configures it with the chained
 * setters before show is called.
 */
class AXSYourTicketsView : AXSBaseComponentView<AXSYourTicketsViewModel> {
    companion object {
        /**
         * Fragment tag for the offline barcode dialog; openMobileId looks it up so a second dialog
         * is not stacked on one already showing.
         */
        private const val TAG_OFFLINE_DIALOG = "dialog_offline_barcode"

        private const val DONATE_BANNER_AUTO_HIDE_DURATION = 10_000L
    }

    /**
     * Callbacks set through the chained on... methods; every call site invokes them with a safe
     * call, so an unset callback makes its action do nothing.
     */
    private var onNavigateUp: (() -> Unit)? = null
    private var onNavigateToWebPage: ((String) -> Unit)? = null
    private var onSignedOut: (() -> Unit)? = null
    private var onAvailableOrderClicked: ((AXSOrder) -> Unit)? = null
    private var onSharedOrderClicked: ((AXSOrder) -> Unit)? = null
    /**
     * Receives the order, whether all its tickets are listed, the transferred tickets (an empty
     * list when the info has none) and the recipient.
     */
    private var onTransferredOrderClicked: ((AXSOrder, listAllTickets: Boolean, ticketIds: List<AXSTicket>, transferTo: AXSTransferRecipient) -> Unit)? =
        null
    /**
     * Set by setOrderHistoryReloadProvider; until then reloadOrderHistory, the refresh button and
     * pull-to-refresh have no effect.
     */
    private var orderHistoryReloadProvider: ((requested: Boolean, userInitiated: Boolean) -> Unit)? =
        null
    /**
     * Null means show falls back to R.layout.axs_tab_indicator and a binder that only sets the
     * text and selected state.
     */
    private var tabIndicatorLayout: Int? = null
    private var tabIndicatorBinder: ((view: View, text: String, active: Boolean) -> Unit)? = null

    override val modelClass: KClass<AXSYourTicketsViewModel> = AXSYourTicketsViewModel::class

    /**
     * One TabData per visible tab; whether a tab shows its list or the empty page depends on its
     * own order adapter's item count.
     */
    private val tabsAdapter: MultiTypeRecyclerViewAdapter<TabData>
    // Nullable items: a null is a loading placeholder row (see setData).
    private val upcomingAdapter: HeaderFooterRecyclerViewAdapter<AvailableOrderInfo?>
    /**
     * Shared and transferred lists use the same null-as-loader rule as upcomingAdapter but have no
     * footer.
     */
    private val sharedAdapter: MultiTypeRecyclerViewAdapter<AvailableOrderInfo?>
    private val transferredAdapter: MultiTypeRecyclerViewAdapter<TransferredOrderInfo?>

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The four adapters are built before the layout is inflated. The upcoming one has no header
     * and a single footer row. Styled attributes fall back to Axs_Style_AxsYourTicketsView when
     * neither attrs nor the defStyleAttr theme attribute supply a value.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // tabs with orders are shown as a list, empty tabs as a "no events" page
        tabsAdapter = MultiTypeRecyclerViewAdapter(
            emptyList(),
            { tab -> tab.category },
            ViewTypeHandler({ tab -> tab.adapter.itemCount > 0 }, { parent -> EventsTabHolder(parent) }),
            ViewTypeHandler({ tab -> tab.adapter.itemCount == 0 }, { parent -> NoEventsTabHolder(parent) })
        )

        // null items are loading placeholders
        upcomingAdapter = HeaderFooterRecyclerViewAdapter(
            mutableListOf(),
            { orderInfo -> orderInfo?.order },
            null,
            { parent -> UpcomingEventsFooterHolder(parent) },
            ViewTypeHandler({ orderInfo -> orderInfo == null }) { parent -> LoaderListHolder(parent) },
            ViewTypeHandler({ orderInfo -> orderInfo != null }) { parent ->
                AvailableOrderListHolder(
                    parent
                )
            }
        )

        // Loader rows and shared-order rows are told apart only by whether the item is null; the
        // order serves as the item key.
        sharedAdapter = MultiTypeRecyclerViewAdapter(
            mutableListOf(),
            { orderInfo -> orderInfo?.order },
            ViewTypeHandler({ orderInfo -> orderInfo == null }) { parent -> LoaderListHolder(parent) },
            ViewTypeHandler({ orderInfo -> orderInfo != null }) { parent -> SharedOrderListHolder(parent) },
        )

        // Transferred rows report taps through onTransferredOrderClicked with transfer details
        // instead of the plain order callback.
        transferredAdapter = MultiTypeRecyclerViewAdapter(
            mutableListOf(),
            { orderInfo -> orderInfo?.order },
            ViewTypeHandler({ orderInfo -> orderInfo == null }) { parent -> LoaderListHolder(parent) },
            ViewTypeHandler({ orderInfo -> orderInfo != null }) { parent ->
                TransferredOrderListHolder(
                    parent
                )
            },
        )

        context.inflate(R.layout.axs_widget_your_tickets, this, true)
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.AXSYourTicketsView,
            defStyleAttr,
            R.style.Axs_Style_AxsYourTicketsView
        )
        // The tab strip background stays transparent when the style gives no axsUITabBackground.
        val background = styledAttributes.getColor(R.styleable.AXSYourTicketsView_axsUITabBackground, Color.TRANSPARENT)
        val indicator =
            findViewById<RecyclerViewPagerIndicator>(R.id.axsYourTicketsViewPagerIndicator)
        indicator.setBackgroundColor(background)

        val content = findViewById<SwipeRefreshLayout>(R.id.axsYourTicketsContentGroup)
        // Pull-to-refresh is on unless the style turns it off; a disabled SwipeRefreshLayout
        // ignores the pull gesture, while the refresh button keeps working.
        content.isEnabled =
            styledAttributes.getBoolean(R.styleable.AXSYourTicketsView_axsUIPullToRefreshEnabled, true)

        // Recycled only after both attributes are read; the TypedArray must not be touched
        // afterwards.
        styledAttributes.recycle()
    }

    /**
     * Footer row of the upcoming list; it binds nothing beyond its layout.
     */
    private inner class UpcomingEventsFooterHolder(parent: ViewGroup) :
        SimpleViewHolder<Unit>(R.layout.axs_tickets_your_tickets_upcoming_events_list_footer, parent)

    /**
     * Shared base for order rows. It binds the event part of the common order item layout, and
     * subclasses call super.bind first before adding counts, state and hints.
     */
    private abstract inner class BaseOrderListHolder<T : OrderInfo>(parent: ViewGroup) :
        SimpleViewHolder<T>(R.layout.axs_tickets_your_tickets_order_list_item, parent) {

        override fun bind(item: T) {
            super.bind(item)
            (itemView.findViewById<View>(R.id.axsListItemYourTicketsOrder) as AXSOrderView).fromEvent(
                item.order.event,
                contentDescription = true
            )
        }
    }

    private open inner class AvailableOrderListHolder(parent: ViewGroup) :
        BaseOrderListHolder<AvailableOrderInfo>(parent) {
        init {
            // The listener reads itemData at tap time, so a recycled holder reports the order it
            // is bound to now.
            itemView.findViewById<View>(R.id.axsListItemYourTicketsOrder).setOnClickListener {
                itemData?.let { orderInfo ->
                    onAvailableOrderClicked?.invoke(orderInfo.order)
                }
            }
        }

        /**
         * A missing refund or missing refund status counts as not refunded; otherwise the status
         * must be one of REFUND_APPROVED_STATUSES.
         */
        private fun isRefunded(refund: AXSOrder.Refund?): Boolean {
            val refundStatus = refund?.status ?: return false
            return AXSOrderHistory.REFUND_APPROVED_STATUSES.contains(refundStatus)
        }

        override fun bind(item: AvailableOrderInfo) {
            super.bind(item)

            val eventStatus = item.order.event.ticketingStatus

            val currentItem = this.itemData
            val listedTicketsCount = currentItem?.listedTicketsCount ?: 0
            val sharedTicketsCount = currentItem?.sharedTicketsCount ?: 0
            val listedOrSharedTicketsVisible = listedTicketsCount > 0 || sharedTicketsCount > 0
            val isRefunded = isRefunded(item.order.refund)
            val isCancelledStatus = eventStatus == AXSEventTicketingStatus.Cancelled
            // The filled count shows only for a plain order. Any listed or shared ticket, a
            // cancelled event or an approved refund hides it, and the total moves to the outline
            // count. Example: total 4 with 1 listed gives filled null and outline 4. Total 4 with
            // nothing listed, shared, cancelled or refunded gives filled 4 and outline null.
            val ticketsCountVisible =
                if (listedOrSharedTicketsVisible || isCancelledStatus || isRefunded) null else currentItem?.totalTicketsCount

            (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).setTicketsCount(
                ticketsCountVisible
            )
            (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).setOutlineTicketsCount(
                if (ticketsCountVisible == null) currentItem?.totalTicketsCount else null
            )

            (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).hint =
                if (currentItem?.isDelayed() == true) {
                    context.getString(R.string.axs_your_tickets_delivery_delayed_label)
                } else {
                    // Cleared for orders that are not delayed, so a recycled row drops the label
                    // left from its previous order.
                    null
                }

            (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).setTicketsState(
                when {
                    // Listed wins over shared: an order with 2 listed and 1 shared tickets shows
                    // only the listed text; with neither, the state is cleared.
                    item.listedTicketsCount > 0 -> context.getString(
                        R.string.axs_tickets_listed_format,
                        item.listedTicketsCount
                    )

                    item.sharedTicketsCount > 0 -> context.getString(
                        R.string.axs_tickets_shared_format,
                        item.sharedTicketsCount
                    )

                    else -> null
                }
            )
            // The outline count's enabled state follows the refund check, so a refunded order
            // shows it disabled.
            itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)
                .findViewById<TextView>(R.id.axsOrderOutlineTicketsCount)
                .isEnabled = !isRefunded

            val ticketingStatusInfo =
                AXSTicketingStatusUtils.getInfo(itemView.context, item.order)
            // Without ticketing status info the event status is cleared; the status text colour is
            // only changed when info exists.
            if (ticketingStatusInfo != null) {
                (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).setEventStatus(
                    ticketingStatusInfo.shortDescription
                )
                (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).findViewById<TextView>(
                    R.id.axsOrderEventStatus
                ).setTextColor(
                    ticketingStatusInfo.color
                )
            } else {
                (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).setEventStatus(
                    null
                )
            }
        }
    }

    /**
     * Uses the same row layout as available orders, but taps go to onSharedOrderClicked. It always
     * shows the total as an outline count and the shared-count text, whatever the listed count is.
     */
    private open inner class SharedOrderListHolder(parent: ViewGroup) :
        BaseOrderListHolder<AvailableOrderInfo>(parent) {
        init {
            itemView.findViewById<View>(R.id.axsListItemYourTicketsOrder).setOnClickListener {
                itemData?.let { orderInfo ->
                    onSharedOrderClicked?.invoke(orderInfo.order)
                }
            }
        }

        override fun bind(item: AvailableOrderInfo) {
            super.bind(item)

            (itemView.findViewById<View>(R.id.axsListItemYourTicketsOrder) as AXSOrderView).setOutlineTicketsCount(
                item.totalTicketsCount
            )

            (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).setTicketsState(
                context.getString(R.string.axs_tickets_shared_format, item.sharedTicketsCount)
            )
        }
    }

    private inner class TransferredOrderListHolder(parent: ViewGroup) :
        BaseOrderListHolder<TransferredOrderInfo>(parent) {
        init {
            // Unlike the other order rows, the tap listener sits on the whole item view rather
            // than the inner order view.
            itemView.setOnClickListener {
                itemData?.let { orderInfo ->
                    onTransferredOrderClicked?.invoke(
                        orderInfo.order,
                        orderInfo.listAllOrderTickets,
                        orderInfo.transferredTickets.orEmpty(),
                        orderInfo.forwardedTo
                    )
                }
            }
        }

        override fun bind(item: TransferredOrderInfo) {
            super.bind(item)

            // A pending transfer gets the pending hint, is not activated and shows its ticket
            // count as an outline. A sent one is activated and shows a filled count. Example: 3
            // pending tickets gives outline 3 and filled null. A null ticket list leaves both
            // counts null.
            @StringRes val statusRes: Int = if (item.pending) {
                R.string.axs_your_tickets_transferred_pending_format
            } else {
                R.string.axs_your_tickets_transferred_sent_format
            }

            (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).isActivated =
                !item.pending
            (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).hint =
                context.getString(statusRes, item.forwardedTo.email)

            (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).setOutlineTicketsCount(
                if (item.pending) item.transferredTickets?.size else null
            )

            (itemView.findViewById<AXSOrderView>(R.id.axsListItemYourTicketsOrder)).setTicketsCount(
                if (item.pending) null else item.transferredTickets?.size
            )
        }
    }

    /**
     * Shows only the loader layout; the adapters use it for null placeholder items.
     */
    private inner class LoaderListHolder(parent: ViewGroup) :
        SimpleViewHolder<TabData>(R.layout.axs_tickets_your_tickets_loader_list_item, parent)

    private inner class EventsTabHolder(parent: ViewGroup) : SimpleViewHolder<TabData>(
        R.layout.axs_tickets_your_tickets_tab_list_item,
        parent
    ) {
        /**
         * The layout manager and divider are attached once, when the holder is created. Binding it
         * to another tab later swaps only the adapter and does not stack extra dividers.
         */
        init {
            itemView.findViewById<View>(R.id.axsListItemYourTicketsTabList).apply {
                this as RecyclerView
                this.layoutManager = LinearLayoutManager(this@AXSYourTicketsView.context, LinearLayoutManager.VERTICAL, false)
            }
            itemView.findViewById<View>(R.id.axsListItemYourTicketsTabList).apply {
                this as RecyclerView
                // divider between items, none after the last one
                val divider = ExtDividerItemDecoration(itemView.context, RecyclerView.VERTICAL) { index, itemsCount ->
                    index < itemsCount - 1
                }
                this.addItemDecoration(divider)
            }
        }

        /**
         * Shows the bound tab's own order adapter inside the nested vertical list.
         */
        override fun bind(item: TabData) {
            itemView.findViewById<View>(R.id.axsListItemYourTicketsTabList).apply {
                this as RecyclerView
                adapter = itemData?.adapter
            }
        }
    }

    private inner class NoEventsTabHolder(parent: ViewGroup) : SimpleViewHolder<TabData>(
        R.layout.axs_tickets_your_tickets_no_events_list_item,
        parent
    ) {
        init {
            // Passes the URL string resource to onNavigateToWebPage; nothing opens without that
            // callback.
            itemView.findViewById<View>(R.id.axsListItemYourTicketsNoEventsFixBtn).setOnClickListener {
                onNavigateToWebPage?.invoke(itemView.context.getString(R.string.axs_your_tickets_no_events_fix_url))
            }
        }

        override fun bind(item: TabData) {
            // The fix title and button appear only inside the AXS app and on tabs with
            // seeAllOffersAvailable, which show sets for the upcoming tab only.
            itemView.findViewById<View>(R.id.axsListItemYourTicketsNoEventsFixTitle).makeVisibleOrGone(
                itemView.context.isAXSApp && item.seeAllOffersAvailable
            )
            itemView.findViewById<View>(R.id.axsListItemYourTicketsNoEventsFixBtn).makeVisibleOrGone(
                itemView.context.isAXSApp && item.seeAllOffersAvailable
            )
            itemView.findViewById<View>(R.id.axsListItemYourTicketsNoEventsSubtitle).makeVisibleOrGone(
                item.noEventsSubtitle != null
            )
            (itemView.findViewById<View>(R.id.axsListItemYourTicketsNoEventsTitle) as TextView).setText(
                item.noEventsTitle
            )
            // The subtitle text is set only when present; otherwise its view is already hidden
            // above.
            item.noEventsSubtitle?.let {
                (itemView.findViewById<View>(R.id.axsListItemYourTicketsNoEventsSubtitle) as TextView).setText(
                    it
                )
            }

            (itemView.findViewById<View>(R.id.axsListItemYourTicketsNoEventsDescription) as TextView).setText(
                item.noEventsDescription
            )
        }
    }

    /**
     * Funkcije za operisanje listama u Your Orders tabovima
     */
    private inline fun <reified T> setData(
        adapter: MultiTypeRecyclerViewAdapter<T>,
        newItems: List<T>?,
        isLoading: Boolean
    ) {
        // while loading, two null placeholders are shown as loader rows
        val responseData = when {
            // Items from the model are used even while isLoading is true. Only a null list falls
            // back: to two loader rows while loading, or to an empty list when idle, which turns
            // the tab into its empty page.
            newItems != null -> newItems
            // arrayOfNulls needs a reified type, hence the inline reified signature; the cast
            // holds because all three adapters are declared with nullable item types.
            isLoading -> arrayOfNulls<T>(2).asList() as List<T>
            else -> emptyList()
        }

        adapter.setData(responseData)
        // The whole list is replaced, so a full change notification is sent instead of per-item
        // updates.
        adapter.notifyDataSetChanged()
    }

    /**
     * Funkcije za operisanje listama u Your Orders tabovima i inicijalizacija obelezja koja nam treba za ove funkcije
     */
    fun reloadOrderHistory(isUserInitiated: Boolean = false, force: Boolean = false) {
        // Forwards both flags to the owner's provider, force as the first argument and
        // isUserInitiated as the second; with no provider the request is dropped.
        orderHistoryReloadProvider?.invoke(force, isUserInitiated)
    }

    /**
     * Replaces any earlier provider and returns this for chaining, like the other setters.
     */
    fun setOrderHistoryReloadProvider(provider: ((isUserInitiated: Boolean, force: Boolean) -> Unit)): AXSYourTicketsView {
        this.orderHistoryReloadProvider = provider
        return this
    }

    /**
     * Funkcija za updateovanje stanja liste porudzbina
     */
    fun updateOrderHistoryState(
        isLoading: Boolean,
        orderHistoryResult: AXSOrderHistory?,
        lastSuccessfullyOrderHistoryResult: AXSOrderHistory?
    ) {
        // The refresh button is disabled for as long as a load is in progress.
        findViewById<View>(R.id.axsYourTicketsRefreshBtn).isEnabled = !isLoading

        // The model gets only whether a fresh result exists, plus the last successful history. It
        // returns per-category lists, a last-update value and a failure check.
        val processedState = model.proceedOrderHistory(
            isLoading,
            orderHistoryResult != null,
            lastSuccessfullyOrderHistoryResult
        )

        // The offline barcode dialog is offered only after loading ends and the model reports the
        // history as failed.
        if (!isLoading && processedState.isOrderHistoryFailed()) {
            openMobileId()
        }

        setData(upcomingAdapter, processedState.upcomingOrders, isLoading)
        setData(sharedAdapter, processedState.sharedOrders, isLoading)
        setData(transferredAdapter, processedState.transferredOrders, isLoading)

        // While loading, the status line shows the refreshing text; afterwards it shows
        // Details.lastUpdateDescription for the processed last-update value.
        findViewById<TextView>(R.id.axsYourTicketsStatus).setHtmlText(
            if (isLoading) {
                context.getString(R.string.axs_shared_order_history_state_refreshing)
            } else {
                Details.lastUpdateDescription(
                    processedState.lastUpdate,
                    context
                )
            }
        )

        if (!isLoading) {
            // Done only once loading ends; this is when each tab picks its list or empty page
            // again from its adapter's new item count.
            tabsAdapter.notifyDataSetChanged() // trigger recycler data items reinitialization
        }
    }

    private fun openMobileId() {
        // Does nothing when no fragment manager is available, or when a dialog with the same tag
        // already exists.
        fragmentManager?.also { manager ->
            if (manager.findFragmentByTag(TAG_OFFLINE_DIALOG) == null) {
                val fragment = OfflineBarcodeDialogFragment()
                fragment.show(manager, TAG_OFFLINE_DIALOG)
            }
        }
    }

    /**
     * Data klasa za objekte u Your Orders tabovima
     */
    private data class TabData(
        val category: OrderCategory,
        val noEventsTitle: Int,
        val noEventsSubtitle: Int?,
        val noEventsDescription: Int,
        val seeAllOffersAvailable: Boolean,
        var adapter: MultiTypeRecyclerViewAdapter<*>
    )


    /**
     * Call this before show: show reads the layout and binder when it binds the tab indicator.
     */
    fun configureTicketTabs(
        @LayoutRes layout: Int,
        tabIndicatorBinder: (view: View, text: String, active: Boolean) -> Unit
    ): AXSYourTicketsView {
        tabIndicatorLayout = layout
        this.tabIndicatorBinder = tabIndicatorBinder
        return this
    }

    /**
     * Funkcije za inicijalizaciju i njihov prosledjivanja i obradjivanje liste porudzbina i ostalog u Your Tickets view-u
     */
    val authState get() = model.authState

    /**
     * Hands the host to the base view's activity setup and returns this so configuration can be
     * chained.
     */
    fun init(activity: AppCompatActivity): AXSYourTicketsView {
        initActivity(activity)
        return this
    }

    fun init(fragment: Fragment): AXSYourTicketsView {
        initFragment(fragment)
        return this
    }

    fun onNavigateUp(listener: () -> Unit): AXSYourTicketsView {
        onNavigateUp = listener
        return this
    }

    fun onNavigateToWebPage(listener: (url: String) -> Unit): AXSYourTicketsView {
        onNavigateToWebPage = listener
        return this
    }

    fun onSignedOut(listener: () -> Unit): AXSYourTicketsView {
        onSignedOut = listener
        return this
    }

    fun onAvailableOrderClicked(listener: (order: AXSOrder) -> Unit): AXSYourTicketsView {
        onAvailableOrderClicked = listener
        return this
    }

    fun onSharedOrderClicked(listener: (order: AXSOrder) -> Unit): AXSYourTicketsView {
        onSharedOrderClicked = listener
        return this
    }

    fun onTransferredOrderClicked(listener: (order: AXSOrder, listAllTickets: Boolean, ticketIds: List<AXSTicket>, transferTo: AXSTransferRecipient) -> Unit): AXSYourTicketsView {
        onTransferredOrderClicked = listener
        return this
    }

    /**
     * Passes the notification to the model; the view reacts through the notificationData observer
     * that show registers.
     */
    fun notify(notification: Tickets.Notification) {
        model.notify(notification)
    }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes the account verification status on the IO dispatcher, off the main
        // thread.
        scope.launch(IO) { model.updateAccountVerificationStatus() }
    }

    override fun show() {
        super.show()

        findViewById<SwipeRefreshLayout>(R.id.axsYourTicketsContentGroup).apply {
            setColorSchemeColors(this@AXSYourTicketsView.context.getThemeColor(R.attr.axsPrimaryLightColor))
            setOnRefreshListener {
                // The spinner is cleared at once only if the view is resumed; the reload is
                // requested in either case.
                if (this@AXSYourTicketsView.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    isRefreshing = false
                }
                reloadOrderHistory()
            }
        }

        findViewById<View>(R.id.axsYourTicketsRefreshBtn).setOnClickListener {
            reloadOrderHistory()
        }

        /**
         * Funkcije operisanja tabovima liste porudzbina u Your Orders
         */
        val tabs = arrayListOf(
            TabData(
                category = OrderCategory.Upcoming,
                noEventsTitle = R.string.axs_your_tickets_no_upcoming_events_title,
                noEventsSubtitle = R.string.axs_your_tickets_no_upcoming_events_subtitle,
                noEventsDescription = R.string.axs_tickets_dont_see_tickets_description_message,
                seeAllOffersAvailable = true,
                adapter = upcomingAdapter
            )
        )

        // Transferred is added only with mobile ID enabled and Shared only with e-tickets enabled.
        // The pager order is therefore Upcoming, Transferred, Shared, with absent tabs closing the
        // gap. Indicator indexes refer to this list.
        tabs.run {
            if (model.mobileIdEnabled) {
                add(
                    TabData(
                        category = OrderCategory.Transferred,
                        noEventsTitle = R.string.axs_your_tickets_no_transfered_events_title,
                        noEventsSubtitle = null,
                        noEventsDescription = R.string.axs_your_tickets_no_transfered_events_description,
                        seeAllOffersAvailable = false,
                        adapter = transferredAdapter
                    )
                )
            }
        }

        tabs.run {
            if (model.eTicketsEnabled) {
                add(
                    TabData(
                        category = OrderCategory.Shared,
                        noEventsTitle = R.string.axs_your_tickets_no_shared_events_title,
                        noEventsSubtitle = null,
                        noEventsDescription = R.string.axs_your_tickets_no_shared_events_description,
                        seeAllOffersAvailable = false,
                        adapter = sharedAdapter
                    )
                )
            }
        }

        // Tab data is set before the pager gets the adapter, so the first layout already has every
        // enabled tab.
        tabsAdapter.setData(tabs)
        tabsAdapter.notifyDataSetChanged()

        val pager = findViewById<ViewPager2>(R.id.axsYourTicketsOrdersList)
        pager.adapter = tabsAdapter

        // Default indicator row layout, used when configureTicketTabs was not called.
        val indicatorLayout = tabIndicatorLayout ?: R.layout.axs_tab_indicator
        val indicatorBinder: (View, String, Boolean) -> Unit =
            tabIndicatorBinder ?: { view, text, active ->
                (view as? TextView)?.text = text
                view.isSelected = active
            }

        // Tapping indicator entry i smooth-scrolls the pager to page i. Each entry's label comes
        // from the category at index i in tabs, then goes through the custom or default binder.
        findViewById<RecyclerViewPagerIndicator>(R.id.axsYourTicketsViewPagerIndicator)
            .bind(
                findViewById(R.id.axsYourTicketsOrdersList),
                indicatorLayout,
                { _, index ->
                    findViewById<ViewPager2>(R.id.axsYourTicketsOrdersList).setCurrentItem(
                        index,
                        true
                    )
                },
                { view, index, active ->

                    val text = when (tabs[index].category) {
                        OrderCategory.Upcoming -> context.getString(R.string.axs_your_tickets_tab_upcoming)
                        OrderCategory.Transferred -> context.getString(R.string.axs_your_tickets_tab_transferred)
                        OrderCategory.Shared -> context.getString(R.string.axs_your_tickets_tab_shared)
                    }
                    indicatorBinder(view, text, active)
                }
            )

        // A null auth state counts as signed out and false as not authorized, which navigates up;
        // true needs no action.
        observe(model.authState, this) { isAuthorized ->
            when (isAuthorized) {
                null -> onSignedOut?.invoke()
                false -> onNavigateUp?.invoke()
                true -> {}
            }
        }

        // Any notification change resets the same tab list and rebinds every tab page.
        observe(model.notificationData, this) {
            tabsAdapter.setData(tabs)
            tabsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Data class for notification component
     */
    internal data class NotificationData(
        val notification: Tickets.Notification,
        val messageId: Int,
        val message: Spannable? = null,
        val type: AXSBanner.Type = AXSBanner.Type.Info,
        @StringRes val buttonTextId: Int? = null,
        val isHideOnClick: Boolean = true,
        val onClick: ((AXSBanner) -> Unit)? = null,
        @DrawableRes val iconId: Int? = null,
        val isAutoHide: Boolean = false,
        val autoHideDuration: Long = 3_000L,
        val onButtonClick: (() -> Unit)? = null
    )
}

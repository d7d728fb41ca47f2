/*
 * Shows an order's e-tickets in two ViewPager2 pagers: a swipeable barcode pager and a
 * ticket-detail pager that ignores touch and follows whichever barcode page is selected.
 * onViewCreated wires everything in one pass: a COVID notice can hold barcodes back through the
 * model's barcodeEnabled flag, a TicketDetailsHelper drives refund and donation views and feeds
 * its state into the model, and the model's screen state shows, hides or disables buttons and
 * sections. Revoking tickets runs through a loader whose result either refreshes the barcodes and
 * order history or shows an error dialog. Each barcode page picks what it shows from the ticket
 * state the model reports.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.getQuantityString
import com.belrelia.sdk.ui.base.utils.ext.getThemeColor
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setDrawableTint
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.widgets.RecyclerViewPagerIndicator
import com.belrelia.sdk.ui.content.other.WebPageViewModel
import com.belrelia.sdk.ui.content.tickets.details.Details
import com.belrelia.sdk.ui.content.tickets.details.base.BannerMessageHandler
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseFragment
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseViewModel
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsHelper
import com.belrelia.sdk.ui.content.tickets.details.donations.DonationsViewModel
import com.belrelia.sdk.ui.content.tickets.share.ShareETicketsViewModel

/**
 * Views are always found through requireView(), so the overridden properties and callbacks here
 * only work while the fragment's view exists.
 */
class ETicketsFragment : TicketDetailsBaseFragment() {

    val model by lazyViewModel<ETicketsViewModel>()

    /**
     * Read from the model on every access, so after a revoke setData(tickets) hands the adapter
     * the model's current list rather than a stale copy.
     */
    val tickets: List<AXSTicket>
        get() = model.tickets

    private val appModel by lazyActivityViewModel<AppViewModel>()

    private lateinit var ticketDetailsHelper: TicketDetailsHelper

    /**
     * Runs at construction, before any view exists, so the config and the view model class are
     * registered before the base fragment creates them.
     */
    init {
        configureFragment {
            ETicketsFragmentConfig(this)
            viewModelClass = ETicketsViewModel::class.java
        }
    }

    /**
     * The base class and this fragment share one model instance through this override.
     */
    override val viewModel: TicketDetailsBaseViewModel
        get() = model

    override val order: AXSOrder
        get() = model.order

    override val bottomSheetView: View
        get() = requireView().findViewById(R.id.axsETicketBottomSheet)

    /**
     * A new FlipData is built on each access from the front, back, flip-back and back-content
     * views plus the navigation action the flip side uses for web pages.
     */
    override val flipData: TicketDetailsBaseFragment.FlipData
        get() {
            return TicketDetailsBaseFragment.FlipData(
                requireView().findViewById(R.id.axsETicketContent),
                requireView().findViewById(R.id.axsETicketContentBack),
                requireView().findViewById(R.id.axsETicketContentFlipBack),
                requireView().findViewById(R.id.axsETicketContentBackContent),
                R.id.action_axs_e_tickets_to_web_page
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the COVID check because setBarcodesEnabled needs the adapter to notify,
        // even though it is attached to the barcode pager only further down.
        val barcodesAdapter = SimpleRecyclerViewAdapter(
            data = tickets,
            idProvider = { it.id },
            viewHolderProvider = { ItemViewHolder(it) }
        )

        // Barcodes stay hidden until the COVID notice has been acknowledged
        if (model.shouldShowCovidNotice()) {
            // Barcodes are turned off before the alert appears; only onAgree turns them back on.
            setBarcodesEnabled(barcodesAdapter, false)
            // The web-page callback dismisses the dialog and navigates without calling
            // setBarcodesEnabled, so following that link leaves barcodes disabled.
            model.covidManager.showAlert(
                context = requireContext(),
                order = model.order,
                onAgree = { setBarcodesEnabled(barcodesAdapter, true) },
                onNavigateToWebPage = { dialog, url ->
                    dialog.dismiss()
                    navController.navigate(
                        actionId = R.id.action_axs_e_tickets_to_web_page,
                        args = WebPageViewModel(url, "", true)
                    )
                }
            )
        } else {
            setBarcodesEnabled(barcodesAdapter, true)
        }

        // The helper must exist before its state is observed and before setupRefund is called
        // below.
        ticketDetailsHelper = TicketDetailsHelper(
            context = requireContext(),
            viewModel = viewModel,
            onNavigateToWebPage = { url -> navController.navigate(
                    actionId = R.id.action_axs_e_tickets_to_web_page,
                    args = WebPageViewModel(url, "", true)
                )
            }
        )

        // Every helper state change is pushed into the model, which is what later drives
        // screenState.
        ticketDetailsHelper.state.observe(this) {
            model.setControlsState(it)
        }

        // A refund state change calls notifyDataSetChanged on the barcode pager, so every page
        // rebinds and can switch to the RefundActivated look.
        ticketDetailsHelper.setupRefund(
            refundDeadline = requireView().findViewById(R.id.axsETicketRefundDeadline),
            refundRequestBtn = requireView().findViewById(R.id.axsETicketRefundRequestBtn),
            ticketDonateBtn = requireView().findViewById(R.id.axsETicketIdDonateBtn),
            ticketFAQs = requireView().findViewById(R.id.axsETicketFAQs),
            eventBanner = BannerMessageHandler(requireView().findViewById(R.id.axsETicketBanner)),
            orderStatusBanner = BannerMessageHandler(requireView().findViewById(R.id.axsETicketOrderStatusBanner)),
            onDonateClick = {
                navController.navigate(
                    actionId = R.id.action_axs_e_tickets_to_donations,
                    args = DonationsViewModel(order = order, onNotificationAction = viewModel.onNotificationAction)
                )
            },
            onRefundStateChanged = { requireView().findViewById<ViewPager2>(R.id.axsETicketsBarcodeList).adapter?.notifyDataSetChanged() },
            onRefundLoaderChanged = { requireView().findViewById<FrameLayout>(R.id.axsETicketRefundLoader).makeVisibleOrGone(it) }
        )

        // A null screen state is skipped, leaving the views as they are.
        model.screenState.observe(this) {
            it?.applyState()
        }

        // ticketsCount is used both to pick the plural form and as the format argument, so 3
        // tickets picks the plural for 3 and fills in 3.
        requireView().findViewById<TextView>(R.id.axsETicketTitle).text = requireContext().getQuantityString(R.plurals.axs_e_tickets_detail_count_format, model.ticketsCount, model.ticketsCount)

        // If userProfile is null, both name arguments passed to the format are null.
        requireView().findViewById<TextView>(R.id.axsETicketUserName).setText(
            getString(
                R.string.axs_ticket_detail_username_format,
                model.userProfile?.firstName,
                model.userProfile?.lastName
            )
        )

        @ColorInt val primaryLightColor = requireContext().getThemeColor(R.attr.axsPrimaryLightColor)

        requireView().findViewById<TextView>(R.id.axsETicketRefundRequestBtn).setDrawableTint(primaryLightColor)
        requireView().findViewById<TextView>(R.id.axsETicketFAQs).setDrawableTint(primaryLightColor)

        // With touch input off, this pager moves only through the page-change callback on the
        // barcode pager.
        requireView().findViewById<ViewPager2>(R.id.axsETicketTicketDetailPager).run {
            isUserInputEnabled = false
            adapter = SimpleRecyclerViewAdapter(
                data = tickets,
                idProvider = { it.id },
                viewHolderProvider = { TicketViewHolder(it, R.layout.axs_tickets_e_ticket_item) }
            )
        }
        requireView().findViewById<ViewPager2>(R.id.axsETicketsBarcodeList).run {
            adapter = barcodesAdapter
        }
        // Indicator labels are one-based: position 0 shows "1", position 4 shows "5".
        requireView().findViewById<RecyclerViewPagerIndicator>(R.id.axsETicketBarcodeIndicator)
            .bind(
                recyclerView = requireView().findViewById(R.id.axsETicketsBarcodeList),
                layoutIdItem = R.layout.axs_indicator,
                labelProvider = { position -> (position + 1).toString() }
            )
        // Keeps the ticket details pager in sync with the selected barcode
        requireView().findViewById<ViewPager2>(R.id.axsETicketsBarcodeList)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The position indexes the same tickets list both pagers were built from, so
                // selecting barcode page 2 selects tickets[2] in the model and moves the detail
                // pager to page 2.
                override fun onPageSelected(position: Int) {
                    model.setSelectedTicket(tickets[position])
                    // Input is disabled at setup and never re-enabled here, so this check always
                    // passes in the shown code.
                    if (!requireView().findViewById<ViewPager2>(R.id.axsETicketTicketDetailPager).isUserInputEnabled) {
                        requireView().findViewById<ViewPager2>(R.id.axsETicketTicketDetailPager).setCurrentItem(position)
                    }
                }
            })

        requireView().findViewById<Button>(R.id.axsETicketSellBtn).setOnClickListener(ETicketsSellClickListener(this))

        // Share passes the order and the model's notification action on to the share screen.
        requireView().findViewById<Button>(R.id.axsETicketShareBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                navController.navigate(
                    actionId = R.id.action_axs_e_tickets_to_share_e_tickets,
                    args = ShareETicketsViewModel(model.order, model.onNotificationAction)
                )
            }
        })

        requireView().findViewById<Button>(R.id.axsETicketRevokeBtn).setOnClickListener(ETicketsRevokeClickListener(this))

        // Must run after the helpers and observers are set up; the mode comes from the base
        // fragment.
        model.setUpcomingMode(isUpcomingMode)

        // While loading, the touch blocker and progress bar cover the screen; once loading ends,
        // true refreshes barcodes and order history and false shows an error.
        model.revokeLoader.observeLater(this) { loadable ->
            with(requireView()) {
                findViewById<View>(R.id.axsETicketDetailTouchBlocker).makeVisibleOrGone(loadable.isLoading)
                findViewById<ProgressBar>(R.id.axsETicketRevokeProgress).makeVisibleOrGone(loadable.isLoading)
                if (!loadable.isLoading) {
                    if (loadable.data!!) {
                        // Hands the adapter the model's current tickets, then rebinds every page.
                        barcodesAdapter.setData(tickets)
                        barcodesAdapter.notifyDataSetChanged()
                        appModel.reloadOrderHistory()
                    } else {
                        // The dialog cannot be cancelled by back or outside taps; only its OK
                        // button dismisses it.
                        android.app.AlertDialog.Builder(this@ETicketsFragment.context)
                            .setCancelable(false)
                            .setMessage(R.string.axs_app_unknown_error_action_close)
                            .setNeutralButton(R.string.axs_app_ok) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * An inner class so bind can reach the fragment's model, order and getString.
     */
    private inner class ItemViewHolder(parent: ViewGroup) : SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_e_tickets_barcode_list_item, parent) {

        /**
         * Every flag defaults to false, so each call hides whatever it does not name; the barcode
         * uses invisible rather than gone, so its space stays reserved.
         */
        private fun show(
            title: Boolean = false,
            desc: Boolean = false,
            barcode: Boolean = false
        ) {
            containerView.findViewById<TextView>(R.id.axsETicketListItemMissingTitle).makeVisibleOrGone(title)
            containerView.findViewById<TextView>(R.id.axsETicketListItemMissingDescription).makeVisibleOrGone(desc)
            containerView.findViewById<ImageView>(R.id.axsETicketListItemBarcode).makeVisibleOrInvisible(barcode)
        }

        /**
         * The ticket state comes from the model on each bind, which is why refunds, revokes and
         * barcode toggling all trigger notifyDataSetChanged.
         */
        override fun bind(item: AXSTicket) {
            val state = model.getTicketInfo(item).state
            when (state) {
                // A different delivery method shows the title and the will-call text, with no
                // barcode.
                ETicketsViewModel.State.DifferentMOD -> {
                    containerView.findViewById<TextView>(R.id.axsETicketListItemMissingDescription)
                        .setText(R.string.axs_e_tickets_detail_will_call_info)
                    show(title = true, desc = true)
                }

                ETicketsViewModel.State.Available -> {
                    containerView.findViewById<ImageView>(R.id.axsETicketListItemBarcode)
                        .setImageBitmap(model.getTicketBarcode(item))
                    show(barcode = true)
                }

                // In the US region only the unavailable text shows; elsewhere the title shows with
                // the will-call text, the same as DifferentMOD.
                ETicketsViewModel.State.Unavailable -> {
                    val usRegion = order.region == LocalesRepository.RegionData.US
                    containerView.findViewById<TextView>(R.id.axsETicketListItemMissingDescription)
                        .setText(if (usRegion) R.string.axs_e_tickets_detail_unavailable else R.string.axs_e_tickets_detail_will_call_info)
                    show(title = !usRegion, desc = true)
                }

                ETicketsViewModel.State.Unknown -> {
                    containerView.findViewById<TextView>(R.id.axsETicketListItemMissingDescription)
                        .setText(R.string.axs_ticket_detail_unknown)
                    show(desc = true)
                }

                // Shared tickets show who they went to, from forwardedTo's first name and email;
                // either may be null.
                ETicketsViewModel.State.Shared -> {
                    containerView.findViewById<TextView>(R.id.axsETicketListItemMissingDescription)
                        .text = getString(
                        R.string.axs_e_tickets_detail_forwarded_format,
                        item.forwardedTo?.firstName,
                        item.forwardedTo?.email
                    )
                    show(desc = true)
                }

                ETicketsViewModel.State.Cancelled -> {
                    containerView.findViewById<TextView>(R.id.axsETicketListItemMissingDescription)
                        .setText(R.string.axs_e_tickets_detail_cancelled_order)
                    show(desc = true)
                }

                // Delayed delivery and activated refunds both show the invalid-barcode drawable in
                // the barcode slot instead of a real barcode.
                ETicketsViewModel.State.DeliveryDelayed -> {
                    containerView.findViewById<ImageView>(R.id.axsETicketListItemBarcode)
                        .setImageResource(R.drawable.axs_invalid_barcode)
                    show(barcode = true)
                }

                ETicketsViewModel.State.RefundActivated -> {
                    containerView.findViewById<ImageView>(R.id.axsETicketListItemBarcode)
                        .setImageResource(R.drawable.axs_invalid_barcode)
                    show(barcode = true)
                }
            }
        }
    }

    /**
     * Disabled keeps the button visible but not clickable, Hidden removes it, and any other state
     * shows it enabled.
     */
    private fun Button.applyButtonState(state: ETicketsViewModel.ScreenState.ButtonState) {
        isEnabled = state != ETicketsViewModel.ScreenState.ButtonState.Disabled
        makeVisibleOrGone(state != ETicketsViewModel.ScreenState.ButtonState.Hidden)
    }

    /**
     * Applies one whole ScreenState at once: three action buttons and the visibility of every
     * optional section.
     */
    private fun ETicketsViewModel.ScreenState.applyState() = requireView().run {
        findViewById<Button>(R.id.axsETicketShareBtn).applyButtonState(shareBtnState)
        findViewById<Button>(R.id.axsETicketSellBtn).applyButtonState(sellBtnState)
        findViewById<Button>(R.id.axsETicketRevokeBtn).applyButtonState(revokeBtnState)
        findViewById<TextView>(R.id.axsETicketDeliveryDelayExplanation).makeVisibleOrGone(deliveryDelayed)
        findViewById<Group>(R.id.axsETicketDonationsGroup).makeVisibleOrGone(donateAvailable)
        findViewById<TextView>(R.id.axsETicketRefundDeadline).makeVisibleOrGone(refundDeadlineSupported)
        findViewById<Group>(R.id.axsETicketRefundGroup).makeVisibleOrGone(refundAvailable)
        findViewById<TextView>(R.id.axsETicketFAQs).makeVisibleOrGone(ticketFAQAvailable)
        findViewById<RecyclerViewPagerIndicator>(R.id.axsETicketBarcodeIndicator).makeVisibleOrGone(indicatorVisible)
        // With no last-updated value the label is hidden and its old text is left in place;
        // otherwise it is shown with the HTML text from Details.
        findViewById<TextView>(R.id.axsETicketLastUpdated).apply {
            makeVisibleOrGone(lastUpdatedIn != null)
            lastUpdatedIn?.let {
                setHtmlText(Details.lastUpdateDescription(it, this@ETicketsFragment.context))
            }
        }
    }

    /**
     * The flag lives on the model, so it survives while the model does; notifyDataSetChanged
     * rebinds every barcode page so the new flag takes effect in what the model reports.
     */
    private fun setBarcodesEnabled(adapter: SimpleRecyclerViewAdapter<AXSTicket>, enabled: Boolean) {
        model.barcodeEnabled = enabled
        adapter.notifyDataSetChanged()
    }
}

/*
 * Shows the mobile-ID ticket details screen for an order. The screen is set up as a full-screen
 * secure page. It gives the base fragment its bottom sheet, flip-card views, order and view model
 * through overridden properties, then wires the ticket details view to the view model. The details
 * view reports user actions through callbacks. Each callback navigates to the sell, transfer, web
 * page or donations destination with a new view model that shares the model's notification action.
 */
package com.belrelia.sdk.ui.content.tickets.details.mobileid

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.widgets.FormConstraintCardView
import com.belrelia.sdk.ui.base.utils.widgets.LinkTextView
import com.belrelia.sdk.ui.content.other.WebPageViewModel
import com.belrelia.sdk.ui.content.tickets.details.base.BannerMessageHandler
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseFragment
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseViewModel
import com.belrelia.sdk.ui.content.tickets.details.donations.DonationsViewModel
import com.belrelia.sdk.ui.content.tickets.sell.SellTicketsViewModel
import com.belrelia.sdk.ui.content.tickets.transfer.TransferFlashTicketsViewModel
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.ui.template.tickets.AXSMobileIdTicketDetailsView

class MobileIdFragment : TicketDetailsBaseFragment() {
    /**
     * Created on first access, so order, viewModel and the details view all use this one instance.
     */
    private val model by lazy { getViewModel(MobileIdViewModel::class, null) }

    init {
        configureFragment {
            layout = R.layout.axs_tickets_mobile_id_fragment
            botBarVisible = false
            toolbarVisible = false
            translucentStatusBar = true
            translucentToolbar = true
            secure = true
        }
    }

    /**
     * Looked up on every read; reading it while the fragment has no view throws, because view is
     * null then.
     */
    override val bottomSheetView: View
        get() = view!!.findViewById<FrameLayout>(R.id.axsMobileIdBottomSheet)

    /**
     * Rebuilt on each read from the front card, back card, flip-back image and back link text,
     * plus the same web page action that onNavigateToWebPage uses.
     */
    override val flipData: FlipData
        get() = FlipData(
            view!!.findViewById<FormConstraintCardView>(R.id.axsMobileIdContent),
            view!!.findViewById<FormConstraintCardView>(R.id.axsMobileIdContentBack),
            view!!.findViewById<ImageView>(R.id.axsMobileIdContentFlipBack),
            view!!.findViewById<LinkTextView>(R.id.axsMobileIdContentBackContent),
            R.id.action_axs_mobile_id_to_web_page
        )

    /**
     * Delegates to the model, so each read returns the model's current order.
     */
    override val order: AXSOrder
        get() = model.order

    override val viewModel: TicketDetailsBaseViewModel
        get() = model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init must run first to bind this fragment and the model; show() ends the chain after
        // every handler and callback is set.
        this.view!!.findViewById<AXSMobileIdTicketDetailsView>(R.id.axsMobileIdTicketsView)
            .init(this, model)
            .setGeneralMessageHandler(
                BannerMessageHandler(this.view!!.findViewById<AXSBanner>(R.id.axsMobileIdBanner))
            )
            .setTicketStatusMessageHandler(
                BannerMessageHandler(this.view!!.findViewById<AXSBanner>(R.id.axsMobileIdOrderStatusBanner))
            )
            .lastRefreshedTextEnabled(isUpcomingMode)
            .onSellClick {
                // The sell and transfer screens get the clicked value plus the model's
                // onNotificationAction.
                navController.navigate(
                    R.id.action_axs_mobile_id_to_sell_tickets,
                    SellTicketsViewModel(it, model.onNotificationAction)
                )
            }
            .onTransferClick {
                navController.navigate(
                    R.id.action_axs_mobile_id_to_transfer_flash_tickets,
                    TransferFlashTicketsViewModel(it, model.onNotificationAction)
                )
            }
            .onRefundLoadingStateChanged {
                // Shows the fullscreen loader while refund loading is true and hides it when
                // false.
                this.view!!.findViewById<FrameLayout>(R.id.axsGlobalLoaderFullscreen).makeVisibleOrGone(it)
            }
            .onNavigateToWebPage {
                navController.navigate(
                    R.id.action_axs_mobile_id_to_web_page,
                    WebPageViewModel(it, "", true)
                )
            }
            .onNavigateToDonationsPage {
                // order and viewModel both resolve to model, so this passes model.order and
                // model.onNotificationAction.
                navController.navigate(
                    R.id.action_axs_mobile_id_to_donations,
                    DonationsViewModel(order, viewModel.onNotificationAction)
                )
            }.show()
    }
}

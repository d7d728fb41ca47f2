package com.belrelia.sdk.ui.content.tickets

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.setInitialModel
import com.belrelia.sdk.ui.content.auth.AuthFragment
import com.belrelia.sdk.ui.content.auth.AuthViewModel
import com.belrelia.sdk.ui.content.auth.signin.SignInFragment
import com.belrelia.sdk.ui.content.auth.signin.password.ForgotPasswordFragment
import com.belrelia.sdk.ui.content.auth.signup.SignUpFragment
import com.belrelia.sdk.ui.content.auth.signup.gdpr.GDPRAgreementFragment
import com.belrelia.sdk.ui.content.auth.verify.VerifyAccountFragment
import com.belrelia.sdk.ui.content.other.AXSWebPageActivity
import com.belrelia.sdk.ui.content.tickets.details.donations.DonationsFragment
import com.belrelia.sdk.ui.content.tickets.details.eticket.ETicketsFragment
import com.belrelia.sdk.ui.content.tickets.details.eticket.ETicketsViewModel
import com.belrelia.sdk.ui.content.tickets.details.mobileid.MobileIdFragment
import com.belrelia.sdk.ui.content.tickets.details.mobileid.MobileIdViewModel
import com.belrelia.sdk.ui.content.tickets.details.transferred.TransferDetailsFragment
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsFragment
import com.belrelia.sdk.ui.content.tickets.details.transferred.TransferDetailsViewModel
import com.belrelia.sdk.ui.content.tickets.sell.SellTicketsFragment
import com.belrelia.sdk.ui.content.tickets.sell.cards.ChooseCreditCardFragment
import com.belrelia.sdk.ui.content.tickets.share.ShareETicketsFragment
import com.belrelia.sdk.ui.content.tickets.share.review.ReviewShareFragment
import com.belrelia.sdk.ui.content.tickets.transfer.TransferFlashTicketsFragment
import com.belrelia.sdk.ui.template.tickets.AXSYourTicketsView
import com.belrelia.sdk.ui.template.tickets.AXSYourTicketsViewModel.TransferredOrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The user's tickets as a screen: the embeddable [AXSYourTicketsView] (upcoming, shared and
 * transferred orders). An order opens its tickets' details in the screen's navigation host (the
 * mobile ID of a Flash Seats order, the e-tickets of any other; a transferred order its transfer),
 * a web link the web page screen; going up closes the screen. A signed-out user gets the SDK's
 * sign-in in the navigation host, handed the view's authorization state as the SDK's screens hand
 * theirs: signed in, the orders load; declined, the screen closes. The orders are fetched when the
 * screen opens, on each refresh and after sign-in.
 */
class AXSYourTicketsActivity : AppCompatActivity() {

    private lateinit var ticketsView: AXSYourTicketsView
    private var lastOrderHistory: AXSOrderHistory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.axs_your_tickets_activity)
        ticketsView = findViewById<AXSYourTicketsView>(R.id.axsYourTicketsView).init(this)
            .onNavigateUp { finish() }
            .onSignedOut { show(R.id.axs_auth, AuthViewModel(AuthViewModel.Mode.SignIn, ticketsView.authState)) }
            .onNavigateToWebPage { url -> startActivity(AXSWebPageActivity.getIntent(this, url, "")) }
            .onAvailableOrderClicked(::showOrder)
            .onSharedOrderClicked(::showOrder)
            .onTransferredOrderClicked { order, _, tickets, recipient ->
                // Pending while the recipient has not accepted them, as the transferred tab shows it.
                val pending = TransferredOrderInfo(order, recipient, tickets).pending
                show(R.id.axs_transfer_details,
                    TransferDetailsViewModel(TransferDetailsViewModel.Mode.Review(pending), order, tickets, recipient, ::notify))
            }
            .setOrderHistoryReloadProvider { _, _ -> loadOrderHistory() }
        ticketsView.show()
        setUpNavigation()
        loadOrderHistory()
        ticketsView.authState.observeLater(this) { if (it == true) loadOrderHistory() }
    }

    /**
     * The navigation host's graph, built here (no navigation resources in this build): an empty
     * start over the tickets view, and the order details' destinations that are built (the e-tickets with
     * their share and its review, a transfer's details, a Flash Seats order's mobile ID and its transfer), and the
     * auth flow's entry with its sign-in and the sign-in's links (forgotten password, sign-up), and the steps a
     * sign-in may still need (marketing consent, the account's verification). An order's details are a graph of
     * their own (`axs_order_details`) with the sell flow (sell form, card step, listing details) and the refund's
     * donations page, which go back to the orders (up to that graph) once done.
     */
    private fun setUpNavigation() {
        val host = supportFragmentManager.findFragmentById(R.id.axsYourTicketsNavFragment) as NavHostFragment
        host.navController.graph = host.navController.createGraph(startDestination = R.id.axs_your_tickets_none) {
            fragment<Fragment>(R.id.axs_your_tickets_none)
            navigation(R.id.axs_order_details, R.id.axs_e_tickets) {
                fragment<ETicketsFragment>(R.id.axs_e_tickets) {
                    action(R.id.action_axs_e_tickets_to_share_e_tickets) { destinationId = R.id.axs_share_e_tickets }
                    action(R.id.action_axs_e_tickets_to_sell_tickets) { destinationId = R.id.axs_sell_tickets }
                    action(R.id.action_axs_e_tickets_to_donations) { destinationId = R.id.axs_donations }
                }
                fragment<ShareETicketsFragment>(R.id.axs_share_e_tickets) {
                    action(R.id.action_axs_share_e_tickets_to_review_share) { destinationId = R.id.axs_review_share }
                }
                fragment<ReviewShareFragment>(R.id.axs_review_share)
                fragment<TransferDetailsFragment>(R.id.axs_transfer_details)
                fragment<MobileIdFragment>(R.id.axs_mobile_id) {
                    action(R.id.action_axs_mobile_id_to_transfer_flash_tickets) { destinationId = R.id.axs_transfer_flash_tickets }
                    action(R.id.action_axs_mobile_id_to_sell_tickets) { destinationId = R.id.axs_sell_tickets }
                    action(R.id.action_axs_mobile_id_to_donations) { destinationId = R.id.axs_donations }
                }
                fragment<TransferFlashTicketsFragment>(R.id.axs_transfer_flash_tickets) {
                    action(R.id.action_axs_transfer_flash_tickets_to_transfer_details) { destinationId = R.id.axs_transfer_details }
                }
                fragment<SellTicketsFragment>(R.id.axs_sell_tickets) {
                    action(R.id.action_axs_sell_tickets_to_choose_credit_card) { destinationId = R.id.axs_choose_credit_card }
                    action(R.id.action_axs_sell_tickets_to_listing_details) { destinationId = R.id.axs_listing_details }
                    action(R.id.action_axs_sell_tickets_converted_to_choose_credit_card) { destinationId = R.id.axs_choose_credit_card }
                    action(R.id.action_axs_sell_tickets_converted_to_listing_details) { destinationId = R.id.axs_listing_details }
                }
                fragment<ChooseCreditCardFragment>(R.id.axs_choose_credit_card) {
                    action(R.id.action_axs_choose_credit_card_to_listing_details) { destinationId = R.id.axs_listing_details }
                }
                fragment<ListingDetailsFragment>(R.id.axs_listing_details)
                fragment<DonationsFragment>(R.id.axs_donations)
            }
            fragment<AuthFragment>(R.id.axs_auth) {
                action(R.id.action_axs_auth_to_sign_in) { destinationId = R.id.axs_sign_in_fragment }
            }
            fragment<SignInFragment>(R.id.axs_sign_in_fragment) {
                action(R.id.action_axs_sign_in_to_forgot_password) { destinationId = R.id.axs_forgot_password_fragment }
                action(R.id.action_axs_sign_in_to_sign_up) { destinationId = R.id.axs_sign_up_fragment }
            }
            fragment<SignUpFragment>(R.id.axs_sign_up_fragment) {
                action(R.id.action_axs_sign_up_to_sign_in) { destinationId = R.id.axs_sign_in_fragment }
            }
            fragment<ForgotPasswordFragment>(R.id.axs_forgot_password_fragment)
            fragment<GDPRAgreementFragment>(R.id.axs_gdpr_agreement_fragment)
            fragment<VerifyAccountFragment>(R.id.axs_verify_account_fragment)
        }
    }

    /**
     * Fetches the user's orders for the view (and the SDK's cache, which the details screens read and patch), which
     * keeps showing the last ones fetched while it loads or when it fails.
     */
    private fun loadOrderHistory() {
        ticketsView.updateOrderHistoryState(true, null, lastOrderHistory)
        lifecycleScope.launch {
            val history = withContext(Dispatchers.IO) {
                lastOrderHistory = lastOrderHistory ?: AXSSDK.user.tickets.getCachedOrderHistory().data
                AXSSDK.user.tickets.updateOrderHistory().data
            }
            if (history != null) lastOrderHistory = history
            ticketsView.updateOrderHistoryState(false, history, lastOrderHistory)
        }
    }

    private fun showOrder(order: AXSOrder) = if (order.system == AXSOrder.System.Flash) {
        show(R.id.axs_mobile_id, MobileIdViewModel(order, ::notify))
    } else {
        show(R.id.axs_e_tickets, ETicketsViewModel(order, ::notify))
    }

    /** Shows a details screen's notification on the tickets view; the screens' models tell it from their loading thread. */
    private fun notify(notification: Tickets.Notification) = runOnUiThread { ticketsView.notify(notification) }

    /**
     * Hands the destination its model, as the SDK's navigation does, and opens it: an order's details screen as
     * the order details graph starting there.
     */
    private fun show(destination: Int, model: ViewModel) {
        setInitialModel(model)
        val controller = Navigation.findNavController(this, R.id.axsYourTicketsNavFragment)
        val details = controller.graph.findNode(R.id.axs_order_details) as NavGraph
        if (details.findNode(destination)?.parent == details) {
            details.setStartDestination(destination)
            controller.navigate(R.id.axs_order_details)
        } else {
            controller.navigate(destination)
        }
    }
}

/*
 * Shows a pending balance transfer for confirmation and starts it when the user taps the Transfer
 * button. The amount, remaining balance and destination are filled once from the view model when
 * the view is created. The view model's loader then drives the screen: while loading, a progress
 * bar replaces the button; once finished, a success response navigates back to the sales balance
 * screen, and an error response shows its message or a generic retry text.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer.review

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.getRegion
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.widgets.DoubleTextLayout
import com.belrelia.sdk.ui.content.account.Account
import com.belrelia.sdk.ui.content.account.bank.template.BankAccountBaseFragment

/**
 * A [BankAccountBaseFragment] implementation which shows a balance transfer for review before it is made.
 */
class ReviewTransferBalanceFragment : BankAccountBaseFragment() {

    /**
     * Instantiates the model, reference to our [ReviewTransferBalanceViewModel].
     */
    private val model: ReviewTransferBalanceViewModel by lazy {
        // Resolved lazily, so the view model is first looked up in onViewCreated, when the loader
        // is observed.
        getViewModel(ReviewTransferBalanceViewModel::class, null)
    }

    init {
        configureFragment {
            layout = R.layout.axs_account_bank_review_transfer_balance_fragment
            title = R.string.axs_review_transfer_balance_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // User has tapped on the "Transfer" button
        requireView().findViewById<Button>(R.id.axsReviewTransferBalanceTransferBtn).setOnClickListener {
            // Nothing is returned here; the outcome reaches the screen only through the loader
            // observer below.
            model.transfer()
        }

        // Model transfer loader LiveData triggers any time our transfer action state indicates changes
        model.loader.observeLater(this) {
            // Re-configure UI based on transfer action state
            requireView().findViewById<Button>(R.id.axsReviewTransferBalanceTransferBtn).makeVisibleOrInvisible(!it.isLoading)
            // The button is made invisible rather than gone, so it keeps its place and cannot be
            // tapped again until loading ends.
            requireView().findViewById<ProgressBar>(R.id.axsReviewTransferBalanceProgress).makeVisibleOrInvisible(it.isLoading)
            requireView().findViewById<TextView>(R.id.axsReviewTransferBalanceError).makeVisibleOrGone(!it.isLoading && it.data is Account.SimpleResponse.Error)

            if (!it.isLoading) {
                // Only a finished state is acted on, so a Success seen while still loading does
                // not navigate early.
                when (val data = it.data) {
                    is Account.SimpleResponse.Success -> getNavController().navigate(R.id.action_axs_review_transfer_balance_back_to_sales_balance)
                    is Account.SimpleResponse.Error -> requireView().findViewById<TextView>(R.id.axsReviewTransferBalanceError).text = data.message
                        ?: getString(R.string.axs_app_unknown_error_action_retry)
                    // A finished state with no response leaves the screen as set above, with the
                    // button shown and no error.
                    null -> {}
                }
            }
        }

        // Both amounts use the currency format of the user's region.
        val currencyFormat = model.user.getRegion().currencyFormat
        requireView().findViewById<DoubleTextLayout>(R.id.axsReviewTransferBalanceAmount).secondaryText = currencyFormat.format(model.amount)
        requireView().findViewById<DoubleTextLayout>(R.id.axsReviewTransferBalanceRemainingBalance).secondaryText = currencyFormat.format(model.remainingBalance)
        requireView().findViewById<DoubleTextLayout>(R.id.axsReviewTransferBalanceDestination).secondaryText = format(model.account)
    }
}

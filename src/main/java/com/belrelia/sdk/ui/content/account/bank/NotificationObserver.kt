/*
 * Turns a sales-balance notification into a banner on the fragment's view. A matching notification
 * picks a string resource and a banner type and shows the banner; anything else hides it. The
 * banner's close icon calls the model's clearNotification.
 */
package com.belrelia.sdk.ui.content.account.bank

import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.template.AXSBanner

internal class NotificationObserver(
    private val fragment: SalesBalanceFragment
) : (SalesBalanceViewModel.Notification?) -> Unit {
    override operator fun invoke(notification: SalesBalanceViewModel.Notification?) {
        // Each case pairs a string resource with a banner type, and a null notification falls to
        // else.
        val message = when(notification) {
            SalesBalanceViewModel.Notification.AccountAdded -> R.string.axs_sales_balance_notification_account_added to AXSBanner.Type.Info
            SalesBalanceViewModel.Notification.MoneyTransferred -> R.string.axs_sales_balance_notification_money_transferred to AXSBanner.Type.Success
            SalesBalanceViewModel.Notification.AccountRemovalError -> R.string.axs_app_unknown_error_action_close to AXSBanner.Type.Warning
            else -> null
        }
        if (message == null)
            // The fragment must still have a view when this runs, or the !! throws.
            fragment.view!!.findViewById<AXSBanner>(R.id.axsSalesBalanceBanner).hide()
        else {
            // message() takes the banner type first and the resource second, so the pair is passed
            // in reverse order.
            fragment.view!!.findViewById<AXSBanner>(R.id.axsSalesBalanceBanner).reset().icon(R.drawable.axs_ic_toolbar_close) {
                fragment.model.clearNotification()
            }.message(message.second, message.first).show()
        }
    }
}

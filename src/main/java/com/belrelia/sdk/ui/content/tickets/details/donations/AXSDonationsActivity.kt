/*
 * Hosts the donations navigation graph for one order, which it finds by the id that getIntent puts
 * in the intent. onCreate looks the order up only for an authorized user, and does so before
 * calling super.onCreate. If no order is found, the activity finishes. A RefundDonated
 * notification from the view model sets an OK result carrying the charity as JSON.
 */
package com.belrelia.sdk.ui.content.tickets.details.donations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.toJson
import com.belrelia.sdk.ui.content.tickets.Tickets
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity

class AXSDonationsActivity : AXSIntegrationActivity(
    R.navigation.axs_donations
) {
    private var order: AXSOrder? = null

    /**
     * Yields null when no order was found, so no view model is built.
     */
    override fun getInitialViewModel(): ViewModel? = order?.let {
        DonationsViewModel(it, onNotificationAction = { notification ->
            val data = Intent()
            when (notification) {
                is Tickets.Notification.RefundDonated ->
                    notification.charity?.let { charity -> data.putExtra(KEY_CHARITY, charity.toJson()) }
                else -> Unit
            }
            setResult(Activity.RESULT_OK, data)
        })
    }

    private fun getOrder(): AXSOrder? {
        val orderId = intent.getStringExtra(KEY_ORDER_ID) ?: return null
        // The order is read only from the cached order history, giving null when there is no
        // cached data, no orders list or no matching id.
        val cached = AXSSDK.user.tickets.getCachedOrderHistory().data ?: return null
        cached.orders?.let { orders ->
            return orders.firstOrNull { it.id == orderId }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        order = if (AXSSDK.user.isAuthorized()) getOrder() else null
        super.onCreate(savedInstanceState)

        order ?: finish()
    }

    companion object {
        const val KEY_CHARITY = "charity"
        private const val KEY_ORDER_ID = "order_id"

        /**
         * Only the order id goes into the intent, and onCreate later resolves it against the
         * cache.
         */
        fun getIntent(context: Context, order: AXSOrder): Intent {
            return Intent(context, AXSDonationsActivity::class.java)
                .putExtra(KEY_ORDER_ID, order.id)
        }
    }
}

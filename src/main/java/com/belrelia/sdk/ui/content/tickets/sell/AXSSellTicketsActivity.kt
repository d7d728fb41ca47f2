/*
 * Hosts the sell-tickets navigation flow for one order found in the cached order history. The
 * intent carries only the order id, and onCreate resolves it before super.onCreate runs; when no
 * order is found, the activity finishes.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity

internal class AXSSellTicketsActivity : AXSIntegrationActivity(R.navigation.axs_order_sell_flow) {

    companion object {
        private const val KEY_ORDER_ID = "order_id"

        /**
         * Only the id travels in the intent, so the order must already be in the cached history
         * when the activity starts.
         */
        fun getIntent(context: Context, order: AXSOrder): Intent {
            return Intent(context, AXSSellTicketsActivity::class.java)
                .putExtra(KEY_ORDER_ID, order.id)
        }
    }

    private var order: AXSOrder? = null

    private fun getOrder(): AXSOrder? {
        // Null when the extra is missing, when the cache has no data, or when no cached order has
        // this id.
        val orderId = intent.getStringExtra(KEY_ORDER_ID) ?: return null
        return AXSSDK.user.tickets.getCachedOrderHistory().data?.orders?.find { it.id == orderId }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // An unauthorized user gets a null order without the cache being read.
        order = if (!AXSSDK.user.isAuthorized()) null else getOrder()
        super.onCreate(savedInstanceState)
        if (order == null) finish()
    }

    override fun getInitialViewModel(): ViewModel? {
        // Null when there is no order; selling reports RESULT_OK back to the caller.
        return order?.let { SellTicketsViewModel(it, { setResult(Activity.RESULT_OK) }) }
    }
}

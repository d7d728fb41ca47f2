/*
 * Opens the order transfer navigation flow for one order, putting only the order id in the intent.
 * onCreate finds the order in the cached order history, but only for an authorized user, and
 * finishes the activity when none is found.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity

class AXSTransferTicketsActivity : AXSIntegrationActivity(R.navigation.axs_order_transfer_flow) {

    companion object {
        private const val KEY_ORDER_ID = "order_id"

        fun getIntent(context: Context, order: AXSOrder): Intent =
            Intent(context, AXSTransferTicketsActivity::class.java)
                .putExtra(KEY_ORDER_ID, order.id)
    }

    private var order: AXSOrder? = null

    // Looks up the order passed in the intent among the cached order history
    private fun getOrder(): AXSOrder? =
        intent.getStringExtra(KEY_ORDER_ID)?.let { orderId ->
            AXSSDK.user.tickets.getCachedOrderHistory().data?.orders
                ?.find { it.id == orderId }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order is resolved before super.onCreate, so it is already set if getInitialViewModel
        // runs during that call.
        order = if (!AXSSDK.user.isAuthorized()) null else getOrder()

        super.onCreate(savedInstanceState)

        if (order == null) {
            finish()
        }
    }

    override fun getInitialViewModel(): ViewModel? {
        // Returns null when no order was found; the callback passed in sets RESULT_OK on this
        // activity when the view model invokes it.
        return order?.let { TransferFlashTicketsViewModel(it, { setResult(RESULT_OK) }) }
    }
}

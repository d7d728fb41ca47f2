/*
 * Sends a tapped available-order row's order to the view's order callback, skipping orders the
 * holder reports as refunded.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View

private class AvailableOrderClickListener(
        private val holder: AXSYourTicketsView.AvailableOrderListHolder
) : View.OnClickListener{


    /**
     * Null item data or an unset callback makes the tap do nothing.
     */
    override fun onClick(view: View?) {
        (holder.itemData as AXSYourTicketsViewModel.AvailableOrderInfo?)
                ?.takeUnless { holder.isRefunded(it.order.refund) }
                ?.let { holder.yourTicketsView.onAvailableOrderClicked?.invoke(it.order) }
    }

}

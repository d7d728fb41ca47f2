/*
 * Sends a tapped shared-order row's order to the view's shared-order callback; unlike the
 * available-order listener, no refund check applies.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View

private class SharedOrderClickListener(
        private val holder: AXSYourTicketsView.SharedOrderListHolder
) : View.OnClickListener{


    override fun onClick(view: View?) {
        (holder.itemData as AXSYourTicketsViewModel.AvailableOrderInfo?)
            ?.let { holder.yourTicketsView.onSharedOrderClicked?.invoke(it.order) }
    }

}

/*
 * Passes a tapped transferred-order row's order, pending value, transferred tickets and
 * forwarded-to value to the view's transferred-order callback.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View

private class TransferredOrderClickListener(
        private val holder: AXSYourTicketsView.TransferredOrderListHolder
) : View.OnClickListener{


    /**
     * Null item data or an unset callback makes the tap do nothing.
     */
    override fun onClick(view: View?) {
        (holder.itemData as AXSYourTicketsViewModel.TransferredOrderInfo?)
                ?.also{ info ->
                    holder.yourTicketsView
                            .onTransferredOrderClicked
                            ?.invoke(info.order,info.pending,info.transferredTickets,info.forwardedTo)
                }
    }

}

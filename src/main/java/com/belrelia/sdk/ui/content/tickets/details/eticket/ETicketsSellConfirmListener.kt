/*
 * Confirm button of the sell dialog. It navigates to the sell-tickets destination and passes a new
 * SellTicketsViewModel built from the order and notification-action callback in the fragment's
 * model.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.content.DialogInterface
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.content.tickets.sell.SellTicketsViewModel

internal class ETicketsSellConfirmListener constructor(
    private val sell: ETicketsSellClickListener
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        sell.fragment.navController.navigate(
            R.id.action_axs_e_tickets_to_sell_tickets,
            SellTicketsViewModel(sell.fragment.model.order, sell.fragment.model.onNotificationAction)
        )
    }

}

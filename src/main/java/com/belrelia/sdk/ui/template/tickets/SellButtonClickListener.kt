/*
 * Asks the user to confirm a sale in a dialog that cannot be dismissed by back or outside taps.
 * Confirming passes the model's order to onSellClick, if one is set. Cancel is handled by
 * SellAlertCancelListener.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.belrelia.sdk.ui.R

internal class SellButtonClickListener(
  private val detailsView: AXSMobileIdTicketDetailsView
) : View.OnClickListener {
  override fun onClick(view: View?) {
    AlertDialog.Builder(detailsView.context)
      .setTitle(
        detailsView.context.getString(R.string.axs_ticket_detail_sell_alert_msg_title)
      )
      .setMessage(
        detailsView.context.getString(R.string.axs_ticket_detail_sell_alert_msg)
      )
      .setCancelable(false)
      .setPositiveButton(
        detailsView.context.getString(R.string.axs_ticket_detail_sell_alert_confirm)
      ) { _, _ ->
        detailsView.onSellClick?.invoke(detailsView.model.order)
      }
      .setNegativeButton(
        detailsView.context.getString(R.string.axs_ticket_detail_sell_alert_cancel),
        SellAlertCancelListener
      )
      .show()
  }
}

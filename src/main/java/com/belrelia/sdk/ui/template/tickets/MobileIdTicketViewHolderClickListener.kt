/*
 * Handles a tap on a ticket row. If the model says the seat barcode is stale, it reloads it
 * through the details view; otherwise it shows the barcode in place. A row with no item data does
 * nothing.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View

internal class MobileIdTicketViewHolderClickListener(
  private val holder: AXSMobileIdTicketDetailsView.MobileIdTicketViewHolder,
  private val detailsView: AXSMobileIdTicketDetailsView
) : View.OnClickListener {
  override fun onClick(v: View?) {
    holder.itemData?.run {
      if (detailsView.model.isSeatBarcodeNeedUpdate(this)) {
        detailsView.updateSeatBarcode(this)
      } else {
        holder.displaySeatBarcode(this)
      }
    }
  }
}

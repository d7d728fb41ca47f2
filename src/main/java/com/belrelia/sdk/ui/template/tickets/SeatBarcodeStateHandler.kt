/*
 * Reacts to order-history loading states for the mobile ID details view. When loading has finished
 * and a seat barcode reload is pending, it refreshes the model's tickets from the app's order
 * history and clears the pending target. If no data came back, it shows a retryable warning. If
 * the reloaded ticket lacks a flash barcode or a last scanned date, it shows an update dialog. In
 * every state the adapter is refilled from the available tickets.
 */
package com.belrelia.sdk.ui.template.tickets

import android.text.SpannableString
import androidx.appcompat.app.AlertDialog
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.base.utils.LoadableLiveDataState
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.content.tickets.details.base.SdkMessageHandler
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.template.AXSBanner

internal class SeatBarcodeStateHandler(
  val view: AXSMobileIdTicketDetailsView,
  val adapter: SimpleRecyclerViewAdapter<AXSTicket>
) : (LoadableLiveDataState<AXSOrderHistory?>) -> Unit {
  override fun invoke(state: LoadableLiveDataState<AXSOrderHistory?>) {
    view.run {
      if (!state.isLoading) {
        if (model.seatBarcodeReloadingTarget != null) {
          val reloadingTarget = model.seatBarcodeReloadingTarget
          model.flushTickets(appModel.orderHistory)
          model.seatBarcodeReloadingTarget = null
          val seatLocatorTicket =
            model.availableTickets?.find { it.id == reloadingTarget?.id }
          if (state.data == null) {
            // The banner action reruns updateSeatBarcode for the same ticket, starting another
            // reload.
            view.generalMessageHandler?.show(
              SdkMessageHandler.MessageConfig(
                SdkMessageHandler.MessageType.fromBannerType(AXSBanner.Type.Warning),
                SpannableString(view.context.getString(R.string.axs_app_unknown_error_action_retry)),
                view.context.getString(R.string.axs_app_error_reload),
                { reloadingTarget?.let { view.updateSeatBarcode(it) } }
              )
            )
          } else if (seatLocatorTicket?.flashBarcode == null || seatLocatorTicket.lastScannedDate.date == null) {
            AlertDialog.Builder(view.context)
              .setTitle(R.string.axs_mobile_id_seat_locator_update_dialog_title)
              .setMessage(R.string.axs_mobile_id_seat_locator_update_dialog_error)
              .setPositiveButton(
                R.string.axs_mobile_id_seat_locator_update_dialog_btn,
                UpdateDialogDismissListener
              )
              .show()
          }
        }
      }
      // This also runs while loading; a null ticket list gives an empty adapter.
      adapter.setData(model.availableTickets.orEmpty())
      adapter.notifyDataSetChanged()
    }
  }
}

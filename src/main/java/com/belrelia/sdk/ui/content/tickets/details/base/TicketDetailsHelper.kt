package com.belrelia.sdk.ui.content.tickets.details.base

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.data.AXSTicketingStatusUtils

/**
 * The ticket details screens' shared controls: what the order's refund allows and whether the
 * screen's controls (sell, share, transfer) may be used.
 */
class TicketDetailsHelper(
    private val context: Context,
    private val viewModel: TicketDetailsBaseViewModel,
    private val onNavigateToWebPage: (String) -> Unit
) {

    /**
     * The controls' state the details models read; refund and donate stay off until the order's
     * refund has been looked at ([SetupRefundState]), a refund request turns them and the controls off.
     */
    data class State(
        val refundAvailable: Boolean = false,
        val donateAvailable: Boolean = false,
        val controlsEnabled: Boolean = true,
        val isRefundDeadlineSupported: Boolean = false,
        val isTicketFAQEnabled: Boolean = true
    ) {
        /** Whether the sell, share and transfer controls show. */
        val controlsAvailable: Boolean get() = controlsEnabled
    }

    val state = MutableLiveData(State(isTicketFAQEnabled = viewModel.isTicketFAQEnabled()))

    /**
     * Wires the screen's refund, donate and FAQ controls to the order (written from
     * ETicketsFragment's call): the order's refund decides what is offered (an activated refund
     * turns the controls off), the order's refund status shows in [orderStatusBanner], the FAQ
     * opens the region's help page; a refund request shows [onRefundLoaderChanged] while it runs
     * and [onRefundStateChanged] once the order is refunded.
     */
    fun setupRefund(
        refundDeadline: TextView,
        refundRequestBtn: View,
        ticketDonateBtn: View,
        ticketFAQs: View,
        eventBanner: SdkMessageHandler,
        orderStatusBanner: SdkMessageHandler,
        onDonateClick: () -> Unit,
        onRefundStateChanged: () -> Unit,
        onRefundLoaderChanged: (Boolean) -> Unit
    ) {
        updateRefundState()
        eventBanner.hide()
        showOrderStatus(orderStatusBanner)
        refundDeadline.text = viewModel.order.refund?.deadline?.toString().orEmpty()
        refundRequestBtn.setOnClickListener { viewModel.requestRefund() }
        ticketDonateBtn.setOnClickListener { onDonateClick() }
        ticketFAQs.setOnClickListener { onNavigateToWebPage(viewModel.getHelpUrl()) }
        viewModel.refundProgress.observeForever { onRefundLoaderChanged(it.isLoading) }
        viewModel.refundSucceeded.observeForever { refunded ->
            if (refunded == true) {
                updateRefundState()
                showOrderStatus(orderStatusBanner)
                onRefundStateChanged()
            }
        }
    }

    private fun updateRefundState() {
        val refund = viewModel.order.refund
        val activated = viewModel.isRefundActivated()
        state.value = SetupRefundState(
            refundAvailable = refund?.allowRefund == true && !activated,
            donateAvailable = refund?.allowDonate == true && !activated,
            isRefundDeadlineSupported = viewModel.isRefundDeadlineSupported(),
            controlsEnabled = !activated
        )(state.value!!)
    }

    private fun showOrderStatus(banner: SdkMessageHandler) {
        val info = if (viewModel.order.refund != null) AXSTicketingStatusUtils.getInfo(context, viewModel.order) else null
        val text = info?.fullDescription ?: info?.altFullDescription
        if (text == null) {
            banner.hide()
        } else {
            val type = if (viewModel.order.refund?.status == AXSOrder.Refund.Status.Error) SdkMessageHandler.MessageType.Error else SdkMessageHandler.MessageType.Info
            banner.show(SdkMessageHandler.MessageConfig(type, SpannableString(text)))
        }
    }
}

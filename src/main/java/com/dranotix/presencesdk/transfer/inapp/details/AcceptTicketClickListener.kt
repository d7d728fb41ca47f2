/*
 * Click handler that forwards a tap to the DI factory's screen controller, asking it to accept the
 * invite whose id comes from the event model given at construction.
 */
package com.dranotix.presencesdk.transfer.inapp.details

import com.dranotix.presencesdk.transfer.inapp.details.TransferInAppDetailsActivity

import android.view.View
import com.dranotix.presencesdk.transfer.inapp.details.di.EventDetailsDIFactory
import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

internal class AcceptTicketClickListener(
    private val event: EventDetailUIModel,
    private val activity: TransferInAppDetailsActivity,
    private val diFactory: EventDetailsDIFactory
) : View.OnClickListener {

    /**
     * The clicked view is ignored, because the invite id is fixed when the listener is built.
     */
    override fun onClick(view: View?) {
        diFactory.apply {
            screenController.acceptTicket(event.inviteId)
        }
    }
}

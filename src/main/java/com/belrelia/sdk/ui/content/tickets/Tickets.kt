/*
 * Holds ticket-related data types: barcode data keyed by member id, whose bitmap may be absent and
 * is mutable, and a sealed set of notifications.
 */
package com.belrelia.sdk.ui.content.tickets

import android.graphics.Bitmap

import com.belrelia.sdk.core.models.AXSCharity

class Tickets {
    data class UserBarcodeData(
        val memberId: Long,
        var barcode: Bitmap?,
    )

    sealed class Notification {
        object OrderHistoryInvalidated : Notification()
        object OrderHistoryFailed : Notification()
        object VerificationEmailSent : Notification()
        object AccountVerificationRequired : Notification()
        /**
         * This is the only notification that carries data, and its charity may be null.
         */
        data class RefundDonated(val charity: AXSCharity?) : Notification()
        object NoInternet : Notification()
    }
}

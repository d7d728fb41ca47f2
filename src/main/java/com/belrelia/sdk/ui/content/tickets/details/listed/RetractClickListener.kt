/*
 * Opens a non-cancelable confirmation dialog when the retract control is clicked. Confirming hands
 * control to RetractConfirmListener, which asks the fragment's model to retract. The cancel button
 * uses RetractCancelListener.
 */
package com.belrelia.sdk.ui.content.tickets.details.listed

import android.app.AlertDialog
import android.view.View
import com.belrelia.sdk.ui.R

/**
 * Shows a confirmation dialog before retracting the listing
 */
internal class RetractClickListener(val fragment: ListingDetailsFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Because setCancelable(false) is set, the dialog closes only through one of its two
        // buttons, so retraction waits for an explicit choice.
        AlertDialog.Builder(this.fragment.context)
            .setTitle(this.fragment.getString(R.string.axs_listing_details_alert_before_title))
            .setMessage(this.fragment.getString(R.string.axs_listing_details_alert_before_message))
            .setCancelable(false)
            .setPositiveButton(this.fragment.resources.getString(R.string.axs_listing_details_alert_before_continue_btn),
                RetractConfirmListener(this))
            .setNegativeButton(this.fragment.getString(R.string.axs_listing_details_alert_before_cancel_btn),
                RetractCancelListener)
            .show()
    }
}

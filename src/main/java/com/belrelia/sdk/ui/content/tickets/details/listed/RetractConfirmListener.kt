/*
 * Positive-button handler of the retract confirmation dialog: it reaches the fragment through the
 * RetractClickListener that created it and calls the model's retract.
 */
package com.belrelia.sdk.ui.content.tickets.details.listed

import android.content.DialogInterface

/**
 * DialogInterface.OnClickListener to handle ticket retraction
 */
internal class RetractConfirmListener(private val listener: RetractClickListener) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, id: Int) {
        this.listener.fragment.model.retract()
    }
}

package com.dranotix.tickets.util

import android.app.Dialog
import com.dranotix.tickets.customui.dialog.AuroraBaseDialog

/**
 * The result listener of an alert message's dialog: the tapped action only closes the dialog,
 * which the dialog does by itself.
 */
class AlertActionResultListener : AuroraBaseDialog.ResultListener {
    override fun onResult(dialog: Dialog, resultCode: Int) {}
}

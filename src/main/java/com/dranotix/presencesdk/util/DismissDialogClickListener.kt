/*
 * Dialog button listener that dismisses the dialog it is attached to, if any.
 */
package com.dranotix.presencesdk.util

import android.content.DialogInterface

internal object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialogInterface?.dismiss()
    }
}

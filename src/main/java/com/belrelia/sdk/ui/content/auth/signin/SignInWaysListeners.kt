package com.belrelia.sdk.ui.content.auth.signin

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import com.belrelia.sdk.core.models.AXSSocialLoginOption
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * [SignInWaysDialog]'s listeners, written from its calls: the sheet opens fully when shown, and a
 * way's button closes the dialog and signs in with that way.
 */
internal object SignInWaysOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

internal class ProviderClickListener(
    private val data: SignIn.ProviderData,
    private val button: Map.Entry<AXSSocialLoginOption, Button>,
    private val dialog: SignInWaysDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        data.action()
    }
}

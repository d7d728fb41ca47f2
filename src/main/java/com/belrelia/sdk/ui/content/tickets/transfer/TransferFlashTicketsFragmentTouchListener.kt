package com.belrelia.sdk.ui.content.tickets.transfer

import android.view.MotionEvent
import android.view.View
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard

// Hides the keyboard on touch without consuming the event.
private object TransferFlashTicketsFragmentTouchListener : View.OnTouchListener {
    /**
     * Always returns false so the touch still reaches the view after the keyboard is hidden.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean = view?.hideKeyboard().so(false)
}

package com.belrelia.sdk.ui.content.tickets.sell

import android.view.MotionEvent
import android.view.View
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard

// Hides the keyboard on touch without consuming the event.
internal object TicketsTouchListener : View.OnTouchListener {

    /**
     * The listener's result is false, so the touch still reaches the view.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return (view?.hideKeyboard()).so(false)
    }
}

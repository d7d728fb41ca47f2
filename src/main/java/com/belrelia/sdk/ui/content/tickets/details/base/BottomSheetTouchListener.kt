/*
 * Touch listener that collapses the bottom sheet on each touch event it receives and returns
 * false, so the touched view still handles the event.
 */
package com.belrelia.sdk.ui.content.tickets.details.base

import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetTouchListener(private val behavior: BottomSheetBehavior<out View>): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        return false
    }

}

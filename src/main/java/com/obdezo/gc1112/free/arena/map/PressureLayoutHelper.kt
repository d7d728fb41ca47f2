package com.obdezo.gc1112.free.arena.map

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The place detail sheet's callback: once the sheet is hidden, the view is told it was dismissed
 * (it detaches this callback and tells its listener).
 */
class PressureLayoutHelper(private val view: PlaceDetailView) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            PlaceDetailView.notifyDismissed(view)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

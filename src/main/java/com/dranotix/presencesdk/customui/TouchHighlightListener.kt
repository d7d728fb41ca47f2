/*
 * A stateless shared touch listener that tints the pressed view's current background with
 * semi-transparent black drawn SRC_ATOP, then removes the tint on release or cancel and redraws.
 */
package com.dranotix.presencesdk.customui

import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

// Darkens the background while the view is pressed.
internal object TouchHighlightListener : OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Throws ClassCastException if attached to any view that isn't
                // ConstraintWithBackground.
                val constraintWithBackground = view as ConstraintWithBackground
                constraintWithBackground.background.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        0x77000000.toInt(),
                        BlendModeCompat.SRC_ATOP
                    )
                )
                constraintWithBackground.invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val constraintWithBackground = view as ConstraintWithBackground
                constraintWithBackground.background.clearColorFilter()
                constraintWithBackground.invalidate()
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling, including
        // clicks, still runs.
        return false
    }
}

/*
 * Applies a seat location state to a pair of label and value text views and records whether the
 * field stays visible.
 */
package com.dranotix.presencesdk.event_tickets

import android.widget.TextView

class SeatLocationView constructor(
    private val labelView: TextView,
    private val valueView: TextView,
    private val defaultLabel: String
) {
    /**
     * Becomes false only on Suppressed, and no code here sets it back.
     */
    var isFieldVisible = true
        private set

    operator fun invoke(seatLocationState: SeatLocationStateType) {
        when (seatLocationState) {
            is SeatLocationStateType.Default -> labelView.text = defaultLabel
            is SeatLocationStateType.Overriden -> labelView.text = seatLocationState.value
            is SeatLocationStateType.Suppressed -> {
                // INVISIBLE hides both views but, unlike GONE, keeps their layout space.
                labelView.visibility = TextView.INVISIBLE
                valueView.visibility = TextView.INVISIBLE
                isFieldVisible = false
            }
        }
    }
}

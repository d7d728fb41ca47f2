/*
 * Turns a tap on a calendar day cell into a selection change on the owning calendar, based on its
 * selection mode; a cell with no bound item data ignores the tap.
 */
package com.belrelia.sdk.ui.base.utils.widgets

import android.view.View

internal class AbsDayHolderClickListener(private val holder: ExtCalendarView.AbsDayHolder): View.OnClickListener {
    override fun onClick(view: View) {
        holder.itemData?.also { data ->
            holder.calendar.also { calendar ->
                when (calendar.selectionMode) {
                    ExtCalendarView.SelectionType.Single -> {
                        calendar.setSelectedRange(data.date, null)
                    }
                    ExtCalendarView.SelectionType.Range -> {
                        // A second tap on another day closes an open range
                        val rangeStart = calendar.rangeStart
                        // Tapping the start date again, or tapping once a range already has an
                        // end, falls through to the else branch and starts a new open range.
                        if (rangeStart != null && calendar.rangeEnd == null && rangeStart != data.date) {
                            calendar.setSelectedRange(rangeStart, data.date)
                        } else {
                            calendar.setSelectedRange(data.date, null)
                        }
                    }
                }
            }
        }
    }
}

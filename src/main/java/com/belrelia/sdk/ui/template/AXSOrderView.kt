package com.belrelia.sdk.ui.template

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.belrelia.sdk.core.models.AXSEvent
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone

/**
 * An order's row: its event (as [AXSEventView] shows it), its tickets count (filled, or outlined
 * when the tickets are not all the user's to use), their state, a hint and the event's status.
 * A null value hides its part.
 */
class AXSOrderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AXSEventView(context, attributeSet, defStyleAttr, 0, R.layout.axs_widget_order) {

    var hint: String?
        get() = findViewById<TextView>(R.id.axsOrderHint).text?.toString()
        set(value) = findViewById<TextView>(R.id.axsOrderHint).setOptionalText(value)

    /** Shows the event; with [contentDescription] the row reads out its title, date and venue. */
    fun fromEvent(event: AXSEvent, contentDescription: Boolean) {
        fromEvent(event)
        this.contentDescription = if (contentDescription) listOf(title, date, time, description).joinToString(", ") else null
    }

    fun setTicketsCount(count: Int?) =
        findViewById<TextView>(R.id.axsOrderTicketsCount).setOptionalText(count?.toString())

    fun setOutlineTicketsCount(count: Int?) =
        findViewById<TextView>(R.id.axsOrderOutlineTicketsCount).setOptionalText(count?.toString())

    fun setTicketsState(state: String?) =
        findViewById<TextView>(R.id.axsOrderTicketsState).setOptionalText(state)

    fun setEventStatus(status: String?) =
        findViewById<TextView>(R.id.axsOrderEventStatus).setOptionalText(status)

    private fun TextView.setOptionalText(value: String?) {
        text = value
        makeVisibleOrGone(value != null)
    }
}

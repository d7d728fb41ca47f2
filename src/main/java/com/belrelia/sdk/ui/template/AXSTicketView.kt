/*
 * Shows one AXSTicket's place in three text views, which init inflates into this LinearLayout.
 * fromTicket can run again to rebind the views. The section always shows. The row and the seat are
 * formatted through their string resources, and each is hidden for a general-admission ticket or
 * when its value is empty.
 */
package com.belrelia.sdk.ui.template

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.inflate
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.widgets.ExtTextView

/**
 * A ticket's place, as the ticket details' rows show it (written from those callers): its section,
 * and its row and seat unless it is a general-admission ticket.
 */
class AXSTicketView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    init {
        // The layout is attached to this view, so the findViewById calls in fromTicket find its
        // children.
        context.inflate(R.layout.axs_widget_ticket, this, true)
    }

    fun fromTicket(ticket: AXSTicket) {
        findViewById<ExtTextView>(R.id.axsTicketSection).text = context.getString(R.string.axs_ticket_section_format, ticket.section)
        findViewById<TextView>(R.id.axsTicketRow).run {
            // A null row is formatted as "", and the text is set even when the view is then
            // hidden.
            text = context.getString(R.string.axs_ticket_row_format, ticket.row.orEmpty())
            // For example, a row of "12" on a non-GA ticket shows, while a null row, an empty row
            // or a GA ticket hides the view.
            makeVisibleOrGone(!ticket.isGA && !ticket.row.isNullOrEmpty())
        }
        findViewById<TextView>(R.id.axsTicketSeat).run {
            text = context.getString(R.string.axs_ticket_seat_format, ticket.seatNumber)
            // seatNumber is read as a non-null string here, so only an empty seat number or a GA
            // ticket hides the seat.
            makeVisibleOrGone(!ticket.isGA && ticket.seatNumber.isNotEmpty())
        }
    }
}

package com.belrelia.sdk.core.event.models

/** An event of the SDK's event listings: its id and the text printed on its tickets' back. */
data class Event(
    val id: Long,
    val ticketBack: TicketBack?
) {
    /** The back of the event's tickets, as HTML text. */
    data class TicketBack(val text: String?)
}

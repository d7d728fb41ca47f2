package com.dranotix.tickets.eventlist

internal data class ShortEvent(val event: TmxEventListResponseBody.TmEvent) {
    val source: EventSource? = event.source
    /**
     * The id depends on the source: the host id for HOST, the Archtics id for ARCHTICS or
     * MICROFLEX, and null for any other source, including a null one.
     */
    val eventId: String? = when (source) {
        EventSource.HOST -> event.getHostEventId()
        EventSource.ARCHTICS, EventSource.MICROFLEX -> event.getArchticsEventId()
        else -> null
    }
    val isChild: Boolean = event.isSeriesChild()
    /**
     * Only series children keep a tap event id; every other event stores null.
     */
    val tapEventId: String? = if (isChild) {
        event.tapEventId
    } else {
        null
    }
    val hostOrders: List<TmxEventListResponseBody.HostOrder>? = event.getHostOrders()
    val memberIdFilter: String? = event.memberIdFilter
}

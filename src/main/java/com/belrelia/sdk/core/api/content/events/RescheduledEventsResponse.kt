package com.belrelia.sdk.core.api.content.events

import com.belrelia.sdk.core.event.models.Event

/** A search of rescheduled events: the events found and the paging block. */
data class RescheduledEventsResponse(val event: List<Event>?, val meta: MetaInfo?)

package com.belrelia.sdk.core.api.content.events

import com.belrelia.sdk.core.event.models.Event

/**
 * This class decodes the response of an api request querying for meta information and events
 */
data class EventsResponse(
            val meta: MetaInfo,
            val events: List<Event>)

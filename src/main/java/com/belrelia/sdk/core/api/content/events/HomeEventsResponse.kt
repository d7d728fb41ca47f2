package com.belrelia.sdk.core.api.content.events

import com.belrelia.sdk.core.event.models.home.HomeEvent

/** The home listings: featured events, events near the user and the paging block. */
data class HomeEventsResponse(
    val featuredEvents: List<HomeEvent>,
    val eventsNearYou: List<HomeEvent>,
    val meta: MetaInfo)

/*
 * Groups the home feed's featured events, nearby events and their meta information.
 */
package com.belrelia.sdk.core.api.content.events

import com.belrelia.sdk.core.event.models.home.HomeEvent

data class HomeEventsData(
    val featuredEvents: List<HomeEvent>,
    val eventsNearYou: List<HomeEvent>,
    val meta: MetaInfo)

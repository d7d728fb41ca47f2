/*
 * Filters events by screen type: UPCOMING keeps events not flagged past, and any other type keeps
 * only past events.
 */
@file:JvmName("EventsDataManagerKt")

package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventsScreenType

fun List<TmxEventListModel.EventInfo>.getEventsFilteredBy(screenType: EventsScreenType): List<TmxEventListModel.EventInfo> {
    val isUpcoming = screenType == EventsScreenType.UPCOMING
    return filter { it.mIsPastEvent != isUpcoming }
}
